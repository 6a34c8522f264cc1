/*
 * Formats epoch-millisecond timestamps into display strings using the device's default locale and
 * time zone. It also has date helpers for the year of a parsed date, yesterday checks, and the
 * last day of the current month. The 29-hour helpers treat 00:00 to 04:59 as part of the day
 * before, so a night's listing stays on one date.
 */
package com.lanretix.android.UtaPass.util;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChatTimeUtil {

  /**
   * Today's timestamps show only the time, for example 09:05 PM; other days get the month and day
   * in front, for example 03/14 09:05 PM.
   */
  public static String getChatTime(long timeStamp) {
    Date date = new Date(timeStamp);
    SimpleDateFormat format;
    if (DateUtils.isToday(date.getTime())) {
      format = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
    } else {
      format = new SimpleDateFormat("MM/dd hh:mm aa", Locale.getDefault());
    }
    return format.format(date);
  }

  /**
   * Today gives month and day only, and any other day also gets the year.
   */
  public static String getChatDate(long timeStamp) {
    Date date = new Date(timeStamp);
    SimpleDateFormat format;
    if (DateUtils.isToday(timeStamp)) {
      format = new SimpleDateFormat("MM/dd", Locale.getDefault());
      return format.format(date);
    } else {
      format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
      return format.format(date);
    }
  }


  /**
   * Expects yyyy-MM-dd input. If parsing throws ParseException, dateSpecified keeps its initial
   * value of now, so the current year is returned.
   */
  public static int getYearByDate(String beginDate) {

    Date dateSpecified = new Date();
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    try {
      dateSpecified = df.parse(beginDate);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    Calendar cal = Calendar.getInstance();
    cal.setTime(dateSpecified);
    return cal.get(Calendar.YEAR);
  }

  /**
   * The year and day-of-year are both compared, so on 1 January a date of 31 December in the
   * previous year counts, while the same day one year earlier does not.
   */
  public static boolean isYesterday (long date){
    Calendar yesterday = Calendar.getInstance();
    yesterday.add(Calendar.DAY_OF_YEAR, -1);

    Calendar dateCalendar = Calendar.getInstance();
    dateCalendar.setTime(new Date(date));

    return yesterday.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) &&
        yesterday.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR);
  }

  /**
   * Uses getActualMaximum so that months of different lengths are handled, for example 29 in a
   * leap-year February.
   */
  public static String getLastDayOfMonth() {
    Calendar cal = Calendar.getInstance();

    int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    cal.set(Calendar.DAY_OF_MONTH,lastDay);         //max day of month

    Date date = cal.getTime();
    return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date);
  }

  /**
   * Calendar.MONTH is zero-based, hence the +1. For 02:30 on 5 March the shifted calendar gives
   * "3/4".
   */
  public static String getDateAs29Hour(long timeStamp) {
    Calendar cal = getCalendarAs29Hour(timeStamp);
    return (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DATE);
  }

  /**
   * Any hour below 5 rolls the date back one day, so 04:59 still counts as the previous day while
   * 05:00 starts the new one.
   */
  public static Calendar getCalendarAs29Hour(long timeStamp) {
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(timeStamp);
    if (cal.get(Calendar.HOUR_OF_DAY) < 5) {
      cal.add(Calendar.DAY_OF_MONTH, -1);
    }
    return cal;
  }

  /**
   * Hours below 5 are shown as 24 to 28 to match the rolled-back date, so 02:30 becomes "26:30"
   * and 13:07 stays "13:07".
   */
  public static String getTimeAs29Hour(long timeStamp) {
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(timeStamp);

    int hour = cal.get(Calendar.HOUR_OF_DAY);
    if (hour < 5) {
      hour += 24;
    }
    return String.format(Locale.getDefault(), "%02d:%02d", hour, cal.get(Calendar.MINUTE));
  }
}
