/*
 * Declares as abstract methods the conversions from date-time components to longs, Joda field and
 * duration accessors, view and label setters, and two methods that return a DependencyContainer;
 * subclasses supply all of them. The only concrete code is the component lookup, where get and
 * setOf turn a class key into a value through the provider found for that key.
 */
package app.fields;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import app.fonts.FontSpec;
import app.inject.ValueProvider;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationField;
import org.joda.time.ReadablePartial;

import java.util.Set;

/**
 * Abstract base combining date-time field accessors with component lookup.
 */
public abstract class DependencyContainer implements app.components.DataProvider {

  /**
   * Both conversions take each component as a separate int; their units and epoch are left to each
   * subclass.
   */
  public abstract long toEpochDay(int year, int month, int day, int millisOfDay);

  public abstract long toEpochSecond(int year, int month, int day, int hour, int minute, int second, int millis);

  public abstract Path createArcPath(float startX, float startY, float endX, float endY);

  public abstract DateTimeZone getChronology();

  public abstract DateTimeField getDayField();

  public abstract DateTimeField getWeekField();

  public abstract DateTimeField getMonthField();

  public abstract DurationField getMonthRange();

  public abstract DurationField getWeekRange();

  public abstract DurationField getYearRange();

  public abstract DateTimeField getFirstField();

  public abstract DateTimeField getLastField();

  public abstract DateTimeField getStartField();

  public abstract DateTimeField getEndField();

  public abstract DateTimeField getMinField();

  public abstract DateTimeField getMaxField();

  public abstract DateTimeField getMillisField();

  public abstract DateTimeField getSecondField();

  public abstract DateTimeField getMinuteField();

  public abstract DateTimeField getHourField();

  public abstract DateTimeField getTimeField();

  public abstract DateTimeField getPrimaryDateField();

  public abstract DateTimeField getSecondaryDateField();

  public abstract DateTimeField getOffsetField();

  public abstract DateTimeField getOffsetMinField();

  public abstract DurationField getMillisRange();

  public abstract DurationField getTimeRange();

  public abstract DurationField getPrimaryDateRange();

  public abstract long parseValue(ReadablePartial spec);

  public abstract DurationField getOffsetRange();

  public abstract DateTimeField getNowField();

  public abstract DurationField getNowRange();

  public abstract DateTimeField getDefaultField();

  public abstract DurationField getDefaultRange();

  public abstract DateTimeField getPreviousField();

  public abstract DateTimeField getNextField();

  public abstract DateTimeField getCurrentField();

  public abstract DurationField getCurrentRange();

  public abstract DurationField getStartRange();

  public abstract DurationField getEndRange();

  public abstract long computeDifference(long instant, long value);

  public abstract void setValue(Object value);

  public abstract void setLabel(String label);

  public abstract boolean isInteractive();

  public abstract void setSelectedIndex(int index);

  public abstract void setRenderer(FontSpec spec);

  public abstract void setListener(app.listeners.ViewListener listener);

  public abstract View findViewByPosition(int position);

  public abstract void applyTypeface(Typeface typeface, boolean flag);

  /**
   * A class with no provider gives null instead of throwing. Otherwise the provider's get is
   * called on every lookup, and its result is returned.
   */
  @Override
  public Object get(Class clazz) {
    ValueProvider provider = this.getProvider(clazz);
    return provider == null ? null : provider.get();
  }

  /**
   * Reads setOfProvider's result for the class and casts the object it supplies to Set.
   */
  @Override
  public Set setOf(Class clazz) {
    return (Set) this.setOfProvider(clazz).get();
  }

  /**
   * withChronology takes a DateTimeZone; what the returned container keeps from this one is up to
   * each subclass.
   */
  public abstract DependencyContainer withChronology(DateTimeZone chronology);

  public abstract DependencyContainer copyWithDefaults();
}
