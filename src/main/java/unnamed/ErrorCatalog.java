/*
 * Holds only static constants: int codes, two-digit suffix strings, code prefixes, format
 * patterns, Japanese user messages, and two tables of prebuilt ErrorInfo2 and LolaError records.
 * Every record is built from, in order, a two-digit string, an int, a message and another
 * two-digit string, with EMPTY_TEXT in the message or last slot of many records. Because every
 * string and int above the tables is a compile-time constant, the records see their final values
 * whatever the declaration order.
 */
package unnamed;

/**
 * エラーコード、エラーメッセージおよびエラー定義の定数。
 */
public class ErrorCatalog {

    /**
     * CODE_9 and CODE_10 continue after KIND_0 to KIND_8, so the ErrorInfo2 table's second
     * arguments cover every int from 0 through 10.
     */
    public static final int CODE_9 = 9;

    public static final int CODE_10 = 10;

    /**
     * CODE_51 to CODE_58 serve the LolaError table, whose second argument is always 0 or a value
     * from 51 to 58; no constant named CODE_57 exists.
     */
    public static final int CODE_51 = 51;

    public static final int CODE_52 = 52;

    public static final int CODE_53 = 53;

    public static final int CODE_54 = 54;

    public static final int CODE_55 = 55;

    public static final int CODE_56 = 56;

    public static final int CODE_58 = 58;

    public static final String EMPTY_TEXT = "";

    /**
     * Zero-padded two-digit strings, used both as a record's first argument and as its last one,
     * where they number records sharing a first string and code, e.g. ERROR_DETAIL_14 to 26 run 00
     * through 12.
     */
    public static final String SUFFIX_00 = "00";
    public static final String SUFFIX_01 = "01";
    public static final String SUFFIX_02 = "02";
    public static final String SUFFIX_03 = "03";
    public static final String SUFFIX_04 = "04";
    public static final String SUFFIX_05 = "05";
    public static final String SUFFIX_06 = "06";
    public static final String SUFFIX_07 = "07";
    public static final String SUFFIX_08 = "08";
    public static final String SUFFIX_09 = "09";
    public static final String SUFFIX_10 = "10";
    public static final String SUFFIX_11 = "11";
    public static final String SUFFIX_12 = "12";

    public static final String CODE_HNY41003 = "HNY41003";
    public static final String CODE_HNY41004 = "HNY41004";
    public static final String CODE_HNY50003 = "HNY50003";

    /**
     * These hold the same literals as SUFFIX_00 to SUFFIX_11, and equal string literals are one
     * interned String object, so picking SUFFIX_00 (as ERROR_INFO_3 does) or SUFFIX_00_ALT (as
     * ERROR_DETAIL_2 does) gives the record the same object.
     */
    public static final String SUFFIX_00_ALT = "00";
    public static final String SUFFIX_01_ALT = "01";
    public static final String SUFFIX_02_ALT = "02";
    public static final String SUFFIX_03_ALT = "03";
    public static final String SUFFIX_04_ALT = "04";
    public static final String SUFFIX_05_ALT = "05";
    public static final String SUFFIX_06_ALT = "06";
    public static final String SUFFIX_07_ALT = "07";
    public static final String SUFFIX_08_ALT = "08";
    public static final String SUFFIX_09_ALT = "09";
    public static final String SUFFIX_10_ALT = "10";
    public static final String SUFFIX_11_ALT = "11";

    public static final String CODE_HNY30001 = "HNY30001";

    public static final String PREFIX_HNY = "HNY";
    /**
     * With String.format, "%s(%s)" applied to "HNY41003" and "01" gives "HNY41003(01)".
     */
    public static final String FORMAT_PAIR = "%s(%s)";
    /**
     * Needs four arguments: "A", "B", "C", "D" give "A(B_C_D)".
     */
    public static final String FORMAT_TRIPLE = "%s(%s_%s_%s)";

    public static final String PREFIX_LOLA = "LOLA";

