/*
 * Declares lookups keyed by a Class object: one instance, a set, or a ValueProvider that yields
 * either later.
 */
package app.components;

import java.util.Set;

import app.inject.ValueProvider;

/**
 * Answers for a class through the provider registered for it.
 */
public interface DataProvider {
    Object get(Class clazz);

    Set setOf(Class clazz);

    ValueProvider getProvider(Class clazz);

    ValueProvider setOfProvider(Class clazz);
}
