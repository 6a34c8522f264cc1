/*
 * Static helpers for the SDK: a hex SHA-1 of an ID, string joining, lenient int parsing, empty
 * checks, a connectivity probe and two date parsers. The joining and date helpers each reuse one
 * static builder or parser, so they are synchronized on the class and must stay so while that
 * state is shared. The private constructor keeps the class from being instantiated.
 */
package jp.welmerex.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * WelmeRex SDKの設計上有用なメソッドを集めたユーティリティクラス。
 */
final class SpUtils {
    /**
     * SHA1ダイジェストを生成する。
     *
     * @param value 文字列
     * @exception NoSuchAlgorithmException SHA1が利用できない場合。
     */
    public static String SHA1(String value)
        throws NoSuchAlgorithmException, UnsupportedEncodingException
    {
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        // ISO-8859-1 gives exactly one byte per char, so value.length() below equals bytes.length
        // and the whole string is hashed.
        byte[] bytes = value.getBytes("iso-8859-1");
        sha1.update(bytes, 0, value.length());
        // The 20-byte digest becomes a 20-character string, with one hex digit per byte.
        return convertToHex(sha1.digest());
    }

    public static synchronized String append(String... values) {
        StringBuilder sb = sStringAppender;
        // Clearing the shared builder drops text left by the previous call, and toString returns a
        // new String, so later calls do not change earlier results.
        sb.setLength(0);
        for (String v : values)
            sb.append(v);
        return sb.toString();
    }

    // 各バイトの上位4ビットのみを16進文字に変換する。
    private static String convertToHex(byte[] data) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            // The byte is sign-extended to an int, and >>> with the mask keeps bits 4-7. For
            // example, byte 0xA7 (-89) gives 0xA, which appends 'a'.
            int halfbyte = (data[i] >>> 4) & 0x0F;
            if ((0 <= halfbyte) && (halfbyte <= 9)) {
                buf.append( (char) ('0' + halfbyte) );
            } else {
                buf.append( (char) ('a' + (halfbyte - 10)) );
            }
        }
        return buf.toString();
    }

    public static String encryptId(String id) {
        String encryptId = "";

        try {
            // Any failure, including a null id, leaves the empty string as the result.
            encryptId = SHA1( id );
        } catch(Exception e) {
            e.printStackTrace();
        }

        return encryptId;
    }

    /**
     * Stringを数値（int）に変換する。
     *
     * @param value Integerに変換するString
     * @param defaultValue 変換に失敗したときに返す値
     * @return 変換された数値。変換に失敗した場合は defaultValue の値。
     */
    public static int intValue(String value, int defaultValue) {
        try {
            // A null or padded value such as " 7" throws NumberFormatException and yields
            // defaultValue.
            return Integer.valueOf(value);
        }
        catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 文字列が null または長さが 0 のどちらかかを判定する。
     *
     * @param str 判定する文字列
     * @return null または長さが 0 である場合 trueを、それ以外の場合 false を返す。
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.equals("");
    }

    /**
     * ネットワーク接続が有効かを判定する。
     */
    public static boolean isNetworkAvailable(Context con) {
        ConnectivityManager connManager = (ConnectivityManager)
                con.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means there is no active default network.
        NetworkInfo info = connManager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    public static synchronized Date parseServerTime(String date) {
        ParsePosition pp = sServerTimePosition;
        // parse advances the shared position, so it is rewound before each use. On failure the
        // result is null, and any text after the pattern is ignored.
        pp.setIndex(0);
        return sServerTimeParser.parse(date, pp);
    }

    public static synchronized Date parseDate(String date) {
        ParsePosition pp = sDatePosition;
        pp.setIndex(0);
        return sDateParser.parse(date, pp);
    }

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String SERVER_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Both parsers use the default locale and time zone and are not thread-safe, which is why
     * their callers are synchronized.
     */
    private static final SimpleDateFormat sServerTimeParser =
            new SimpleDateFormat(SERVER_TIME_FORMAT);
    private static final ParsePosition sServerTimePosition = new ParsePosition(0);
    private static final SimpleDateFormat sDateParser = new SimpleDateFormat(DATE_FORMAT);
    private static final ParsePosition sDatePosition = new ParsePosition(0);

    private static StringBuilder sStringAppender = new StringBuilder();

    private SpUtils() {}
}
