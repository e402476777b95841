package app.tint;

import android.graphics.PorterDuff;

import com.google.android.material.internal.ViewUtils;

public final class TintUtils {
    // Maps a tintMode attribute value to its mode, or to defaultMode when it names none.
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return ViewUtils.parseTintMode(value, defaultMode);
    }
}
