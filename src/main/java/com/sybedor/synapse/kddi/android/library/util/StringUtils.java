/*
 * Static string helpers: checks for null or empty strings, mapping null to an empty string, and
 * parsing of RFC 3339 and HTTP-style date strings into epoch milliseconds. The parsers return a
 * default supplied by the caller instead of throwing on bad input.
 */
package com.sybedor.synapse.kddi.android.library.util;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文字列に関するスタティックメソッド群。
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Stringをlongに変換する。変換に失敗したらdefaultを返す。
     *
     * @param str          Stringの時刻
     * @param defaultValue 変換失敗時の値
     * @return 時刻をlongに変換した値。nullの場合defaultValue
     */
    public static long getTime(final String str, final long defaultValue) {
        if (isNullOrEmpty(str)) {
            return defaultValue;
        }
        // Time.parse3339 throws TimeFormatException on malformed text; toMillis(true) ignores the
        // daylight-saving flag when computing milliseconds.
        Time time = new Time();
        try {
            time.parse3339(str);
        } catch (android.util.TimeFormatException e) {
            return defaultValue;
        }
        return time.toMillis(true);
    }

    /**
     * 文字列配列のいずれかがnullもしくは空の場合trueを返す
     *
     * @param strArray 文字列配列
     * @return 判定結果
     */
    public static boolean hasNullOrEmpty(final String... strArray) {
        // A null array counts as containing a null, while a call with no arguments finds nothing
        // and returns false; for example hasNullOrEmpty("a", "") is true.
        if (strArray == null) {
            return true;
        }

        for (String str : strArray) {
            if (isNullOrEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * nullか空文字ならtrueを返す
     *
     * @param str 文字列
     * @return 判定結果
     */
    public static boolean isNullOrEmpty(final String str) {
        if (str == null || str.length() < 1) {
            return true;
        }
        return false;
    }

    /**
     * nullの場合空文字列に置き換わる
     *
     * @param string 文字列
     * @return String string != null の場合string、そうでなければ""(空文字)
     */
    public static String nullToEmpty(final String string) {
        return (string != null) ? string : "";
    }

    /**
     * RFC 3339形式の文字列を時刻に変換する
     * @param string 対象文字列
     * @param defaultValue 文字列が処理できない場合の値
     * @return timeに変換した値。変換できない場合はdefaultValue
     */
    private static long parse339Eclair(final String string, final long defaultValue) {
        final Time time = new Time();
        String modifiedString = string;

        try {
            // Index 19 is the first character after the yyyy-MM-ddTHH:mm:ss part; a string of 19
            // or fewer characters throws IndexOutOfBoundsException and yields the default.
            final char timezoneChar = string.charAt(19);

            final String tz = String.valueOf(timezoneChar);
            if (tz.equals("+") || tz.equals("-")) {
                // Correctly handle timezones
                final StringBuilder sb = new StringBuilder();
                sb.append(string);
                // Inserting .000 before a numeric offset turns ...ss+09:00 into ...ss.000+09:00,
                // so the parser sees fractional seconds before the zone; a Z suffix is parsed as
                // it is.
                sb.insert(19, ".000");
                modifiedString = sb.toString();
            } else if (!tz.equals("Z")) {
                return defaultValue;
            }

            time.parse3339(modifiedString);
        } catch (android.util.TimeFormatException exception) {
            return defaultValue;
        } catch (IndexOutOfBoundsException exception) {
            return defaultValue;
        }

        return time.toMillis(true);
    }

    /**
     * expires_dateを"EEE, dd MMM yyyy HH:mm:ss z"形式からUNIXタイムに変換する
     * @param expiresDateString expires_dateの文字列
     * @param defaultValue 変換に失敗した場合の値
     * @return expires_dateをUNIXタイムに変換した値
     */
    public static long parseExpiresDateString(final String expiresDateString, final long defaultValue) {
        // Locale.ENGLISH lets day and month names such as Tue and Nov parse whatever the device
        // locale is; a parse failure leaves date null and returns the default.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        Date date = null;
        try {
            date = format.parse(expiresDateString);
        } catch (ParseException e) {
            // 何もしない
        }
        return date != null ? date.getTime() : defaultValue;
    }
}
