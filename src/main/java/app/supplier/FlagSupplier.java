/*
 * Produces a flag value of any type through supply.
 */
package app.supplier;

public interface FlagSupplier {
    Object supply();
}
