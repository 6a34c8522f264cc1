/*
 * Gathers the constants shared by callers and this package: the au ID setting app's package name,
 * and the Intent extra keys under which ALMLRuntimePermissionActivity reads its permission list
 * and RuntimePermissionResponse and ALMLSetupAccountVisibilityService reads its
 * SetupAccountVisibilityResponse. It also declares three special authentication error codes. The
 * class is final and holds only static final fields, so it keeps no state and needs no call order.
 */
package com.lanretix.android.ast.client.alml;

/**
 * Suppresses the inspection that flags public members which could have weaker access, so the
 * constants stay public and code outside this package can read them.
 */
@SuppressWarnings("WeakerAccess")
public final class ALMLClientConstants {

    //--------------------------------------------------------------------------------
    // package information
    //--------------------------------------------------------------------------------

    /**
     * au ID設定パッケージ名
     */
    public static final String AST_PACKAGE_NAME = "com.lanretix.android.auoneidsetting";

    //--------------------------------------------------------------------------------
    // parameter definition
    //--------------------------------------------------------------------------------

    /**
     * 実行時パーミッション情報パラメータ(パーミッションリスト)
     */
    public static final String RUNTIME_PERMISSIONS = "runtimePermissions";

    /**
     * 実行時パーミッション情報パラメータ(コールバック)
     */
    public static final String RUNTIME_PERMISSION_RESPONSE = "runtimePermissionResponse";


    /**
     * アカウント可視設定情報パラメータ(コールバック)
     */
    public static final String SETUP_ACCOUNT_VISIBILITY_RESPONSE = "setupAccountVisibilityResponse";

    //--------------------------------------------------------------------------------
    // error code(special)
    //--------------------------------------------------------------------------------

    /**
     * 認証エラー CaptchaLock
     */
    public static final int CERTIFICATION_ERROR_CAPTCHA_LOCK = 3052;

    /**
     * 認証エラー 期限切れ
     */
    public static final int CERTIFICATION_ERROR_EXPIRED = 3053;

    /**
     * 　 認証エラー パスワード不備
     */
    public static final int CERTIFICATION_ERROR_PASSWORD_ERROR = 3051;
}
