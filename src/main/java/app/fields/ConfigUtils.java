/*
 * Static helpers and constants used across the app, plus a stateless object that implements
 * several callback and factory interfaces with trivial behaviour. The helpers read JVM system
 * properties with defaults and range checks, make an AnimatorSet last as long as its longest
 * child, mix hash codes, and read or write Bundle values with type checks. The string tables hold
 * analytics event names and parameter keys that are passed to NameMapper. No method keeps state,
 * so calls may come in any order and the five shared instances behave alike.
 */
package app.fields;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.decoding.Decoder;
import app.flags.FeatureFlags;
import app.internal.Callback;
import app.internal.CodecInfo;
import app.internal.CodecScorer;
import app.internal.CodecUtils;
import app.internal.ConstructorProvider;
import app.internal.ContainerExtractor;
import app.internal.DebugFlags;
import app.internal.DebugLog;
import app.internal.DiscardingOutput;
import app.internal.FailureReporter;
import app.internal.FutureUtils;
import app.internal.LoggingCallback;
import app.internal.ObjectConsumer;
import app.internal.OptionSet;
import app.internal.OutputSink;
import app.internal.PendingFuture;
import app.internal.ResultHandler;
import app.internal.SeekInfo;
import app.internal.TaskExecutors;
import app.internal.TrackSink;
import app.names.NameMapper;
import app.supplier.FlagRegistry;
import app.supplier.FlagSet;
import app.supplier.FlagSupplier;
import app.text.CharChecks;

