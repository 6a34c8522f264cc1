package unnamed;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /**
     * Gets the Calendar object for a business day.
     * A business day starts at 5:00 AM of the current calendar day and ends at 5:00 AM the next calendar day.
     *
     * @param timeMillis The timestamp in milliseconds.
     * @return The Calendar object for the business day.
     */
    public static Calendar getBusinessDayCalendar(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // Hours 0 to 4 belong to the previous business day. For example, 03:00 on 2 March becomes
        // 1 March, with the time of day unchanged.
        if (calendar.get(Calendar.HOUR_OF_DAY) < 5) {
            calendar.add(Calendar.DATE, -1);
        }
        return calendar;
    }

    /**
     * Formats the date appropriately.
     *
     * @param timeMillis The timestamp in milliseconds.
     * @return The formatted date string.
     */
    public static String formatDate(long timeMillis) {
        Date date = new Date(timeMillis);
        // Dates from today omit the year. Every other date includes it.
        String format = DateUtils.isToday(timeMillis) ? "MM/dd" : "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Formats the date and time appropriately.
     *
     * @param timeMillis The timestamp in milliseconds.
     * @return The formatted date and time string.
     */
    public static String formatDateTime(long timeMillis) {
        Date date = new Date(timeMillis);
        String format = DateUtils.isToday(date.getTime()) ? "hh:mm aa" : "MM/dd hh:mm aa";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }


    /**
     * Formats the month and day of a business day.
     *
     * @param timeMillis The timestamp in milliseconds.
     * @return The formatted month and day string.
     */
    public static String formatMonthDay(long timeMillis) {
        Calendar calendar = getBusinessDayCalendar(timeMillis);
        // Calendar months are zero-based, hence the +1. There is no zero padding, and 02:00 on 2
        // March gives "3/1".
        return (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Gets the last day of the current month.
     *
     * @return The last day of the current month formatted as a string.
     */
    public static String getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Uses the actual month length. For example, February in a leap year gives day 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        return sdf.format(date);
    }

    public static String formatHourMinute(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Early hours count past 24 so they stay on the previous business day. For example, 02:30
        // is shown as "26:30".
        if (hour < 5) {
            hour += 24;
        }
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }


    /**
     * 按yyyy-MM-dd格式解析字符串，取其年份
     *
     * @param input 日期字符串
     * @return 年份；解析失败时为当前年份
     */
    public static int parseYear(String input) {
        Date result = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            result = dateFormat.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(result);
        // Field 1 is Calendar.YEAR, read in the default time zone.
        return calendar.get(1);
    }

    public static boolean isYesterday(long timeMillis) {
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add carries into the year, so on 1 January this gives 31 December of the
        // previous year. That is why the year is compared as well.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        Calendar dateToCheck = Calendar.getInstance();
        dateToCheck.setTime(new Date(timeMillis));

        return yesterday.get(Calendar.YEAR) == dateToCheck.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == dateToCheck.get(Calendar.DAY_OF_YEAR);
    }
}
