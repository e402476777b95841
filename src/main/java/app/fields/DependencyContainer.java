package app.fields;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import app.fonts.FontSpec;
import app.inject.ValueProvider;
import app.time.Chronology;
import app.time.TemporalRange;
import app.time.TemporalValue;
import app.time.TimeSpec;

import java.util.Set;

/**
 * Abstract base combining date-time field accessors with component lookup.
 */
public abstract class DependencyContainer implements app.components.DataProvider {

  public abstract long toEpochDay(int year, int month, int day, int millisOfDay);

  public abstract long toEpochSecond(int year, int month, int day, int hour, int minute, int second, int millis);

  public abstract Path createArcPath(float startX, float startY, float endX, float endY);

  public abstract Chronology getChronology();

  public abstract TemporalValue getDayField();

  public abstract TemporalValue getWeekField();

  public abstract TemporalValue getMonthField();

  public abstract TemporalRange getMonthRange();

  public abstract TemporalRange getWeekRange();

  public abstract TemporalRange getYearRange();

  public abstract TemporalValue getFirstField();

  public abstract TemporalValue getLastField();

  public abstract TemporalValue getStartField();

  public abstract TemporalValue getEndField();

  public abstract TemporalValue getMinField();

  public abstract TemporalValue getMaxField();

  public abstract TemporalValue getMillisField();

  public abstract TemporalValue getSecondField();

  public abstract TemporalValue getMinuteField();

  public abstract TemporalValue getHourField();

  public abstract TemporalValue getTimeField();

  public abstract TemporalValue getPrimaryDateField();

  public abstract TemporalValue getSecondaryDateField();

  public abstract TemporalValue getOffsetField();

  public abstract TemporalValue getOffsetMinField();

  public abstract TemporalRange getMillisRange();

  public abstract TemporalRange getTimeRange();

  public abstract TemporalRange getPrimaryDateRange();

  public abstract long parseValue(TimeSpec spec);

  public abstract TemporalRange getOffsetRange();

  public abstract TemporalValue getNowField();

  public abstract TemporalRange getNowRange();

  public abstract TemporalValue getDefaultField();

  public abstract TemporalRange getDefaultRange();

  public abstract TemporalValue getPreviousField();

  public abstract TemporalValue getNextField();

  public abstract TemporalValue getCurrentField();

  public abstract TemporalRange getCurrentRange();

  public abstract TemporalRange getStartRange();

  public abstract TemporalRange getEndRange();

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
   * Returns null when no provider exists for the class. Each call asks the provider again; nothing
   * is cached here.
   */
  @Override
  public Object get(Class clazz) {
    ValueProvider provider = this.getProvider(clazz);
    return provider == null ? null : provider.get();
  }

  /**
   * No null check here, so a null provider throws NullPointerException. The result is cast to Set
   * unchecked.
   */
  @Override
  public Set setOf(Class clazz) {
    return (Set) this.setOfProvider(clazz).get();
  }

  public abstract DependencyContainer withChronology(Chronology chronology);

  public abstract DependencyContainer copyWithDefaults();
}
