package com.lanretix.android.ast.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Class that manages build options for aSTCore
 * 
 *
 */
public class ASTCoreOptionalFeature {
    // parameter key for meta-data in manifest
    private static final String ROLE_TYPE = "astacore.role.TYPE";
    /**
     * Keys must match the android:name of meta-data entries in the application element of the
     * manifest.
     */
    private static final String LOGIN_AUTHENTICATION_TYPE = "astacore.login.AUTHENTICATION_TYPE";
    private static final String OIDC_EXTRA_PARAM = "astacore.oidc.extra.param";
    private static final String OIDC_EXTRA_PARAM_REGISTRATION_URL = "astacore.registration.extra.param.url";
    private static final String OIDC_EXTRA_PARAM_REGISTRATION_VAL = "astacore.registration.extra.param.val";
    private static final String LOGIN_AUTH_SEND_SMS_TYPE = "astacore.login.auth.SEND_SMS_TYPE";
    private static final String LOGIN_FEATURE_REGISTRATION_ID = "astacore.login.feature.REGISTRATION_ID";

    // parameter value for meta-data in manifest
    // role type
    public static final String ROLE_TYPE_CORE_IN_AST_ENV = "astacore.role.core_in_ast_env";
    // login authentication type
    public static final String LOGIN_AUTHENTICATION_TYPE_AUTO = "astacore.login.auth_type_auto";
    public static final String LOGIN_AUTHENTICATION_TYPE_MANUAL = "astacore.login.auth_type_manual";
    // SendSMSType
    public static final String LOGIN_AUTH_SEND_SMS_TYPE_SEND_SMS_ONESELF = "astacore.login.auth.send_sms_oneself";

    /**
     * Get parameter of boolean type in meta-tag of manifest
     * 
     * @param context  : Specify ApplicationContext of application
     * @param key : Key of meta data 
     * @param def     : default value
     * @return :Parameter value of meta data
     */
    private static boolean getASTCoreParamBoolean(Context context, String key, boolean def) {

        // Reads the manifest meta-data of the calling package itself.
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // Bundle.getBoolean returns def when the key is absent or holds a non-boolean value.
            return (bundle != null) ? bundle.getBoolean(key, def) : def;
        } catch (PackageManager.NameNotFoundException e) {
            // processing when acquisition of package name fails
            LogUtil.printStackTrace(e);
        }
        // Reached only when the package lookup fails; returns false here, not def.
        return false;
    }

    /**
     * Get parameter of String type meta-tag of manifest
     * 
     * @param context  : Specify ApplicationContext of application
     * @param key : Key of meta data 
     * @param defaultValue     : default value
     * @return :Parameter value of meta data
     */
    private static String getASTCoreParamString(Context context, String key, String defaultValue) {

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // Bundle.getString returns defaultValue when the key is absent or its value is null.
            return (bundle != null) ? bundle.getString(key, defaultValue) : defaultValue;
        } catch (PackageManager.NameNotFoundException e) {
            // processing when acquisition of package name fails
            LogUtil.printStackTrace(e);
        }
        // Null only when the package lookup fails; the public getters turn it into an empty
        // string.
        return null;
    }

    /**
     * Determine whether the role type is set to core in aST environment
     * 
     * @param context  : Specify ApplicationContext of application
     * @return true:role type is core in aST environment, false:Other than above
     */
    public static boolean isCoreInALML(Context context) {
        String value = ASTCoreOptionalFeature.getASTCoreParamString(context, ROLE_TYPE, "");

        // Exact, case-sensitive match; a missing key yields "" and therefore false.
        if ((value != null) && value.equals(ROLE_TYPE_CORE_IN_AST_ENV)) {
            return true;
        }
        return false;
    }

    /**
     * Get login authentication type set by the client.
     * 
     * @param context  : Specify ApplicationContext of application
     * @return login authentication type value
     */
    public static String getLoginAuthType(Context context) {
        // An absent key yields the auto type; only a failed package lookup gives an empty string,
        // which matches neither auto nor manual.
        String value = ASTCoreOptionalFeature.getASTCoreParamString(context, LOGIN_AUTHENTICATION_TYPE, LOGIN_AUTHENTICATION_TYPE_AUTO);

        // default value is auto login.
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Get the extra OpenID connect parameter string set by the client.
     * 
     * @param context  : Specify ApplicationContext of application
     * @return extra OpenID connect parameter string
     */
    public static String getOidcExtraParam(Context context) {
        String value = ASTCoreOptionalFeature.getASTCoreParamString(context, OIDC_EXTRA_PARAM, "");
        // default value is empty
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Same rule as getOidcExtraParam: empty when the key is absent or the lookup fails, never
     * null.
     */
    public static String getOidcExtraParamRegistrationUrl(Context context) {
        String value = ASTCoreOptionalFeature.getASTCoreParamString(context, OIDC_EXTRA_PARAM_REGISTRATION_URL, "");
        // default value is empty
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Same rule: never null, empty by default.
     */
    public static String getOidcExtraParamRegistrationVal(Context context) {
        String value = ASTCoreOptionalFeature.getASTCoreParamString(context, OIDC_EXTRA_PARAM_REGISTRATION_VAL, "");
        // default value is empty
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Get type of send SMS set by the client
     * 
     * @param context  : Specify ApplicationContext of application
     * @return SMS sending type
     */
    public static String getSendSmsType(Context context) {
        // Empty when unset; LOGIN_AUTH_SEND_SMS_TYPE_SEND_SMS_ONESELF is the only value defined in
        // this class.
        String value = ASTCoreOptionalFeature.getASTCoreParamString(context, LOGIN_AUTH_SEND_SMS_TYPE, "");

        // default value is empty
        if (value == null) {
            value = "";
        }
        return value;
    }

    public static boolean isEnabledRegistrationID(Context context) {
        // Enabled unless the manifest sets the key to false; a failed package lookup returns
        // false, so the feature is off then.
        return ASTCoreOptionalFeature.getASTCoreParamBoolean(context, LOGIN_FEATURE_REGISTRATION_ID, true);
    }
}
