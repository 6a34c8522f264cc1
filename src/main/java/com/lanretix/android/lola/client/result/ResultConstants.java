// Stand-in for the LOLa client library's result table "ResultConstants" (the library is not
// available). Only the entries AsyncResult names. Values follow the tree's renamed copy of the
// same table (unnamed.ErrorCatalog ERROR_DETAIL_14..34, which unnamed.LolaError maps from the same
// exceptions in the same order): module code, result code, message, error id.
package com.lanretix.android.lola.client.result;

public final class ResultConstants {

    private static final String MESSAGE_SYSTEM_ERROR = "システムエラーが発生しました。";
    private static final String MESSAGE_SERVER_UNREACHABLE = "サーバーに接続できません。ネットワーク通信の設定が ON になっていることをご確認ください。ON になっている場合には、しばらくたってから接続してください。";
    private static final String MESSAGE_SYSTEM_ERROR_RELOGIN = "システムエラーが発生しました。再度ログインしてください。";
    private static final String MESSAGE_CLOCK_CHANGED = "時刻が変更されている可能性があります。時刻設定を変更の上再度お試しください。";

    public static final AsyncResult A_SECURE_UNEXPECTED = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "00");
    public static final AsyncResult A_SECURE_UNEXPECTED_SERVER_1 = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "01");
    public static final AsyncResult A_SECURE_UNEXPECTED_SERVER_2 = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "02");
    public static final AsyncResult A_SECURE_UNEXPECTED_SERVER_3 = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "03");
    public static final AsyncResult A_SECURE_STORAGE_CANT_ACCESS = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "04");
    public static final AsyncResult A_SECURE_STORAGE_NO_MEMORY = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "05");
    public static final AsyncResult A_SECURE_STORAGE_INVALID_APPLICATION = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "06");
    public static final AsyncResult A_SECURE_STORAGE_NO_SPACE = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "07");
    public static final AsyncResult A_SECURE_STORAGE_INTERNAL = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "08");
    public static final AsyncResult A_SECURE_UNEXPECTED_CREATE_JWT1 = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "09");
    public static final AsyncResult A_SECURE_UNEXPECTED_CREATE_JWT2 = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "10");
    public static final AsyncResult A_SECURE_UNEXPECTED_INVALID_JSON = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "11");
    public static final AsyncResult A_SECURE_UNEXPECTED_INTERNAL = new AsyncResult("01", 51, MESSAGE_SYSTEM_ERROR, "12");
    public static final AsyncResult A_SECURE_ERR_CONNECTION = new AsyncResult("01", 53, MESSAGE_SERVER_UNREACHABLE, "00");
    public static final AsyncResult A_SECURE_ERR_GET_ASSETLINKS_FAILED = new AsyncResult("01", 53, MESSAGE_SERVER_UNREACHABLE, "01");
    public static final AsyncResult A_SECURE_STORAGE_NEED_CLEAR = new AsyncResult("01", 55, MESSAGE_SYSTEM_ERROR, "");
    public static final AsyncResult A_SECURE_REFRESH_TOKEN_DOES_NOT_EXIST = new AsyncResult("01", 56, MESSAGE_SYSTEM_ERROR, "");
    public static final AsyncResult A_CCA_ERR_TOKEN_INVALID = new AsyncResult("02", 52, MESSAGE_SYSTEM_ERROR_RELOGIN, "");
    public static final AsyncResult A_CCA_ERR_ASSERTION_INVALID = new AsyncResult("02", 51, MESSAGE_CLOCK_CHANGED, "");
    public static final AsyncResult A_CCA_ERR_OTHER = new AsyncResult("02", 51, MESSAGE_SYSTEM_ERROR, "");

    private ResultConstants() {
    }
}