    public static final String EMPTY_MESSAGE = "";
    /**
     * Several messages repeat one sentence under different names (system error, login cancelled,
     * clock changed), so changing one constant's text leaves its twins as they are.
     */
    public static final String MESSAGE_SYSTEM_ERROR_1 = "システムエラーが発生しました。";
    /**
     * Says authentication cannot proceed because the browser is disabled and asks the user to
     * enable it; only ERROR_DETAIL_3 uses it.
     */
    public static final String MESSAGE_CHROME_DISABLED = "Chromeブラウザが無効化されているため、au IDの認証ができません。Chromeブラウザを有効にしてください。";
    /**
     * Asks the user to check that network access is on and retry later; used by ERROR_DETAIL_11,
     * 27 and 28.
     */
    public static final String MESSAGE_SERVER_UNREACHABLE = "サーバーに接続できません。ネットワーク通信の設定が ON になっていることをご確認ください。ON になっている場合には、しばらくたってから接続してください。";
    public static final String MESSAGE_SYSTEM_ERROR_2 = "システムエラーが発生しました。";
    /**
     * Only ERROR_DETAIL_31, the sole code 52 record, asks the user to log in again.
     */
    public static final String MESSAGE_SYSTEM_ERROR_RELOGIN = "システムエラーが発生しました。再度ログインしてください。";
    public static final String MESSAGE_CLOCK_CHANGED = "時刻が変更されている可能性があります。時刻設定を変更の上再度お試しください。";

    public static final String SUFFIX_51 = "51";
    public static final String MESSAGE_LOGIN_CANCELLED = "ログイン操作がキャンセルされました。";

    public static final String SUFFIX_52 = "52";
    public static final String MESSAGE_LOGIN_CANCELLED_2 = "ログイン操作がキャンセルされました。";

    public static final String SUFFIX_00_LOGIN = "00";
    public static final String MESSAGE_LOGIN_CANCELLED_3 = "ログイン操作がキャンセルされました。";

    /**
     * ERROR_INFO_6 is the only ErrorInfo2 below code 9 that carries a non-empty message, and this
     * is it.
     */
    public static final String MESSAGE_TERMINAL_UNSUPPORTED = "この端末には対応していません。";
    public static final String SUFFIX_01_LOGIN = "01";

    public static final String MESSAGE_CLOCK_CHANGED_2 = "時刻が変更されている可能性があります。時刻設定を変更の上再度お試しください。";
    public static final String SUFFIX_02_LOGIN = "02";

    /**
     * KIND_0 to KIND_8 are the ints 0 to 8 passed as the ErrorInfo2 second argument;
     * MESSAGE_SYSTEM_ERROR_3 sits among them but is a string.
     */
    public static final int KIND_0 = 0;
    public static final String MESSAGE_SYSTEM_ERROR_3 = "システムエラーが発生しました。";
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;

    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    public static final int KIND_7 = 7;
    public static final int KIND_8 = 8;

