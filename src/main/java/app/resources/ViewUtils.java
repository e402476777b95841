package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.resources.MaterialResources;

public final class ViewUtils {
    // True when the user's font scale is 1.3 or more.
    public static boolean isFontScaleLarge(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static ColorStateList getColorStateList(Context context, TintTypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
