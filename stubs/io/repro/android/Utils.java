// Stand-in for the Repro SDK (io.repro:repro-android-sdk, served only from its maker's own
// repository): small helpers of the SDK: the application it was set up with, the date format of its
// stored records, hashing.
package io.repro.android;

import android.app.Application;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class Utils {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private static volatile Application application;

    private Utils() {
    }

    static void setApplication(Application app) {
        application = app;
    }

    /** Null until Repro.setup has run. */
    static Application getApplication() {
        return application;
    }

    /** UTC, so a stored date reads back the same in any time zone. */
    static String formatDateInyyyyMMddHHmmssSSS(Date date) {
        if (date == null) {
            return null;
        }
        return format().format(date);
    }

    /** Null when the text is null or not in the stored format. */
    static Date parseStringAsyyyyMMddHHmmssSSSFormatDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return format().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is missing", e);
        }
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }
}
