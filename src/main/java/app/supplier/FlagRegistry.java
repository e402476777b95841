/*
 * Provides the shared FlagSet that FeatureFlags.SUPPLIER holds at first.
 */
package app.supplier;

public final class FlagRegistry {
    // Every flag off.
    public static final FlagSet DEFAULT_SET = new FlagSet(Boolean.FALSE);
}
