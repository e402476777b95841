/*
 * Builds StartIconLayout strips under Robolectric with native graphics, so tints and text
 * positions are really drawn. Each test checks the icon and prefix views a strip shows, how a null
 * icon or a hidden prefix collapses the strip, or where typed text starts in a laid-out
 * TextInputLayout. build turns chosen attribute values into a TintTypedArray for the constructor.
 * setUp must run first, since build needs its activity and inputLayout.
 */
package app.textfield;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysadex.worldclock.MainActivity;
import com.sysadex.worldclock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartIconLayoutTest {
    private Activity activity;
    private TextInputLayout inputLayout;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        inputLayout = new TextInputLayout(activity);
        // The layout is given a TextInputEditText before any strip exists, so getEditText has a
        // field to return and the layout test can add the strip into that field's parent.
        inputLayout.addView(new TextInputEditText(inputLayout.getContext()));
    }

    // The strip reads the attributes at indices 54 to 63 of the array it is given.
    private StartIconLayout build(AttributeSet attributes) {
        int[] ids = new int[64];
        // Slots 0 to 53 just hold consecutive ids counted up from android.R.attr.theme, filling
        // the array out to 64 entries.
        for (int i = 0; i < 54; i++) {
            ids[i] = android.R.attr.theme + i;
        }
        // The order here sets which index holds which attribute: prefixText lands at 54 and
        // startIconTintMode at 63, so reordering this list changes what the strip reads for each
        // value.
        int[] read = {R.attr.prefixText, R.attr.prefixTextAppearance, R.attr.prefixTextColor, R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay, R.attr.startIconCheckable, R.attr.startIconContentDescription,
                R.attr.startIconDrawable, R.attr.startIconTint, R.attr.startIconTintMode};
        System.arraycopy(read, 0, ids, 54, read.length);
        // Resolved against the activity, so resource references such as @drawable/ic_drag_handle
        // become real drawables.
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(activity, attributes, ids);
        StartIconLayout strip = new StartIconLayout(inputLayout, array);
        // The array is recycled as soon as the constructor returns, so the strip must take
        // everything it needs from it during construction.
        array.recycle();
        return strip;
    }

    private static int centreColour(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // Bounds are set first because a Drawable draws into its bounds; at 20 by 20 pixels, (10,
        // 10) is the centre.
        drawable.setBounds(0, 0, 20, 20);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 10);
    }

    @Test
    public void showsTheTintedIconAndThePrefix() {
        StartIconLayout strip = build(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.startIconDrawable, "@drawable/ic_drag_handle")
                .addAttribute(R.attr.startIconContentDescription, "Country code")
                .addAttribute(R.attr.startIconCheckable, "false")
                .addAttribute(R.attr.startIconTint, "#FFFF0000")
                .addAttribute(R.attr.startIconTintMode, "src_in")
                .addAttribute(R.attr.prefixText, "+91")
                .addAttribute(R.attr.prefixTextColor, "#FF0000FF")
                .build());
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(View.VISIBLE, strip.startIconView.getVisibility());
        assertSame(strip.startIconView, strip.getChildAt(0));
        assertSame(strip.prefixTextView, strip.getChildAt(1));
        assertEquals("Country code", strip.startIconView.getContentDescription());
        assertFalse(strip.startIconView.isCheckable());
        // The string "src_in" is expected to arrive as PorterDuff.Mode.SRC_IN, which keeps the
        // icon's shape but paints it in the tint, so an opaque centre pixel reads exactly
        // #FFFF0000, which is Color.RED.
        assertEquals(PorterDuff.Mode.SRC_IN, strip.startIconTintMode);
        assertEquals(Color.RED, centreColour(strip.startIconView.getDrawable()));
        assertEquals(View.VISIBLE, strip.prefixTextView.getVisibility());
        assertEquals("+91", strip.prefixTextView.getText().toString());
        assertEquals(Color.BLUE, strip.prefixTextView.getCurrentTextColor());
        assertEquals(R.id.textinput_prefix_text, strip.prefixTextView.getId());
    }

    @Test
    public void hidesItselfOnlyWhenIconAndPrefixAreBothHidden() {
        StartIconLayout strip = build(Robolectric.buildAttributeSet().addAttribute(R.attr.prefixText, "$").build());
        strip.setStartIconDrawable(null);
        assertEquals(View.GONE, strip.startIconView.getVisibility());
        assertEquals(View.VISIBLE, strip.getVisibility());
        // prefixHidden is a plain field: setting it changes nothing until updateVisibility runs,
        // which then hides the prefix and, with no icon either, the whole strip.
        strip.prefixHidden = true;
        strip.updateVisibility();
        assertEquals(View.GONE, strip.prefixTextView.getVisibility());
        assertEquals(View.GONE, strip.getVisibility());

        StartIconLayout emptyPrefix = build(Robolectric.buildAttributeSet().addAttribute(R.attr.prefixText, "").build());
        // An empty prefixText attribute is stored as null, so once the icon is also gone nothing
        // is left to show and the strip is GONE without an updateVisibility call.
        assertNull(emptyPrefix.prefixText);
        emptyPrefix.setStartIconDrawable(null);
        assertEquals(View.GONE, emptyPrefix.getVisibility());
    }

    @Test
    public void removingTheIconClearsItsListenersAndDescription() {
        StartIconLayout strip = build(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.startIconDrawable, "@drawable/ic_drag_handle")
                .addAttribute(R.attr.startIconContentDescription, "Pick")
                .build());
        strip.setStartIconOnClickListener(view -> { });
        strip.setStartIconOnLongClickListener(view -> true);
        assertTrue(strip.startIconView.isClickable());
        assertTrue(strip.startIconView.isLongClickable());

        strip.setStartIconDrawable(null);
        assertEquals(View.GONE, strip.startIconView.getVisibility());
        assertEquals(View.GONE, strip.getVisibility());
        // Removing the drawable must also drop both listeners and reset clickable and
        // long-clickable, not only hide the view.
        assertFalse(strip.startIconView.hasOnClickListeners());
        assertFalse(strip.startIconView.isClickable());
        assertFalse(strip.startIconView.isLongClickable());
        assertNull(strip.startIconView.getContentDescription());
    }

    // Where the first typed character is drawn, from the left edge of the input frame.
    private static float textStart(EditText editText) {
        // Runs pending layout on the main looper so positions and the text Layout are current
        // before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return editText.getLeft() + editText.getCompoundPaddingLeft() + editText.getLayout().getPrimaryHorizontal(0);
    }

    @Test
    public void typedTextStartsAfterTheShownStripAndAtTheFieldsStartOnceItIsGone() {
        StartIconLayout strip = build(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.startIconDrawable, "@drawable/ic_drag_handle")
                .addAttribute(R.attr.prefixText, "UTC+05:30")
                .build());
        EditText editText = inputLayout.getEditText();
        ((ViewGroup) editText.getParent()).addView(strip);
        activity.setContentView(inputLayout);
        editText.setText("Kolkata");
        // With int widths, greater than the sum minus one means at least the icon's width plus the
        // prefix's width.
        assertTrue(strip.getWidth() > strip.startIconView.getWidth() + strip.prefixTextView.getWidth() - 1);
        assertTrue(textStart(editText) >= strip.getRight());

        strip.setStartIconDrawable(null);
        assertTrue(textStart(editText) >= strip.getRight());
        strip.prefixHidden = true;
        strip.updateVisibility();
        assertEquals(View.GONE, strip.getVisibility());
        // Once the strip is gone the first character should sit at the EditText's own left
        // padding, within half a pixel, with no start space left over for the strip.
        assertEquals(editText.getPaddingLeft(), textStart(editText), 0.5f);
    }
}
