/*
 * Finds a name in one array and returns the partner stored at the same index of the other array.
 */
package app.names;

/**
 * Maps a name through two arrays that line up by index.
 */
public final class NameMapper {
    // Returns the entry of to at the first index where from holds name, or null when none does.
    public static String mapName(String name, String[] from, String[] to) {
        // Only indexes that exist in both arrays are searched, so any surplus in the longer array
        // is ignored.
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
