/*
 * Robolectric tests of ConfigUtils: clamping, animator grouping, system-property parsing with
 * range checks, hashes, Bundle typing, event-name mapping, verbose logging, failure reporting and
 * the roles of its shared instance. The tests share global state (one system property, the verbose
 * flag and the flag supplier), so clear() resets all three after every test and no test depends on
 * the order they run in. ShadowLog captures android.util.Log output for the logging checks.
 */
package app.fields;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.internal.CodecInfo;
import app.internal.DebugFlags;
import app.internal.DiscardingOutput;
import app.internal.PendingFuture;
import app.supplier.FlagRegistry;
import app.supplier.FlagSet;
import app.flags.FeatureFlags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ConfigUtilsTest {
    private static final String NAME = "worldclock.test.property";

    @After
    public void clear() {
        System.clearProperty(NAME);
        DebugFlags.VERBOSE_LOGGING.set(false);
        FeatureFlags.SUPPLIER.set(FlagRegistry.DEFAULT_SET);
    }

    /**
     * Sets the property, parses it with default 0, and returns the IllegalStateException message;
     * a value that is accepted fails the test.
     */
    private static String parseError(String value, long min, long max) {
        System.setProperty(NAME, value);
        try {
            ConfigUtils.parseLongProperty(NAME, 0, min, max);
        } catch (IllegalStateException e) {
            return e.getMessage();
        }
        fail(value + " was accepted");
        // fail always throws, so this return exists only because the method must return a value.
        return null;
    }

    @Test
    public void clampKeepsAValueWithinItsLimits() {
        // 15 above the maximum gives 10, -3 below the minimum gives 0, and 7 inside the range is
        // unchanged.
        assertEquals(10, ConfigUtils.clamp(15, 0, 10));
        assertEquals(0, ConfigUtils.clamp(-3, 0, 10));
        assertEquals(7, ConfigUtils.clamp(7, 0, 10));
    }

    @Test
    public void playAllAddsAnIdleAnimatorAsLongAsTheLongestFirst() {
        // The longest total span is a 100 ms delay plus 200 ms, 300 ms in all, which beats 250 ms.
        // So the added idle animator lasts 300 ms and goes first.
        ValueAnimator delayed = ValueAnimator.ofInt(0, 1).setDuration(200);
        delayed.setStartDelay(100);
        ValueAnimator longer = ValueAnimator.ofInt(0, 1).setDuration(250);
        List<Animator> animators = new ArrayList<>(List.of(delayed, longer));
        AnimatorSet set = new AnimatorSet();
        ConfigUtils.playAllWithMaxDuration(set, animators);
        assertEquals(3, animators.size());
        assertEquals(300, animators.get(0).getDuration());
        // The set plays exactly the list, in its order, including the new animator.
        assertEquals(animators, set.getChildAnimations());
    }

    @Test
    public void systemPropertiesAreReadWithTheirDefaults() {
        // With the property unset, each getter returns its default: null, true and 42.
        assertNull(ConfigUtils.getSystemProperty(NAME));
        assertTrue(ConfigUtils.getBooleanProperty(NAME, true));
        assertEquals(42, ConfigUtils.getLongProperty(NAME, 42));
        System.setProperty(NAME, "TRUE");
        assertTrue(ConfigUtils.getBooleanProperty(NAME, false));
        // Matching ignores case, and any text other than true reads as false, even when the
        // default is true.
        System.setProperty(NAME, "yes");
        assertFalse(ConfigUtils.getBooleanProperty(NAME, true));
    }

    @Test
    public void theLongParserTakesSignsAndTheWholeRange() {
        // Pairs of raw text and expected value, covering plus and minus signs, leading zeros and
        // both Long limits.
        String[][] accepted = {{"+7", "7"}, {"-7", "-7"}, {"0012", "12"}, {"9223372036854775807", "9223372036854775807"},
                {"-9223372036854775808", "-9223372036854775808"}};
        for (String[] value : accepted) {
            System.setProperty(NAME, value[0]);
            assertEquals(value[0], Long.parseLong(value[1]), ConfigUtils.parseLongProperty(NAME, 0, Long.MIN_VALUE, Long.MAX_VALUE));
        }
    }

    @Test
    public void theLongParserRejectsBadTextOverflowAndValuesOutOfRange() {
        // A lone sign, trailing letters, another leading symbol, a leading space, and values one
        // past each Long limit or far beyond all count as unrecognized rather than out of range.
        for (String value : new String[]{"", "+", "-", "12a", "*3", " 1", "9223372036854775808", "-9223372036854775809", "99999999999999999999"}) {
            assertEquals("System property '" + NAME + "' has unrecognized value '" + value + "'", parseError(value, Long.MIN_VALUE, Long.MAX_VALUE));
        }
        // A value that parses but falls below the minimum gets the range message instead.
        assertEquals("System property '" + NAME + "' should be in range 1..9223372036854775807, but is '0'", parseError("0", 1, Long.MAX_VALUE));
        System.setProperty(NAME, "0");
        try {
            // getLongProperty also rejects 0, so it applies a minimum above zero even though only
            // a default is passed.
            ConfigUtils.getLongProperty(NAME, 5);
            fail("0 was accepted");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void theIntParserFlagsRaiseItsBounds() {
        System.setProperty(NAME, "0");
        // Flag 0 keeps the range 0 to 10. The next cases show that bit 4 raises the minimum above
        // 0 and bit 8 lifts the maximum past 10.
        assertEquals(0, ConfigUtils.parseIntProperty(NAME, 3, 0, 10, 0));
        try {
            ConfigUtils.parseIntProperty(NAME, 3, 0, 10, 4);
            fail("flag 4 kept 0 as the minimum");
        } catch (IllegalStateException expected) {
        }
        System.setProperty(NAME, "2000000000");
        assertEquals(2000000000, ConfigUtils.parseIntProperty(NAME, 3, 0, 10, 8));
        System.clearProperty(NAME);
        // With the property unset, the default 3 comes back even with both bits set (12 = 4 | 8).
        assertEquals(3, ConfigUtils.parseIntProperty(NAME, 3, 0, 10, 12));
    }

    @Test
    public void hashesMixTheBitsAndNullHashesToZero() {
        // The expected values for 1 and -1 pin the exact bit mixing, so any change to it fails
        // here.
        assertEquals(0, ConfigUtils.hashInt(0));
        assertEquals(-1017931171, ConfigUtils.hashInt(1));
        assertEquals(-1141985264, ConfigUtils.hashInt(-1));
        assertEquals(0, ConfigUtils.hashValue(null));
        assertEquals(1347135957, ConfigUtils.hashValue("a"));
    }

    @Test
    public void bundleValuesKeepTheirTypeOrAreRefused() {
        Bundle bundle = new Bundle();
        // An absent key yields the default.
        assertEquals("none", ConfigUtils.getConditionalProperty(bundle, "value", String.class, "none"));
        ConfigUtils.putValue(bundle, 2.5);
        assertEquals(2.5, (Double) ConfigUtils.getConditionalProperty(bundle, "value", Number.class, null), 0);
        ConfigUtils.putValue(bundle, 9L);
        assertEquals(9L, bundle.get("value"));
        // An Integer is stored as its String form, while a Double and a Long keep their types.
        ConfigUtils.putValue(bundle, 5);
        assertEquals("5", bundle.get("value"));
        try {
            // A type mismatch is not converted; it throws IllegalStateException naming both the
            // expected and the stored type.
            ConfigUtils.getConditionalProperty(bundle, "value", Long.class, 0L);
            fail("a String was taken for a Long");
        } catch (IllegalStateException e) {
            assertEquals("Invalid conditional user property field type. 'value' expected [java.lang.Long] but was [java.lang.String]", e.getMessage());
        }
        try {
            ConfigUtils.putValue(bundle, null);
            fail("null was stored");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void eventNamesMapToTheirReservedKeysByIndex() {
        // Known names map to short reserved keys, and an unknown name gives null.
        assertEquals("_ac", ConfigUtils.classifyEvent("ad_click"));
        assertEquals("_ai", ConfigUtils.classifyEvent("ad_impression"));
        assertEquals("_cmp", ConfigUtils.classifyEvent("firebase_campaign"));
        assertNull(ConfigUtils.classifyEvent("my_event"));
        assertEquals("ad_impression", ConfigUtils.getAdInternalKey());
    }

    @Test
    public void verboseMessagesAreLoggedOnlyWhenTheFlagIsOn() {
        // ShadowLog keeps entries across tests, so clearing it first makes the empty check
        // meaningful.
        ShadowLog.clear();
        ConfigUtils.logIfEnabled("quiet");
        assertTrue(ShadowLog.getLogsForTag("ConfigUtils").isEmpty());
        DebugFlags.VERBOSE_LOGGING.set(true);
        ConfigUtils.logIfEnabled("loud");
        assertEquals("loud", ShadowLog.getLogsForTag("ConfigUtils").get(0).msg);
        assertEquals(Log.VERBOSE, ShadowLog.getLogsForTag("ConfigUtils").get(0).type);
    }

    @Test
    public void aFailedFutureIsReportedWithItsMessage() {
        ShadowLog.clear();
        PendingFuture succeeding = new PendingFuture();
        // A future that completes normally logs nothing.
        ConfigUtils.reportError(succeeding, "not reported");
        succeeding.complete("done");
        PendingFuture failing = new PendingFuture();
        ConfigUtils.reportError(failing, "upload failed");
        IllegalArgumentException cause = new IllegalArgumentException("bad");
        failing.completeExceptionally(cause);
        // The check follows completion directly, so the failure has to be logged on this thread
        // before completeExceptionally returns.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ConfigUtils");
        assertEquals(1, logs.size());
        assertEquals("upload failed", logs.get(0).msg);
        // The logged throwable is the original cause object, not a wrapper.
        assertSame(cause, logs.get(0).throwable);
    }

    @Test
    public void itsRolesDecodeRunScoreLoadAndSupply() throws Exception {
        ConfigUtils utils = ConfigUtils.INSTANCE;
        // Each decoder request yields a new DiscardingOutput.
        assertTrue(utils.createDecoder(1, 2) instanceof DiscardingOutput);
        assertNotSame(utils.createDecoder(1, 2), utils.createDecoder(1, 2));
        int[] runs = {0};
        utils.accept((app.internal.Callback) () -> runs[0]++);
        assertEquals(1, runs[0]);
        // Scoring here depends only on the codec name: one name scores 1 and the other 0.
        assertEquals(1, utils.score(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(0, utils.score(new CodecInfo("OMX.qcom.video.decoder.avc")));
        try {
            utils.loadConstructor();
            fail("the extractor class was found");
        } catch (ClassNotFoundException expected) {
        }
        // supply reads FeatureFlags.SUPPLIER at call time, so replacing the set changes the result
        // at once.
        assertEquals(Boolean.FALSE, utils.supply());
        FeatureFlags.SUPPLIER.set(new FlagSet("on"));
        assertEquals("on", utils.supply());
    }
}
