/*
 * Checks radix arguments against Character's limits and fails fast with a message naming the value
 * and the allowed span.
 */
package app.text;

public final class CharChecks {
    // Throws IllegalArgumentException unless radix is between Character.MIN_RADIX and MAX_RADIX.
    public static void checkRadix(int radix) {
        // Example: 37 exceeds MAX_RADIX 36 and throws, while 2 and 36 both pass.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
    }
}
