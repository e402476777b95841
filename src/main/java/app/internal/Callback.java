/*
 * A no-argument action with no result, run through invoke.
 */
package app.internal;

public interface Callback {
    void invoke();
}
