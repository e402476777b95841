/*
 * Pairs a display name with an int id. toString returns only the name, so two symbols can print
 * alike and still be distinct.
 */
package app.internal;

/**
 * A named marker object, compared by identity.
 */
public final class Symbol {
    public final String name;
    public final int id;

    public Symbol(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return name;
    }
}
