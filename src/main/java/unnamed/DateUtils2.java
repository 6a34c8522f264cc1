/*
 * Compares dates by formatting both with the same pattern and comparing the resulting strings, so
 * only the fields in the pattern matter. Formatting uses the default time zone and locale. Each
 * method builds a new SimpleDateFormat per call rather than sharing one, since that class is not
 * thread-safe.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {

  public static boolean isSameUnformatted(Date date1, Date date2) {
    DateFormat formatter = new SimpleDateFormat("");
    String dateString1 = formatter.format(date1);
    String dateString2 = formatter.format(date2);
    return dateString1.equals(dateString2);
  }

  public static boolean isSameMonth(Date date1, Date date2) {
    // The year is part of the pattern, so two days in one month match, but the same month in
    // different years does not.
    DateFormat formatter = new SimpleDateFormat("yyyyMM");
    String dateString1 = formatter.format(date1);
    String dateString2 = formatter.format(date2);
    return dateString1.equals(dateString2);
  }

  public static boolean isSameYear(Date date1, Date date2) {
    DateFormat formatter = new SimpleDateFormat("yyyy");
    String dateString1 = formatter.format(date1);
    String dateString2 = formatter.format(date2);
    return dateString1.equals(dateString2);
  }

  /**
   * The current time is formatted with the same pattern, so this is a year match against now in
   * the default time zone.
   */
  public static boolean isInCurrentYear(Date date1) {
    DateFormat formatter = new SimpleDateFormat("yyyy");
    String currentYear = formatter.format(new Date());
    String dateString1 = formatter.format(date1);
    return currentYear.equals(dateString1);
  }
}
