/*
 * Holds one shared Symbol built from the name NULL and the number 1.
 */
package app.fields;

import app.internal.Symbol;

public final class NullValueHolder {
    public static final Symbol NULL_TOKEN = new Symbol("NULL", 1);
}