import com.sysadex.worldclock.R;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.regex.Pattern;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ConfigUtils implements TrackSink, FailureReporter, ObjectConsumer, ResultHandler, CodecScorer, ConstructorProvider, FlagSupplier {
  public static final Decoder[] EMPTY_DECODERS = new Decoder[0];
  public static final ConfigUtils INSTANCE = new ConfigUtils();
  public static final int[] ANIMATED_STATE_ATTRS = new int[] {android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};
  public static final int[] ID_DRAWABLE_ATTRS = new int[] {android.R.attr.id, android.R.attr.drawable};
  public static final int[] TRANSITION_ATTRS = new int[] {android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible};
  public static final OptionSet EMPTY_OPTIONS = new OptionSet(0);
  public static final ConfigUtils SECONDARY_INSTANCE = new ConfigUtils();
  public static final ConfigUtils TERTIARY_INSTANCE = new ConfigUtils();
  public static final ConfigUtils QUATERNARY_INSTANCE = new ConfigUtils();
  public static final int[] ELEVATION_ATTRS = new int[]{R.attr.elevation};
  public static final ConfigUtils QUINARY_INSTANCE = new ConfigUtils();
  // Holds 33 entries, as does RESERVED_PARAM_PREFIXES, and the two line up by index; for example
  // 'ad_impression' and '_ai' both sit at index 29.
  public static final String[] RESERVED_EVENT_NAMES = new String[]{
          "ad_activeview",
          "ad_click",
          "ad_exposure",
          "ad_query",
          "ad_reward",
          "adunit_exposure",
          "app_background",
          "app_clear_data",
          "app_exception",
          "app_remove",
          "app_store_refund",
          "app_store_subscription_cancel",
          "app_store_subscription_convert",
          "app_store_subscription_renew",
          "app_upgrade",
          "app_update",
          "ga_campaign",
          "error",
          "first_open",
          "first_visit",
          "in_app_purchase",
          "notification_dismiss",
          "notification_foreground",
          "notification_open",
          "notification_receive",
          "os_update",
          "session_start",
          "session_start_with_rollout",
          "user_engagement",
          "ad_impression",
          "screen_view",
          "ga_extra_parameter",
          "firebase_campaign"
  };
  public static final String[] INTERNAL_EVENT_NAMES = new String[]{"ad_impression"};
  public static final String[] RESERVED_PARAM_PREFIXES = new String[]{
          "_aa",
          "_ac",
          "_xa",
          "_aq",
          "_ar",
          "_xu",
          "_ab",
          "_cd",
          "_ae",
          "_ui",
          "app_store_refund",
          "app_store_subscription_cancel",
          "app_store_subscription_convert",
          "app_store_subscription_renew",
          "_ug",
          "_au",
          "_cmp",
          "_err",
          "_f",
          "_v",
          "_iap",
          "_nd",
          "_nf",
          "_no",
          "_nr",
          "_ou",
          "_s",
          "_ssr",
          "_e",
          "_ai",
          "_vs",
          "_ep",
          "_cmp"
  };
  public static final String[] ECOMMERCE_EVENT_NAMES = new String[]{
          "purchase",
          "refund",
          "add_payment_info",
          "add_shipping_info",
          "add_to_cart",
          "add_to_wishlist",
          "begin_checkout",
          "remove_from_cart",
          "select_item",
          "select_promotion",
          "view_cart",
          "view_item",
          "view_item_list",
          "view_promotion",
          "ecommerce_purchase",
          "purchase_refund",
          "set_checkout_option",
          "checkout_progress",
          "select_content",
          "view_search_results"
  };

  public ConfigUtils() {
  }

  // Keeps nothing from owner, so it gives the same stateless object as the no-argument
  // constructor.
  public ConfigUtils(ComponentActivity owner) {
  }

  // Looks up FeatureFlags.SUPPLIER again on each call and returns its readValue, so nothing is
  // cached here.
  @Override
  public Object supply() {
    FlagSet flagSet = FlagRegistry.DEFAULT_SET;
    return FeatureFlags.SUPPLIER.get().readValue();
  }

  // Returns lowerLimit, upperLimit or value: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0. The
  // lower bound is tested first.
  public static int clamp(int value, int lowerLimit, int upperLimit) {
    return value < lowerLimit ? lowerLimit : (value > upperLimit ? upperLimit : value);
  }

  // Puts a 0-to-0 ValueAnimator at the front of the list, lasting as long as the latest-ending
  // child, then plays them all together. For example, children with delay 100 ms and duration 200,
  // and delay 0 and duration 250, give max 300. The list must hold Animators and accept add, and
  // the inserted animator stays in it at index 0.
  public static void playAllWithMaxDuration(AnimatorSet animatorSet, List list) {
    int size = list.size();
    long max = 0;

    for (int i = 0; i < size; i++) {
      Animator animator = (Animator) list.get(i);
      max = Math.max(max, animator.getStartDelay() + animator.getDuration());
    }

    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 0);
    valueAnimator.setDuration(max);
    list.add(0, valueAnimator);
    animatorSet.playTogether(list);
  }

  // Returns null when the property is unset or when a SecurityException blocks the read, so
  // callers treat both cases as absent.
  public static final String getSystemProperty(String name) {
    try {
      return System.getProperty(name);
    } catch (SecurityException eUnused) {
      return null;
    }
  }

  // Any set value other than 'true' in some letter case, such as 'yes', gives false. defaultValue
  // is used only when the property is absent.
  public static final boolean getBooleanProperty(String name, boolean defaultValue) {
    String value = getSystemProperty(name);
    if (value != null) {
      return Boolean.parseBoolean(value);
    }
    return defaultValue;
  }

  // Flag bit 4 replaces the minimum with 1, and bit 8 replaces the maximum with Integer.MAX_VALUE.
  // For example, flags 12 accepts 1..2147483647 whatever minValue and maxValue say. The long
  // result is narrowed to int after the range check.
  public static int parseIntProperty(String name, int defaultValue, int minValue, int maxValue, int flags) {
    return (int) parseLongProperty(name, (long) defaultValue,
            (flags & 4) != 0 ? 1 : (long) minValue, (flags & 8) != 0 ? Integer.MAX_VALUE : (long) maxValue);
  }

  // Accepts only positive values: a setting of 0 or below throws, while an absent property returns
  // defaultValue.
  public static long getLongProperty(String name, long defaultValue) {
    return parseLongProperty(name, defaultValue, 1L, Long.MAX_VALUE);
  }

  // Parses the property as a base-10 long with an optional leading sign and nothing else, then
  // checks it against minValue..maxValue. An empty, malformed or out-of-range value throws
  // IllegalStateException naming the property and the value. An unset or unreadable property
  // returns defaultValue with no range check.
  public static final long parseLongProperty(String name, long defaultValue, long minValue, long maxValue) {
    String value = getSystemProperty(name);
    if (value != null) {
      CharChecks.checkRadix(10);
      int length = value.length();
      Long result;
      // Running out of digits breaks out of parsed with result set; every other exit falls out of
      // invalid and into result = null.
      parsed: {
        invalid: {
          if (length != 0) {
            char first = value.charAt(0);
            // Digits are accumulated as a negative number so that Long.MIN_VALUE can be parsed.
            long limit = -Long.MAX_VALUE;
            boolean negative;
            int index;
            if (first < '0') {
              if (length == 1) {
                break invalid;
              }
              if (first == '-') {
                limit = Long.MIN_VALUE;
                negative = true;
              } else if (first == '+') {
                negative = false;
              } else {
                break invalid;
              }
              index = 1;
            } else {
              negative = false;
              index = 0;
            }
            long accumulated = 0L;
            // Long.MIN_VALUE / 36, replaced by the real bound once it is first reached
            long multiplyLimit = -256204778801521550L;
            while (true) {
              if (index >= length) {
                // For example, '123' accumulates 0, -1, -12, -123 and then negates to 123, while
                // '-5' keeps -5.
                result = negative ? accumulated : -accumulated;
                break parsed;
              }
              int digit = Character.digit((int) value.charAt(index), 10);
              if (digit < 0) {
                break;
              }
              // Before multiplying by 10, the accumulator must stay at or above limit / 10; the
              // next test catches a final digit that would pass limit.
              if (accumulated < multiplyLimit) {
                if (multiplyLimit != -256204778801521550L) {
                  break;
                }
                multiplyLimit = limit / 10;
                if (accumulated < multiplyLimit) {
                  break;
                }
              }
              long multiplied = accumulated * 10;
              if (multiplied < limit + digit) {
                break;
              }
              accumulated = multiplied - digit;
              index++;
            }
          }
        }
        result = null;
      }
      if (result == null) {
        throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + '\'').toString());
      }

      long parsedValue = result;
      if (!(minValue <= parsedValue && parsedValue <= maxValue)) {
        throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsedValue + '\'').toString());
      }

      return parsedValue;
    }

    return defaultValue;
  }

  // Two multiplications around a 15-bit left rotation, wrapping on int overflow; hashInt(0) is 0.
  public static int hashInt(int value) {
    int hash = value * -862048943;
    return 461845907 * Integer.rotateLeft(hash, 15);
  }

  // Returns defaultValue when the key is absent or maps to null. Returns the stored object when
  // valueType accepts its class, for example a Long for Long.class or Number.class. Throws
  // IllegalStateException for any other type.
  public static Object getConditionalProperty(Bundle bundle, String propertyName, Class valueType, Object defaultValue) {
    Object value = bundle.get(propertyName);
    if (value == null) {
      return defaultValue;
    }

    if (valueType.isAssignableFrom(value.getClass())) {
      return value;
    }

    throw new IllegalStateException(
            String.format(
                    "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    propertyName, valueType.getCanonicalName(), value.getClass().getCanonicalName()));
  }
  // Returns a new DiscardingOutput for every id and type; seek info and end-of-tracks notices are
  // ignored.
  @Override
  public OutputSink createDecoder(int id, int type) {
    return new DiscardingOutput();
  }
  @Override
  public void onSeekInfo(SeekInfo seekInfo) {
  }
  @Override
  public void onTracksEnded() {
  }
  @Override
  public Constructor loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
    // Loads the class by name at run time. ClassNotFoundException or NoSuchMethodException reach
    // the caller, and a class that is not a ContainerExtractor makes asSubclass throw
    // ClassCastException.
    return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor();
  }

  // The argument must be a Callback, or the cast throws.
  @Override
  public void accept(Object o) {
    ((Callback) o).invoke();
  }

  // Gives 1 to codecs whose name starts with the prefix tested below and 0 to all others.
  @Override
  public int score(Object item) {
    CodecInfo codecInfo = (CodecInfo) item;
    Pattern pattern = CodecUtils.NAME_PATTERN;
    return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
  }

  @Override
  public void onError(Throwable error, String message) {
  }

  @Override
  public void onErrorSampled(Throwable error, String message, float sampleRate) {
  }

  // Maps the fixed key '_ai', passing the parameter table before the event table; classifyEvent
  // uses the reverse order.
  public static String getAdInternalKey() {
    return NameMapper.mapName("_ai", RESERVED_PARAM_PREFIXES, RESERVED_EVENT_NAMES);
  }

  public static void logIfEnabled(String message) {
    boolean enabled = (boolean) DebugFlags.VERBOSE_LOGGING.get();
    if (enabled) {
      DebugLog.log(message);
    }
  }

  // Attaches a LoggingCallback that carries errorMessage to the future, run through
  // TaskExecutors.DIRECT.
  public static void reportError(PendingFuture future, String errorMessage) {
    FutureUtils.addCallback(future, new LoggingCallback(errorMessage), TaskExecutors.DIRECT);
  }

  // A null value hashes to 0 first, so hashValue(null) equals hashInt(0), which is 0.
  public static int hashValue(Object value) {
    int hashValue = value == null ? 0 : value.hashCode();
    return ConfigUtils.hashInt(hashValue);
  }

  public static String classifyEvent(String name) {
    return NameMapper.mapName(name, RESERVED_EVENT_NAMES, RESERVED_PARAM_PREFIXES);
  }

  // Always writes under the key 'value'. Doubles and Longs keep their type; anything else is
  // stored as its toString, so Integer 5 becomes '5'. value must not be null.
  public static void putValue(Bundle bundle, Object value) {
    if (value instanceof Double) {
      bundle.putDouble("value", (Double) value);
    } else if (value instanceof Long) {
      bundle.putLong("value", (Long) value);
    } else {
      bundle.putString("value", value.toString());
    }
  }
}
