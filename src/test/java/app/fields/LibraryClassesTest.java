/*
 * Checks that NullValueHolder.NULL_TOKEN is one shared object that prints as "NULL", and that a
 * container from Containers.withProviders answers get and setOf from its provider map.
 */
package app.fields;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.inject.ValueProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class LibraryClassesTest {

    @Test
    public void theNullTokenIsOneSharedSymbolNamedNull() {
        assertSame(NullValueHolder.NULL_TOKEN, NullValueHolder.NULL_TOKEN);
        assertEquals("NULL", NullValueHolder.NULL_TOKEN.toString());
    }

    @Test
    public void theContainerAnswersThroughItsProviders() {
        Map<Class, ValueProvider> providers = new HashMap<>();
        providers.put(String.class, () -> "zone");
        providers.put(Integer.class, () -> Set.of(1, 2));
        DependencyContainer container = Containers.withProviders(providers);
        assertEquals("zone", container.get(String.class));
        // Long has no entry in the map, so no provider is found and get is expected to return
        // null.
        assertNull(container.get(Long.class));
        assertEquals(Set.of(1, 2), container.setOf(Integer.class));
    }
}
