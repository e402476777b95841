/*
 * Reads the font scale from the context's current resource configuration to detect large text.
 */
package app.resources;

import android.content.Context;

public final class ViewUtils {
    // True when the user's font scale is 1.3 or more.
    public static boolean isFontScaleLarge(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
