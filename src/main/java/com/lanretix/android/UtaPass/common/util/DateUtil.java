package com.lanretix.android.UtaPass.common.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Some utility functions for date handling.
 *
 * @see SimpleDateFormat
 */
public class DateUtil {

    /**
     * Binary check whether 2 Date object is in the same day.
     *
     * @param dateA First DateTime.
     * @param dateB Second DateTime.
     * @return True if they are both in the same day.
     */
    public static boolean isSameDay(Date dateA, Date dateB) {
        // A new formatter is made per call because SimpleDateFormat instances are not thread-safe
        // to share. Both dates are formatted in the default time zone, so the result depends on
        // that zone.
        DateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        String sa = fmt.format(dateA);
        String sb = fmt.format(dateB);
        return sa.equals(sb);
    }

    /**
     * Binary check whether 2 Date object is in the same month.
     *
     * @param dateA First DateTime.
     * @param dateB Second DateTime.
     * @return True if they are both in the same month.
     */
    public static boolean isSameMonth(Date dateA, Date dateB) {
        // The year is part of the key, so the same month in different years compares unequal.
        DateFormat fmt = new SimpleDateFormat("yyyyMM");
        String sa = fmt.format(dateA);
        String sb = fmt.format(dateB);
        return sa.equals(sb);
    }

    /**
     * Binary check whether 2 Date object is in the same year.
     *
     * @param dateA First DateTime.
     * @param dateB Second DateTime.
     * @return True if they are both in the same year.
     */
    public static boolean isSameYear(Date dateA, Date dateB) {
        DateFormat fmt = new SimpleDateFormat("yyyy");
        String sa = fmt.format(dateA);
        String sb = fmt.format(dateB);
        return sa.equals(sb);
    }

    /**
     * Check whether the date is in current year.
     *
     * @param date Target date.
     * @return True if they are both in the same year.
     */
    public static boolean isThisYear(Date date) {
        DateFormat fmt = new SimpleDateFormat("yyyy");
        // "Now" is read at call time in the default time zone.
        String sa = fmt.format(new Date());
        String sb = fmt.format(date);
        return sa.equals(sb);
    }

}
