package com.lanretix.android.UtaPass.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Text helpers: emptiness checks, joining, hashing, URL encoding, date formatting and the kana
 * handling used for sort keys and sticky headers of the local library.
 */
public class TextUtil {

    /** Header of names that start with neither kana, a letter, a digit nor a symbol (e.g. kanji). */
    public static final String HEADER_OTHERS = "?";

    /** Header of names that start with a symbol or a blank. */
    public static final String HEADER_SYMBOL = "#";

    /**
     * Each string holds the hiragana of one row of the kana table, small and voiced forms included.
     * The first character is the row's header.
     */
    private static final String[] KANA_ROWS = {
            "あぁいぃうぅえぇおぉゔ",
            "かがきぎくぐけげこごゕゖ",
            "さざしじすずせぜそぞ",
            "ただちぢつっづてでとど",
            "なにぬねの",
            "はばぱひびぴふぶぷへべぺほぼぽ",
            "まみむめも",
            "やゃゆゅよょ",
            "らりるれろ",
            "わゎゐゑをん"
    };

    private static final String DATE_PATTERN_JAPANESE = "yyyy年M月d日";
    private static final String DATE_PATTERN_DEFAULT = "yyyy/MM/dd";

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(@Nullable CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Null-safe equality: two nulls are equal, null and "" are not.
     */
    public static boolean isEqual(@Nullable String a, @Nullable String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Joins the items' string forms with the separator, e.g. join(",", false, [a, b]) gives "a,b".
     * With ignoreEmpty set, null and empty items are left out; otherwise a null item is written as
     * "null". A null collection gives "".
     */
    @NonNull
    public static String join(@NonNull String separator, boolean ignoreEmpty, @Nullable Iterable<?> items) {
        StringBuilder builder = new StringBuilder();
        if (items == null) {
            return "";
        }
        boolean first = true;
        for (Object item : items) {
            if (ignoreEmpty && (item == null || item.toString().isEmpty())) {
                continue;
            }
            if (!first) {
                builder.append(separator);
            }
            builder.append(item);
            first = false;
        }
        return builder.toString();
    }

    @NonNull
    public static String join(@NonNull String separator, boolean ignoreEmpty, @Nullable String... items) {
        return join(separator, ignoreEmpty, items == null ? null : Arrays.asList(items));
    }

    /**
     * Returns a new list holding each item with the postfix appended, e.g. "/sd" with "%" gives
     * "/sd%". The input list is left unchanged.
     */
    @NonNull
    public static List<String> addPostfix(@NonNull String postfix, @Nullable Collection<String> items) {
        List<String> result = new ArrayList<>();
        if (items != null) {
            for (String item : items) {
                result.add(item + postfix);
            }
        }
        return result;
    }

    /**
     * Compares an old and a new list: items only in newList are added to needToAdd, items only in
     * oldList to needToRemove. Both output lists are filled in place.
     */
    public static <T> void compareList(@NonNull List<T> oldList, @NonNull List<T> newList,
                                       @NonNull List<T> needToAdd, @NonNull List<T> needToRemove) {
        Set<T> oldSet = new HashSet<>(oldList);
        Set<T> newSet = new HashSet<>(newList);
        for (T item : newList) {
            if (!oldSet.contains(item)) {
                needToAdd.add(item);
            }
        }
        for (T item : oldList) {
            if (!newSet.contains(item)) {
                needToRemove.add(item);
            }
        }
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits; null only when no MD5 provider exists.
     */
    @Nullable
    public static String getMd5Hash(@NonNull String input) {
        return StringUtil.INSTANCE.getMd5Hash(input);
    }

    /**
     * The characters in reverse order; null gives "".
     */
    @NonNull
    public static String reverseString(@Nullable String text) {
        if (text == null) {
            return "";
        }
        return new StringBuilder(text).reverse().toString();
    }

    /**
     * True when the text is not empty and holds only printable ASCII (space to '~').
     */
    public static boolean isPrintableChars(@Nullable String text) {
        if (isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c > 0x7E) {
                return false;
            }
        }
        return true;
    }

    /**
     * The account id as shown to the user and sent to the store: the uid without surrounding
     * blanks. Null gives "".
     */
    @NonNull
    public static String getAccountString(@Nullable String uid) {
        return uid == null ? "" : uid.trim();
    }

    /**
     * Encodes the text for a URL query (spaces become "+"). Null gives "".
     */
    @NonNull
    public static String URLEncodeUTF8(@Nullable String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * Builds a query string "?key1=value1&key2=value2" from the parameters, keys and values
     * URL-encoded. Null or empty parameters give "".
     */
    @NonNull
    public static String getParamString(@Nullable Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(builder.length() == 0 ? '?' : '&');
            builder.append(URLEncodeUTF8(entry.getKey()));
            builder.append('=');
            builder.append(URLEncodeUTF8(entry.getValue()));
        }
        return builder.toString();
    }

    /**
     * Reads the stream to its end and returns its bytes. The stream is not closed.
     */
    @NonNull
    public static byte[] getBytesFromInputStream(@NonNull InputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
        return output.toByteArray();
    }

    /**
     * Formats the time in milliseconds with the pattern, in the device's time zone.
     */
    @NonNull
    public static String timeMillisToString(long timeMillis, @NonNull String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * Formats the date of the time in milliseconds for the device language: "2024年3月1日" in
     * Japanese, "2024/03/01" otherwise.
     */
    @NonNull
    public static String timeMillisToStringByLanguage(long timeMillis) {
        boolean isJapanese = Locale.JAPANESE.getLanguage().equals(Locale.getDefault().getLanguage());
        return timeMillisToString(timeMillis, isJapanese ? DATE_PATTERN_JAPANESE : DATE_PATTERN_DEFAULT);
    }

    /**
     * The form of a text used for sorting and for kana-insensitive search: width variants are
     * unified (full-width letters and digits become half-width, half-width katakana full-width)
     * and katakana become hiragana, e.g. "ｳﾀ" and "ウタ" both give "うた". Null gives "".
     */
    @NonNull
    public static String getKana(@Nullable String text) {
        if (text == null) {
            return "";
        }
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFKC);
        StringBuilder builder = new StringBuilder(normalized.length());
        for (int i = 0; i < normalized.length(); i++) {
            builder.append(toHiragana(normalized.charAt(i)));
        }
        return builder.toString();
    }

    /**
     * The index header of a name: the row head of its first kana ("が" and "ケ" give "か"), its
     * first letter in upper case, its first digit, "#" for a symbol or blank, and "?" for anything
     * else such as kanji. Null or empty gives "?".
     */
    @NonNull
    public static String getStickyHeaderString(@Nullable String text) {
        if (isEmpty(text)) {
            return HEADER_OTHERS;
        }
        String normalized = Normalizer.normalize(text.substring(0, Character.charCount(text.codePointAt(0))),
                Normalizer.Form.NFKC);
        if (normalized.isEmpty()) {
            return HEADER_OTHERS;
        }
        char first = toHiragana(normalized.charAt(0));
        if (isAsciiLetter(first)) {
            return String.valueOf(Character.toUpperCase(first));
        }
        if (isAsciiDigit(first)) {
            return String.valueOf(first);
        }
        if (isHiragana(first)) {
            for (String row : KANA_ROWS) {
                if (row.indexOf(first) >= 0) {
                    return row.substring(0, 1);
                }
            }
        }
        if (first == 'ヷ' || first == 'ヸ' || first == 'ヹ' || first == 'ヺ') {
            return "わ";
        }
        int type = Character.getType(first);
        if (Character.isWhitespace(first) || isSymbolType(type)) {
            return HEADER_SYMBOL;
        }
        return HEADER_OTHERS;
    }

    /**
     * True when the text starts with hiragana or katakana (full- or half-width).
     */
    public static boolean isKanaForFirstChar(@Nullable String text) {
        if (isEmpty(text)) {
            return false;
        }
        char c = text.charAt(0);
        return isHiragana(c) || (c >= 0x30A1 && c <= 0x30FA) || (c >= 0xFF66 && c <= 0xFF9D);
    }

    /**
     * True when the text starts with a Latin letter (full-width letters included).
     */
    public static boolean isAlphabetForFirstChar(@Nullable String text) {
        if (isEmpty(text)) {
            return false;
        }
        char c = text.charAt(0);
        return isAsciiLetter(c) || (c >= 'Ａ' && c <= 'Ｚ') || (c >= 'ａ' && c <= 'ｚ');
    }

    /**
     * True when the text starts with a digit 0-9 (full-width digits included).
     */
    public static boolean isNumberForFirstChar(@Nullable String text) {
        if (isEmpty(text)) {
            return false;
        }
        char c = text.charAt(0);
        return isAsciiDigit(c) || (c >= '０' && c <= '９');
    }

    private static char toHiragana(char c) {
        // Katakana ァ (U+30A1) to ヶ (U+30F6) lie 0x60 above their hiragana.
        if (c >= 0x30A1 && c <= 0x30F6) {
            return (char) (c - 0x60);
        }
        return c;
    }

    private static boolean isHiragana(char c) {
        return c >= 0x3041 && c <= 0x3096;
    }

    private static boolean isAsciiLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    private static boolean isAsciiDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private static boolean isSymbolType(int type) {
        switch (type) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
            case Character.MATH_SYMBOL:
            case Character.CURRENCY_SYMBOL:
            case Character.MODIFIER_SYMBOL:
            case Character.OTHER_SYMBOL:
            case Character.SPACE_SEPARATOR:
            case Character.CONTROL:
                return true;
            default:
                return false;
        }
    }
}
