/*
 * Writes verbose-level Android log messages under the fixed tag ConfigUtils.
 */
package app.internal;

import android.util.Log;

public final class DebugLog {
    public static final String TAG = "ConfigUtils";

    public static void log(String message) {
        Log.v(TAG, message);
    }
}
