/*
 * Gives tests a DependencyContainer whose only working part is a map from class to ValueProvider,
 * supplied through withProviders. getProvider and setOfProvider both answer from that map, and
 * every other override returns 0, null or false, or does nothing. LibraryClassesTest calls the
 * container's own get and setOf and expects them to reach the providers through these two lookups.
 */
package app.fields;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationField;
import org.joda.time.ReadablePartial;

import java.util.Map;

import app.fonts.FontSpec;
import app.inject.ValueProvider;

/**
 * A DependencyContainer as a caller writes one: providers by class, and nothing else.
 */
final class Containers extends DependencyContainer {
    /**
     * One map serves both lookups, so each class has a single provider, used for single values and
     * sets alike.
     */
    private final Map<Class, ValueProvider> providers;

    /**
     * The caller's map is kept as given, not copied, so entries added to it later are still found;
     * a null map fails only at the first lookup, with a NullPointerException.
     */
    private Containers(Map<Class, ValueProvider> providers) {
        this.providers = providers;
    }

    static DependencyContainer withProviders(Map<Class, ValueProvider> providers) {
        return new Containers(providers);
    }

    /**
     * A class with no entry gives a null provider; LibraryClassesTest expects get to return null
     * for such a class.
     */
    @Override public ValueProvider getProvider(Class clazz) { return providers.get(clazz); }
    /**
     * Same lookup as getProvider, so for a set the provider under the element class must return
     * the whole set, as the Integer entry does with Set.of(1, 2).
     */
    @Override public ValueProvider setOfProvider(Class clazz) { return providers.get(clazz); }
    /**
     * Answering 0 means every date conversion here lands on day or second 0 for any input, so a
     * test that needs real dates cannot use this container.
     */
    @Override public long toEpochDay(int year, int month, int day, int millisOfDay) { return 0; }
    @Override public long toEpochSecond(int year, int month, int day, int hour, int minute, int second, int millis) { return 0; }
    @Override public Path createArcPath(float startX, float startY, float endX, float endY) { return null; }
    @Override public DateTimeZone getChronology() { return null; }
    @Override public DateTimeField getDayField() { return null; }
    @Override public DateTimeField getWeekField() { return null; }
    @Override public DateTimeField getMonthField() { return null; }
    @Override public DurationField getMonthRange() { return null; }
    @Override public DurationField getWeekRange() { return null; }
    @Override public DurationField getYearRange() { return null; }
    @Override public DateTimeField getFirstField() { return null; }
    @Override public DateTimeField getLastField() { return null; }
    @Override public DateTimeField getStartField() { return null; }
    @Override public DateTimeField getEndField() { return null; }
    @Override public DateTimeField getMinField() { return null; }
    @Override public DateTimeField getMaxField() { return null; }
    @Override public DateTimeField getMillisField() { return null; }
    @Override public DateTimeField getSecondField() { return null; }
    @Override public DateTimeField getMinuteField() { return null; }
    @Override public DateTimeField getHourField() { return null; }
    @Override public DateTimeField getTimeField() { return null; }
    @Override public DateTimeField getPrimaryDateField() { return null; }
    @Override public DateTimeField getSecondaryDateField() { return null; }
    @Override public DateTimeField getOffsetField() { return null; }
    @Override public DateTimeField getOffsetMinField() { return null; }
    @Override public DurationField getMillisRange() { return null; }
    @Override public DurationField getTimeRange() { return null; }
    @Override public DurationField getPrimaryDateRange() { return null; }
    @Override public long parseValue(ReadablePartial spec) { return 0; }
    @Override public DurationField getOffsetRange() { return null; }
    @Override public DateTimeField getNowField() { return null; }
    @Override public DurationField getNowRange() { return null; }
    @Override public DateTimeField getDefaultField() { return null; }
    @Override public DurationField getDefaultRange() { return null; }
    @Override public DateTimeField getPreviousField() { return null; }
    @Override public DateTimeField getNextField() { return null; }
    @Override public DateTimeField getCurrentField() { return null; }
    @Override public DurationField getCurrentRange() { return null; }
    @Override public DurationField getStartRange() { return null; }
    @Override public DurationField getEndRange() { return null; }
    @Override public long computeDifference(long instant, long value) { return 0; }
    @Override public void setValue(Object value) { }
    @Override public void setLabel(String label) { }
    @Override public boolean isInteractive() { return false; }
    @Override public void setSelectedIndex(int index) { }
    @Override public void setRenderer(FontSpec spec) { }
    @Override public void setListener(app.listeners.ViewListener listener) { }
    @Override public View findViewByPosition(int position) { return null; }
    @Override public void applyTypeface(Typeface typeface, boolean flag) { }
    /**
     * Both copying methods return null, so a call chained onto their result throws
     * NullPointerException.
     */
    @Override public DependencyContainer withChronology(DateTimeZone chronology) { return null; }
    @Override public DependencyContainer copyWithDefaults() { return null; }
}
