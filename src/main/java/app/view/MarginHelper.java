package app.view;

import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;

public final class MarginHelper {
    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int marginEnd) {
        MarginLayoutParamsCompat.setMarginEnd(params, marginEnd);
    }
}
