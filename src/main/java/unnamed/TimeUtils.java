/*
 * Date helpers working in whole epoch seconds; every offset parameter is in seconds and is
 * multiplied by 1000 to get milliseconds.
 */
package unnamed;

import java.util.Date;

public class TimeUtils {
    public static Date now() {
        // Truncates to the second; for example, 12:00:05.750 becomes 12:00:05.000.
        return toDate(toSeconds(new Date()));
    }

    public static Date toDate(long timeInSeconds) {
        return new Date(timeInSeconds * 1000L);
    }

    public static long toSeconds(Date date) {
        return date.getTime() / 1000L;
    }

    public static boolean isAfterWithOffset(Date date1, Date date2, long offset) {
        return new Date(date1.getTime() + offset * 1000L).after(date2);
    }

    public static boolean isBeforeWithOffset(Date date1, Date date2, long offset) {
        return new Date(date1.getTime() - offset * 1000L).before(date2);
    }

    public static boolean isWithinWindow(Date targetDate, Date date, long offset) {
        long lowerLimit = date.getTime() - offset * 1000L;
        long upperLimit = date.getTime() + offset * 1000L;
        // Both bounds are exclusive: with offset 60, a target exactly 60 s from date is outside.
        return targetDate.getTime() > lowerLimit && targetDate.getTime() < upperLimit;
    }
}