    /**
     * Records 1 to 9 start with "00" and 10 to 17 with "01"; where records share first string and
     * int, the last suffix numbers them, e.g. ERROR_INFO_3 to 5 are kind 2 with 00, 01, 02.
     */
    public static final ErrorInfo2 ERROR_INFO_1 = new ErrorInfo2(SUFFIX_00_ALT, KIND_0, EMPTY_TEXT, EMPTY_TEXT);
    public static final ErrorInfo2 ERROR_INFO_2 = new ErrorInfo2(SUFFIX_00_ALT, KIND_1, EMPTY_TEXT, EMPTY_TEXT);
    public static final ErrorInfo2 ERROR_INFO_3 = new ErrorInfo2(SUFFIX_00_ALT, KIND_2, EMPTY_TEXT, SUFFIX_00);
    public static final ErrorInfo2 ERROR_INFO_4 = new ErrorInfo2(SUFFIX_00_ALT, KIND_2, EMPTY_TEXT, SUFFIX_01);
    public static final ErrorInfo2 ERROR_INFO_5 = new ErrorInfo2(SUFFIX_00_ALT, KIND_2, EMPTY_TEXT, SUFFIX_02);
    public static final ErrorInfo2 ERROR_INFO_6 = new ErrorInfo2(SUFFIX_00_ALT, KIND_6, MESSAGE_TERMINAL_UNSUPPORTED, EMPTY_TEXT);
    public static final ErrorInfo2 ERROR_INFO_7 = new ErrorInfo2(SUFFIX_00_ALT, KIND_3, EMPTY_TEXT, EMPTY_TEXT);
    public static final ErrorInfo2 ERROR_INFO_8 = new ErrorInfo2(SUFFIX_00_ALT, KIND_4, EMPTY_TEXT, EMPTY_TEXT);
    public static final ErrorInfo2 ERROR_INFO_9 = new ErrorInfo2(SUFFIX_00_ALT, KIND_5, EMPTY_TEXT, EMPTY_TEXT);
    public static final ErrorInfo2 ERROR_INFO_10 = new ErrorInfo2(SUFFIX_01, KIND_7, EMPTY_TEXT, EMPTY_TEXT);
    public static final ErrorInfo2 ERROR_INFO_11 = new ErrorInfo2(SUFFIX_01, KIND_8, EMPTY_TEXT, EMPTY_TEXT);
    /**
     * ERROR_INFO_12 to 16 share code 9 and the system error text and differ only in last suffix,
     * which runs 01 to 05 rather than from 00.
     */
    public static final ErrorInfo2 ERROR_INFO_12 = new ErrorInfo2(SUFFIX_01, CODE_9, MESSAGE_SYSTEM_ERROR_1, SUFFIX_01);
    public static final ErrorInfo2 ERROR_INFO_13 = new ErrorInfo2(SUFFIX_01, CODE_9, MESSAGE_SYSTEM_ERROR_1, SUFFIX_02);
    public static final ErrorInfo2 ERROR_INFO_14 = new ErrorInfo2(SUFFIX_01, CODE_9, MESSAGE_SYSTEM_ERROR_1, SUFFIX_03);
    public static final ErrorInfo2 ERROR_INFO_15 = new ErrorInfo2(SUFFIX_01, CODE_9, MESSAGE_SYSTEM_ERROR_1, SUFFIX_04);
    public static final ErrorInfo2 ERROR_INFO_16 = new ErrorInfo2(SUFFIX_01, CODE_9, MESSAGE_SYSTEM_ERROR_1, SUFFIX_05);
    /**
     * Passes the literal 10, equal to CODE_10, and leaves the last slot empty.
     */
    public static final ErrorInfo2 ERROR_INFO_17 = new ErrorInfo2(SUFFIX_01, 10, MESSAGE_SYSTEM_ERROR_1, EMPTY_TEXT);

