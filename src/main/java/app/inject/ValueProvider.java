/*
 * Supplies one object whenever get is called, taking no arguments.
 */
package app.inject;

public interface ValueProvider {
    Object get();
}
