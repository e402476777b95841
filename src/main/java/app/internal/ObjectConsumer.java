/*
 * Takes one object through accept and returns nothing.
 */
package app.internal;

public interface ObjectConsumer {
    void accept(Object o);
}
