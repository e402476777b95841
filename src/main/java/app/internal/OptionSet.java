/*
 * Wraps one int of option bits, fixed at construction.
 */
package app.internal;

/**
 * A set of option bits.
 */
public final class OptionSet {
    public final int flags;

    public OptionSet(int flags) {
        this.flags = flags;
    }
}
