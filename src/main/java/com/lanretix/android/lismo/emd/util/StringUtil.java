package com.lanretix.android.lismo.emd.util;

/**
 * 文字列に関するUtilityクラス
 */
public final class StringUtil {

    /** The Constant CLASSNAME. */
    private static final String CLASSNAME = StringUtil.class.getSimpleName();

    /**
     * 外部からのインスタンス化を禁止
     */
    private StringUtil() {
    }

    /**
     * 与えられた文字列が空文字または null かどうかを検証します。
     *
     * @param str 調べる文字列
     * @return null または 空文字の場合 true
     */
    public static boolean isEmpty(final String str) {
        // Whitespace is not trimmed, so " " counts as not empty.
        boolean result = ((str == null) || (str.length() == 0));
        CustomLog.v(CLASSNAME, "isEmpty result : %s", result);
        return result;

    }

    /**
     * 与えられた文字列が空文字でも null でもないかどうかを検証します。
     *
     * @param str 調べる文字列
     * @return null または 空文字でない場合 true
     */
    public static boolean isNotEmpty(final String str) {

        boolean result = !StringUtil.isEmpty(str);

        CustomLog.v(CLASSNAME, "isNotEmpty result : %s", result);

        return result;
    }

    /**
     * 文字列をまとめて作るメソッド（nullは無視する）
     * @param strings   文字列
     * @return    連結した文字列
     */
    public static String joinString(final String... strings) {

        StringBuilder sb = new StringBuilder();
        // null elements are skipped rather than appended as "null", and no arguments give "".
        for (String str : strings) {
            if (str != null) {
                sb.append(str);
            }
        }

        String result = sb.toString();
        CustomLog.v(CLASSNAME, "joinString result : %s", result);

        return result;

    }

}
