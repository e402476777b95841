/*
 * Loads a Constructor reflectively, throwing when its class or constructor is missing.
 */
package app.internal;

import java.lang.reflect.Constructor;

public interface ConstructorProvider {
    Constructor loadConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
