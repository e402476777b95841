/*
 * Builds the start strip of a TextInputLayout: a horizontal row with a checkable start icon
 * followed by a prefix text view. The constructor reads the icon, its tint, the prefix text and
 * its look from the layout's styled attributes. After that, the setters keep three things in step:
 * the icon's visibility, the strip's own visibility (gone when neither child shows), and the edit
 * text's start. That start is pushed past the strip by the prefix padding and a blank start
 * compound drawable. Visibility changes end in updateVisibility, which refreshes that drawable,
 * and onMeasure repeats the padding and drawable work.
 */
package app.textfield;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import app.resources.ViewUtils;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.textfield.TextInputLayout;
import com.sysadex.worldclock.R;

@SuppressLint("ViewConstructor")
public final class StartIconLayout extends LinearLayout {
    public final TextInputLayout inputLayout;
    public final AppCompatTextView prefixTextView;
    /**
     * null when the styled prefix is empty, which is what updateVisibility tests for.
     */
    public CharSequence prefixText;
    public final CheckableImageButton startIconView;
    /**
     * The tint list and mode stay null unless the styled attributes set them; they are applied
     * whenever a non-null drawable is set.
     */
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Kept so that setting a click listener can recompute clickability with the long-click
     * listener as well.
     */
    public View.OnLongClickListener longClickListener;
    public boolean prefixHidden;
    /**
     * The blank drawable this strip placed at the edit text's start, or null when none is placed.
     */
    public Drawable startDummyDrawable;

    public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray styledAttributes) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        // Starts gone; updateVisibility at the end of the constructor decides the final state.
        setVisibility(GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                Gravity.START));


        // Inflated without attaching, then added before the prefix view so the icon comes first.
        startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext(), null);
        // With a large font scale, the icon's end margin drops to 0.
        if (ViewUtils.isFontScaleLarge(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }

        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);

        // The numbers are style attribute indices of the text input layout.
        if (styledAttributes.hasValue(62)) {
            startIconTintList =
                    MaterialResources.getColorStateList(getContext(), styledAttributes, 62);
        }

        if (styledAttributes.hasValue(63)) {
            startIconTintMode =
                    com.google.android.material.internal.ViewUtils.parseTintMode(
                            styledAttributes.getInt(63, -1), null);
        }

        // Content description and checkable are read only when a start icon drawable is given;
        // checkable defaults to true.
        if (styledAttributes.hasValue(61)) {
            setStartIconDrawable(styledAttributes.getDrawable(61));
            if (styledAttributes.hasValue(60)) {
                setStartIconContentDescription(
                        styledAttributes.getText(60));
            }
            startIconView.setCheckable(styledAttributes.getBoolean(59, true));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        prefixTextView.setTextAppearance(
                styledAttributes.getResourceId(55, 0));
        if (styledAttributes.hasValue(56)) {
            prefixTextView.setTextColor(
                    styledAttributes.getColorStateList(56));
        }
        CharSequence prefix = styledAttributes.getText(54);
        // The view always gets the raw text, but an empty prefix is stored as null so that it
        // counts as absent.
        prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        prefixTextView.setText(prefix);

        // Runs before any measure, so the measured width is 0 and no blank drawable is placed yet.
        updateVisibility();
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * Compares by reference, so only passing the same object again skips the call.
     */
    public final void setStartIconContentDescription(CharSequence contentDescription) {
        if (startIconView.getContentDescription() != contentDescription) {
            startIconView.setContentDescription(contentDescription);
        }
    }

    /**
     * A non-null drawable gets the stored tint, shows the icon and then refreshes the tint. A null
     * drawable hides the icon and clears both listeners and the description.
     */
    public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            IconUtils.applyIconTint(
                    inputLayout,
                    startIconView,
                    startIconTintList,
                    startIconTintMode);
            setStartIconVisible(true);
            IconUtils.refreshIconTint(inputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    /**
     * Does nothing if the icon is already in the requested state, so padding and visibility are
     * redone only on a change.
     */
    public final void setStartIconVisible(boolean visible) {
        if ((startIconView.getVisibility() == VISIBLE) != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            adjustPrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Returns early until the layout has an edit text. The prefix starts at 0 when the icon shows,
     * and otherwise at the edit text's start padding. Top and bottom match the edit text's
     * compound padding, and the end is a fixed dimension.
     */
    public final void adjustPrefixPadding() {
        final TextView editText = inputLayout.getEditText();
        if (editText == null) {
            return;
        }

        boolean isStartIconVisible = startIconView.getVisibility() == VISIBLE;
        int startPadding = isStartIconVisible
                ? 0
                : ViewCompat.getPaddingStart(editText);
        ViewCompat.setPaddingRelative(
                prefixTextView,
                startPadding,
                editText.getCompoundPaddingTop(),
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    /**
     * Passes the stored long-click listener, since clickability depends on both listeners.
     */
    public final void setStartIconOnClickListener(View.OnClickListener onClickListener) {
        startIconView.setOnClickListener(onClickListener);
        IconUtils.updateIconClickable(startIconView, longClickListener);
    }

    public final void setStartIconOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        longClickListener = onLongClickListener;
        startIconView.setOnLongClickListener(onLongClickListener);
        IconUtils.updateIconClickable(startIconView, onLongClickListener);
    }

    /**
     * For example, a prefix of '$' with the icon gone leaves the strip visible, while no prefix
     * and no icon make the strip gone.
     */
    public final void updateVisibility() {
        int prefixVisibility = prefixText == null || prefixHidden ? GONE : VISIBLE;
        boolean areStartIconViewAndPrefixHidden =
                startIconView.getVisibility() != VISIBLE && prefixVisibility != VISIBLE;
        setVisibility(areStartIconViewAndPrefixHidden ? GONE : VISIBLE);
        prefixTextView.setVisibility(prefixVisibility);

        updateDummyDrawable();
    }

    /**
     * While the strip shows, the edit text gets an empty start drawable as wide as the strip, so
     * its text starts after the icon and prefix. The drawable is taken away once the strip is gone.
     */
    public final void updateDummyDrawable() {
        final TextView editText = inputLayout.getEditText();
        if (editText == null) {
            return;
        }
        Drawable[] compounds = editText.getCompoundDrawablesRelative();
        if (getVisibility() == VISIBLE && getMeasuredWidth() > 0) {
            // Width is the strip's measured width, less the edit text's start padding, plus the
            // strip's end margin: 120, 16 and 8 give 112.
            int width = getMeasuredWidth() - ViewCompat.getPaddingStart(editText)
                    + ((ViewGroup.MarginLayoutParams) getLayoutParams()).getMarginEnd();
            // A new drawable is made only when the width changes, and it is set only if slot 0
            // holds something else.
            if (startDummyDrawable == null || startDummyDrawable.getBounds().width() != width) {
                startDummyDrawable = new ColorDrawable();
                startDummyDrawable.setBounds(0, 0, width, 1);
            }
            if (compounds[0] != startDummyDrawable) {
                editText.setCompoundDrawablesRelative(startDummyDrawable, compounds[1], compounds[2], compounds[3]);
            }
        } else if (startDummyDrawable != null) {
            // Clears only the start slot, and only if this strip placed a drawable there, leaving
            // the other three compound drawables as they were.
            editText.setCompoundDrawablesRelative(null, compounds[1], compounds[2], compounds[3]);
            startDummyDrawable = null;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-run on every measure, so the prefix and the edit text's start follow later changes to
        // the edit text's padding and to the strip's width.
        adjustPrefixPadding();
        updateDummyDrawable();
    }
}
