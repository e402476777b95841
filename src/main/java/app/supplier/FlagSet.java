/*
 * readValue returns the very object given to the constructor, with no conversion.
 */
package app.supplier;

/**
 * A set of flags read as one value.
 */
public final class FlagSet {
    public final Object value;

    public FlagSet(Object value) {
        this.value = value;
    }

    public Object readValue() {
        return value;
    }
}
