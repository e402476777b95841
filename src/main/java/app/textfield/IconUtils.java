/*
 * Sets the tint and the click state of a TextInputLayout's icon buttons. Each tint is applied to a
 * wrapped, mutated drawable, so it does not spread to other views that share the same drawable
 * state. refreshIconTint fixes a single colour chosen for the layout's current drawable state, so
 * it has to run again whenever that state changes.
 */
package app.textfield;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Tint and click state of a text input layout's icons.
 */
public final class IconUtils {
    // Gives the icon's drawable the tint list and mode, where either is set.
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton icon, ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable drawable = icon.getDrawable();
        // With no drawable there is nothing to tint. With neither a list nor a mode, the icon's
        // existing tint stays untouched.
        if (drawable == null || (tintList == null && tintMode == null)) {
            return;
        }
        drawable = DrawableCompat.wrap(drawable).mutate();
        if (tintList != null) {
            DrawableCompat.setTintList(drawable, tintList);
        }
        if (tintMode != null) {
            DrawableCompat.setTintMode(drawable, tintMode);
        }
        // wrap may return a different object. Only in that case is it set on the button, so an
        // unchanged drawable is not reassigned.
        if (icon.getDrawable() != drawable) {
            icon.setImageDrawable(drawable);
        }
    }

    // Tints the icon with the tint list's colour for the layout's current state.
    public static void refreshIconTint(TextInputLayout layout, CheckableImageButton icon, ColorStateList tintList) {
        Drawable drawable = icon.getDrawable();
        // A stateless list gives one colour for every state, so there is nothing to refresh.
        if (drawable == null || tintList == null || !tintList.isStateful()) {
            return;
        }
        // The colour is looked up from the layout's states rather than the icon's own. The default
        // colour is used when no state matches.
        int color = tintList.getColorForState(layout.getDrawableState(), tintList.getDefaultColor());
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color));
        icon.setImageDrawable(drawable);
    }

    // The icon takes clicks only with a click listener, long clicks only with a long-click
    // listener, and focus and accessibility with either.
    public static void updateIconClickable(CheckableImageButton icon, View.OnLongClickListener longClickListener) {
        boolean hasClick = ViewCompat.hasOnClickListeners(icon);
        boolean hasLongClick = longClickListener != null;
        // Example: with no click listener and a long-click listener, the icon is focusable and
        // long-clickable, but neither clickable nor pressable.
        boolean clickable = hasClick || hasLongClick;
        icon.setFocusable(clickable);
        icon.setClickable(hasClick);
        icon.setPressable(hasClick);
        icon.setLongClickable(hasLongClick);
        ViewCompat.setImportantForAccessibility(icon, clickable ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
