/*
 * Shares one FlagSet between threads through an AtomicReference, so a set replaced by any caller
 * is seen by every later reader.
 */
package app.flags;

import java.util.concurrent.atomic.AtomicReference;

import app.supplier.FlagRegistry;
import app.supplier.FlagSet;

/**
 * Holds the flag set in force, which starts as the registry's default set.
 */
public final class FeatureFlags {
    public static final AtomicReference<FlagSet> SUPPLIER = new AtomicReference<>(FlagRegistry.DEFAULT_SET);
}
