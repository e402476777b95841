/*
 * Used by sorts of raw lists. The unchecked casts throw ClassCastException for anything but
 * AirportInfo, and a null name or city throws NullPointerException.
 */
package app.meeting;

import app.model.AirportInfo;

import java.util.Comparator;

/**
 * Orders AirportInfo by airport name, then by city when names are equal. Both comparisons are
 * case-sensitive.
 */
public final class AirportNameComparator implements Comparator {
  
  @Override
  public final int compare(Object o1, Object o2) {
      AirportInfo info1 = (AirportInfo) o1;
      AirportInfo info2 = (AirportInfo) o2;
      // Example: ("Central","Lyon") against ("Central","Nice") ties on name, so the city decides
      // and the result is negative.
      if (info1.airportName.compareTo(info2.airportName) == 0)
          return info1.city.compareTo(info2.city);
      else
          return info1.airportName.compareTo(info2.airportName);
  }
}