    /**
     * First string is "00" for records 1 to 13, "01" for 14 to 30 and "02" for 31 to 34.
     */
    public static final LolaError ERROR_DETAIL_1 = new LolaError(SUFFIX_00_ALT, KIND_0, EMPTY_TEXT, EMPTY_TEXT);
    /**
     * ERROR_DETAIL_2 to 9 are code 51 under "00" with last suffixes 00 to 07; numbers 3 and 8 swap
     * the system error text for the browser and login-cancelled messages.
     */
    public static final LolaError ERROR_DETAIL_2 = new LolaError(SUFFIX_00_ALT, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_00_ALT);
    public static final LolaError ERROR_DETAIL_3 = new LolaError(SUFFIX_00_ALT, CODE_51, MESSAGE_CHROME_DISABLED, SUFFIX_01);
    public static final LolaError ERROR_DETAIL_4 = new LolaError(SUFFIX_00_ALT, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_02);
    public static final LolaError ERROR_DETAIL_5 = new LolaError(SUFFIX_00_ALT, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_03);
    public static final LolaError ERROR_DETAIL_6 = new LolaError(SUFFIX_00_ALT, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_04);
    public static final LolaError ERROR_DETAIL_7 = new LolaError(SUFFIX_00_ALT, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_05);
    public static final LolaError ERROR_DETAIL_8 = new LolaError(SUFFIX_00_ALT, CODE_51, MESSAGE_LOGIN_CANCELLED, SUFFIX_06);
    public static final LolaError ERROR_DETAIL_9 = new LolaError(SUFFIX_00_ALT, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_07);
    public static final LolaError ERROR_DETAIL_10 = new LolaError(SUFFIX_00_ALT, CODE_58, MESSAGE_SYSTEM_ERROR_1, EMPTY_TEXT);
    public static final LolaError ERROR_DETAIL_11 = new LolaError(SUFFIX_00_ALT, CODE_53, MESSAGE_SERVER_UNREACHABLE, SUFFIX_00_ALT);
    public static final LolaError ERROR_DETAIL_12 = new LolaError(SUFFIX_00_ALT, CODE_54, MESSAGE_LOGIN_CANCELLED, EMPTY_TEXT);
    /**
     * 57 is written as a bare literal; no constant here holds it.
     */
    public static final LolaError ERROR_DETAIL_13 = new LolaError(SUFFIX_00_ALT, 57, MESSAGE_LOGIN_CANCELLED, EMPTY_TEXT);
    /**
     * ERROR_DETAIL_14 to 26 run last suffixes 00 to 12 under "01" and code 51, all with the system
     * error text.
     */
    public static final LolaError ERROR_DETAIL_14 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_00_ALT);
    public static final LolaError ERROR_DETAIL_15 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_01);
    public static final LolaError ERROR_DETAIL_16 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_02);
    public static final LolaError ERROR_DETAIL_17 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_03);
    public static final LolaError ERROR_DETAIL_18 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_04);
    public static final LolaError ERROR_DETAIL_19 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_05);
    public static final LolaError ERROR_DETAIL_20 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_06);
    public static final LolaError ERROR_DETAIL_21 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_07);
    public static final LolaError ERROR_DETAIL_22 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_08);
    public static final LolaError ERROR_DETAIL_23 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_09);
    public static final LolaError ERROR_DETAIL_24 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_10);
    public static final LolaError ERROR_DETAIL_25 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_11);
    public static final LolaError ERROR_DETAIL_26 = new LolaError(SUFFIX_01, CODE_51, MESSAGE_SYSTEM_ERROR_1, SUFFIX_12);
    public static final LolaError ERROR_DETAIL_27 = new LolaError(SUFFIX_01, CODE_53, MESSAGE_SERVER_UNREACHABLE, SUFFIX_00_ALT);
    public static final LolaError ERROR_DETAIL_28 = new LolaError(SUFFIX_01, CODE_53, MESSAGE_SERVER_UNREACHABLE, SUFFIX_01);
    public static final LolaError ERROR_DETAIL_29 = new LolaError(SUFFIX_01, CODE_55, MESSAGE_SYSTEM_ERROR_1, EMPTY_TEXT);
    public static final LolaError ERROR_DETAIL_30 = new LolaError(SUFFIX_01, CODE_56, MESSAGE_SYSTEM_ERROR_1, EMPTY_TEXT);
    public static final LolaError ERROR_DETAIL_31 = new LolaError(SUFFIX_02, CODE_52, MESSAGE_SYSTEM_ERROR_RELOGIN, EMPTY_TEXT);
    /**
     * Under "02" the last slot is always empty, so records 32 to 34 share code 51 and differ at
     * most in message; 32 and 33 come from identical arguments yet are separate objects.
     */
    public static final LolaError ERROR_DETAIL_32 = new LolaError(SUFFIX_02, CODE_51, MESSAGE_CLOCK_CHANGED, EMPTY_TEXT);
    public static final LolaError ERROR_DETAIL_33 = new LolaError(SUFFIX_02, CODE_51, MESSAGE_CLOCK_CHANGED, EMPTY_TEXT);
    /**
     * The literal equals MESSAGE_SYSTEM_ERROR_1, so it is the same interned String object.
     */
    public static final LolaError ERROR_DETAIL_34 = new LolaError(SUFFIX_02, CODE_51, "システムエラーが発生しました。", EMPTY_TEXT);

}
