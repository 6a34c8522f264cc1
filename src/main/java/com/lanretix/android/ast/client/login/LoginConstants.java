/*
 * Declares only compile-time constants and no behaviour. There are string keys and the string
 * values that go with them, small int enumerations, triples of values chosen by build mode (test
 * K1, test K3, release), and int result codes. Every field is static final and set from a literal,
 * so the Java compiler copies each value into the code that reads it. A changed value therefore
 * reaches callers only after they are recompiled. Nothing ties related constants together, so
 * keeping the values within a group distinct is up to whoever edits them.
 */
package com.lanretix.android.ast.client.login;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. Every member is static and is read through the class name.
 */
public final class LoginConstants {
    public static final String HTTP = "http";
    public static final String HTTPS = "https";

    /**
     * The ID type codes start with NONE at 0. That is also the default of an unassigned int field
     * in Java, so an int that was never set reads as NONE.
     */
    public static final int LOGIN_ID_TYPE_NONE = 0;
    public static final int LOGIN_ID_TYPE_AU_ID = 1;

    public static final String LOGIN_REQUEST_ID_TYPE = "loginRequestIDType";

    /**
     * The three codes run from 0 to 2, with NONE at 0. A new code must take a value outside 0..2
     * so it does not collide with the existing ones.
     */
    public static final int LOGIN_CNTRCT_KBN_NONE = 0;
    public static final int LOGIN_CNTRCT_KBN_AU = 1;
    public static final int LOGIN_CNTRCT_KBN_UQ = 2;

    /**
     * This is the int form of the authentication type. The LOGIN_AUTH_TYPE_* constants further
     * down are strings and add a NONE entry, so the two forms are different types and cannot be
     * compared with each other directly.
     */
    public static final int LOGIN_AUTHENTICATION_TYPE_AUTO = 0;
    public static final int LOGIN_AUTHENTICATION_TYPE_MANUAL = 1;

    /**
     * Phone type values are lower-case strings. A comparison with String.equals is case-sensitive,
     * so an input of "AU" would not match PHONE_TYPE_AU.
     */
    public static final String PHONE_TYPE_AU = "au";
    public static final String PHONE_TYPE_OTHER = "other";

    /**
     * The three BUILD_MODE_* strings name the environments. Each selects one entry from every
     * K1/K3/RELEASE triple below, so adding a mode means adding a matching entry to each triple.
     */
    public static final String BUILD_MODE_TEST_ENVIRONMENT_K1 = "test_k1";

    public static final String BUILD_MODE_TEST_ENVIRONMENT_K3 = "test_k3";

    public static final String BUILD_MODE_RELEASE = "release";

    /**
     * Each key from here on is a plain string name. Two keys with the same value would address the
     * same slot in any map they share and overwrite each other, so every key value must stay
     * unique.
     */
    public static final String LOGIN_REQUEST_ID = "loginRequestID";

    public static final String LOGIN_REQUEST_API_ID = "loginRequestApiID";

    public static final String LOGIN_GA_TRACKER_ID = "loginGaTrackerID";

    public static final String LOGIN_SCREEN_ORIENTATION = "loginScreenOrientation";
    
    public static final String LOGIN_REQUEST_ACTION = "loginRequestAction";

    /**
     * These are the values that go with the request action key, not keys themselves. A caller
     * matches on the string value, and for several entries the value differs in spelling from the
     * constant name. For example, LOGIN_REQUEST_ACTION_AGREEMENT_FROM_SCHEMA holds
     * "agreementFromScheme".
     */
    public static final String LOGIN_REQUEST_ACTION_AGREEMENT = "agreement";
    public static final String LOGIN_REQUEST_ACTION_PPM_VIA_AGREEMENT = "loginPpmViaAgreement";
    public static final String LOGIN_REQUEST_ACTION_LOGIN_WITH_ANOTHER_ID_VIA_AGREEMENT = "loginWithAnotherIdViaAgreement";
    public static final String LOGIN_REQUEST_ACTION_AGREEMENT_FROM_SCHEMA = "agreementFromScheme";
    public static final String LOGIN_REQUEST_ACTION_GET_AUTH_TOKEN = "getAuthToken";
    public static final String LOGIN_REQUEST_ACTION_SHOW_SETTING_MENU = "showSettingMenu";

    /**
     * More action values, mixed in with key names such as RUNTIME_PERMISSION_FOR_ERROR and
     * LOGIN_VIA_REQUEST. Their position in this block does not tell which role each one plays.
     */
    public static final String LOGIN_REQUEST_ACTION_GET_AUID_TOKEN = "getAuidToken";
    public static final String RUNTIME_PERMISSION_FOR_ERROR = "permissionForError";
    public static final String RUNTIME_PERMISSION_FOR_REQUEST = "permissionForRequest";
    public static final String LOGIN_VIA_REQUEST = "loginViaRequest";
    public static final String LOGIN_REQUEST_VIA_VIEW = "loginRequestViaView";
    public static final String LOGIN_REQUEST_ONLY_PERMISSION = "loginRequestOnlyPermission";
    public static final String LOGIN_REQUEST_ACTION_RUNTIME_PERMISSION = "runtimePermission";
    public static final String LOGIN_REQUEST_ACTION_SHOW_SETTING_MENU_FORM_SCHEMA = "showSettingMenuFromScheme";
    public static final String SCHEME_CALLING_FROM_SELF = "schemeCallingFromSelf";

    /**
     * The action values from here to the email authentication pair take the same role as the
     * action strings above.
     */
    public static final String LOGIN_REQUEST_ACTION_REGISTER_ID = "registerId";
    public static final String LOGIN_REQUEST_ACTION_REGISTER_ID_FROM_SCHEMA = "registerIdFromScheme";
    public static final String LOGIN_REQUEST_ACTION_PASSWORD_RECOVERY_FROM_SCHEMA = "passwordRecoveryFromScheme";

    public static final String LOGIN_REQUEST_ACTION_GET_AUTH_TOKEN_FROM_SCHEMA = "getAuthTokenFromScheme";
    public static final String LOGIN_REQUEST_ACTION_VERIFY_CUSTOMER_ID = "verifyCustomerId";

    public static final String LOGIN_REQUEST_ACTION_EMAIL_AUTHENTICATION_NEW_REGISTRATION = "emailAuthenticationNewRegistration";

    public static final String LOGIN_REQUEST_ACTION_EMAIL_AUTHENTICATION_CHANGE_PASSWORD = "emailAuthenticationChangePassword";

    public static final String LOGIN_REQUEST_FROM_SCHEME = "loginRequestFromScheme";

    public static final String LOGIN_CLIENT_PACKAGE_NAME = "loginClientPackageName";
    public static final String LOGIN_PARENT_PACKAGE_NAME = "loginParentPackageName";

    public static final String LOGIN_PARENT_SELF = "loginParentSelf";

    public static final String LOGIN_CONTINUE = "loginContinue";

    public static final String LOGIN_NEXT_REQUEST = "loginNextRequest";

    public static final String LOGIN_REQUESTING = "loginRequesting";

    public static final String LOGIN_ALIAS = "loginAlias";

    /**
     * LOGIN_AUTH_TYPE is a key, and the three strings below it are its possible values. Of those,
     * only the NONE string has no int counterpart among the LOGIN_AUTHENTICATION_TYPE_* codes.
     */
    public static final String LOGIN_AUTH_TYPE = "loginAuthType";
    public static final String LOGIN_AUTH_TYPE_MANUAL = "loginAuthTypeManual";
    public static final String LOGIN_AUTH_TYPE_AUTO = "loginAuthTypeAuto";
    public static final String LOGIN_AUTH_TYPE_NONE = "loginAuthTypeNone";

    public static final String LOGIN_REQUEST = "loginRequest";

    public static final String LOGIN_RESPONSE = "loginResponse";

    public static final String LOGIN_OIDC_AUTHZ_AU_RES_STATE = "loginOidcAuthzAuResState";

    public static final String LOGIN_OIDC_AUTHZ_AU_RES_CODE = "loginOidcAuthzAuResCode";

    public static final String LOGIN_OIDC_RES_ERROR_DESCRIPTION = "loginOidcResErrorDescription";

    public static final String IS_SCHEMA_FROM_OIDC = "isSchemaFromOidc";

    public static final String NEEDS_GET_AUTH_TOKEN = "needsGetAuthToken";

    public static final String LOGIN_FEATURE = "loginFeature";

    public static final String LOGIN_FEATURE_REGISTRATION_ID = "loginFeatureRegistrationID";

    public static final String USE_CACHED_MDN = "useCachedMDN";

    /**
     * Unlike most of the values in this class, the MDN auth type values begin with a capital
     * letter. They must be matched exactly as written, because equals does not ignore case.
     */
    public static final String REQUEST_MDN_AUTH_TYPE_IPDB_AUTH = "IPDBAuth";
    public static final String REQUEST_MDN_AUTH_TYPE_RECEIVE_SMS_AUTH = "ReceiveSMSAuth";
    public static final String REQUEST_MDN_AUTH_TYPE_SEND_SMS_AUTH = "SendSMSAuth";

    /**
     * Secondary action values are short camel-case words. They have to stay distinct from one
     * another, and from the primary action values, wherever the two could be compared.
     */
    public static final String LOGIN_REQUEST_ACTION_SECONDARY_SIGNATURE_ERROR = "signatureError";

    public static final String LOGIN_REQUEST_ACTION_SECONDARY_ALIAS_NOT_EMAIL = "aliasNotEmail";
    public static final String LOGIN_REQUEST_ACTION_SECONDARY_CONFIRM_PASSWORD = "confirmPassword";
    public static final String LOGIN_REQUEST_ACTION_SECONDARY_CANT_USE_ID = "cantUseId";
    public static final String LOGIN_REQUEST_ACTION_SECONDARY_TOKEN_EXPIRED = "tokenExpired";
    public static final String LOGIN_REQUEST_ACTION_SECONDARY_AUID_LOCKED_ERROR = "auidLockedError";
    public static final String LOGIN_REQUEST_ACTION_SECONDARY_PASSWORD_CHECK_ERROR = "passwordCheckError";

    /**
     * The churn and resolve entries belong to the same secondary action set as signatureError and
     * the values above.
     */
    public static final String LOGIN_REQUEST_ACTION_SECONDARY_CHURN_OUT = "churnOut";
    public static final String LOGIN_REQUEST_ACTION_SECONDARY_CHURN_IN = "churnIn";
    public static final String LOGIN_REQUEST_ACTION_SECONDARY_RESOLVE_URL = "resolveURL";
    public static final String CHANGE_REGISTRATION_INFO_AUTHTYPE = "auone_url";
    public static final String LOGIN_REQUEST_URL = "loginRequestUrl";

    public static final String LOGIN_REQUEST_VERIFY_CUSTOMER_ID_PARAM = "loginRequestVerifyCustomerIdParam";

    public static final String LOGIN_REQUEST_VERIFY_CUSTOMER_ID_PARAM_PIN_PREFER = "loginRequestVerifyCustomerIdParamPinPrefer";

    public static final String AUID_CHANGED_VIA_AGREEMENT = "auIdChangedShowSettingMenuViaAgreement";

    public static final String PPM_VIA_AGREEMENT_REQUEST = "ppmViaAgreementRequest";

    /**
     * Each triple supplies one value per build mode. Here the K1 and K3 entries are equal, so
     * switching between the two test modes leaves the number unchanged, and only the release build
     * gets a different value.
     */
    public static final String SEND_SMS_PHONE_NUMBER_ENVIRONMENT_K1 = "00000001";
    public static final String SEND_SMS_PHONE_NUMBER_ENVIRONMENT_K3 = "00000001";
    public static final String SEND_SMS_PHONE_NUMBER_RELEASE = "00000007";

    /**
     * The full URL strings include scheme, host and path. As with the SMS numbers, the K1 and K3
     * entries are identical, so only the release entry differs.
     */
    public static final String MANUAL_LOGIN_FOR_PASSWORD_UNREGISTERED_URL_FOR_WOW_ID_ENVIRONMENT_K1 = "https://test.connect.account-portal.example/net/vwc/cca_lg_eu_nets/login";
    public static final String MANUAL_LOGIN_FOR_PASSWORD_UNREGISTERED_URL_FOR_WOW_ID_ENVIRONMENT_K3 = "https://test.connect.account-portal.example/net/vwc/cca_lg_eu_nets/login";
    public static final String MANUAL_LOGIN_FOR_PASSWORD_UNREGISTERED_URL_FOR_WOW_ID_RELEASE = "https://connect.account-portal.example/net/vwc/cca_lg_eu_nets/login";

    /**
     * In this triple the K1 and K3 entries differ in their path. All three build modes therefore
     * yield distinct URLs.
     */
    public static final String NEW_REGISTRATION_URL_FOR_WOW_ID_TEST_ENVIRONMENT_K1 = "https://test.login.partner-login.example/net/vww/cca_wow_eu_net/cca?ID=ENET0510";
    public static final String NEW_REGISTRATION_URL_FOR_WOW_ID_TEST_ENVIRONMENT_K3 = "https://test.login.partner-login.example/net/vww/k3_cca_wow_eu_net/cca?ID=ENET0510";
    public static final String NEW_REGISTRATION_URL_FOR_WOW_ID_RELEASE = "https://login.partner-login.example/net/vww/cca_wow_eu_net/cca?ID=ENET0510";

    /**
     * The K1 and K3 entries share one value again, and the release entry differs only by host.
     */
    public static final String REGISTRATION_EMAIL_URL_FOR_WOW_ID_ENVIRONMENT_K1 = "https://test.id.account-portal.example/id/userinfo/mcontact.html?state=confirm";
    public static final String REGISTRATION_EMAIL_URL_FOR_WOW_ID_ENVIRONMENT_K3 = "https://test.id.account-portal.example/id/userinfo/mcontact.html?state=confirm";
    public static final String REGISTRATION_EMAIL_URL_FOR_WOW_ID_RELEASE = "https://id.account-portal.example/id/userinfo/mcontact.html?state=confirm";

    /**
     * One CPID string per build mode, chosen the same way as the URL triples. The value is used
     * exactly as written here.
     */
    public static final String EAsY_LOGIN_URL_CPID_FOR_TEST_ENVIRONMENT_K1 = "YOUR_CPID_TEST_K1";
    public static final String EAsY_LOGIN_URL_CPID_FOR_TEST_ENVIRONMENT_K3 = "YOUR_CPID_TEST_K3";
    public static final String EAsY_LOGIN_URL_CPID_FOR_RELEASE = "YOUR_CPID_RELEASE";

    /**
     * The K1 and K3 entries are equal here too. Each entry is a bare origin with no path, unlike
     * the other URL triples.
     */
    public static final String MANUAL_LOGIN_FOR_PASSWORD_UNREGISTERED_TARGET_URL_FOR_WOW_ID_ENVIRONMENT_K1 = "http://test.core-android.account-portal.example";
    public static final String MANUAL_LOGIN_FOR_PASSWORD_UNREGISTERED_TARGET_URL_FOR_WOW_ID_ENVIRONMENT_K3 = "http://test.core-android.account-portal.example";
    public static final String MANUAL_LOGIN_FOR_PASSWORD_UNREGISTERED_TARGET_URL_FOR_WOW_ID_RELEASE = "http://core-android.account-portal.example";

    /**
     * Same layout as the registration email triple: two identical test entries and one release
     * entry.
     */
    public static final String CHANGE_REGISTRATION_INFO_URL_FOR_AU_ID_TEST_ENVIRONMENT_K1 = "https://test.id.account-portal.example/id/userinfo/index.html?state=login";
    public static final String CHANGE_REGISTRATION_INFO_URL_FOR_AU_ID_TEST_ENVIRONMENT_K3 = "https://test.id.account-portal.example/id/userinfo/index.html?state=login";
    public static final String CHANGE_REGISTRATION_INFO_URL_FOR_AU_ID_RELEASE = "https://id.account-portal.example/id/userinfo/index.html?state=login";

    /**
     * OIDC_EXTRA_PARAM is a key. The two names after it are further keys with its name as their
     * prefix, and each value is unique.
     */
    public static final String OIDC_EXTRA_PARAM = "oidcExtraParam";
    public static final String OIDC_EXTRA_PARAM_REGISTRATION_VAL = "oidcExtraParamRegistrationVal";
    public static final String OIDC_EXTRA_PARAM_REGISTRATION_URL = "oidcExtraParamRegistrationUrl";

    public static final String LOGIN_PAGE_ID = "loginPageID";

    public static final String REQUEST_RESOLVE_URL = "requestResolveURL";

    public static final String ENFORCE_MANUAL_LOGIN = "enforceManualLogin";

    /**
     * The cancel reason key has only one reason value defined, so any other reason string read
     * under this key matches none of the constants here.
     */
    public static final String LOGIN_REQUEST_CANCEL_REASON = "loginRequestCancelReason";
    public static final String LOGIN_REQUEST_CANCEL_REASON_REQUEST_SHOW_SETTING_MENU = "requestShowSettingMenu";

    /**
     * Result codes put OK at 0 and every other code above it. The declaration order does not
     * follow numeric order: INVALID_ARGUMENT (3) comes after ILLEGAL_FUNCTION_CALL (4), and the
     * later block fills gaps with 1, 14, 17, 19 and 26-28. Before adding a code, check both
     * blocks. Of the values from 0 to 28, only 16, 20 and 21 are unassigned.
     */
    public static final int OK = 0;
    public static final int NOT_AUTHORIZED = 2;
    public static final int ILLEGAL_FUNCTION_CALL = 4;
    public static final int INVALID_ARGUMENT = 3;
    public static final int NO_PERMISSION = 5;
    public static final int BUSY = 6;
    public static final int INTERNAL_ERROR = 7;
    public static final int SECURITY_EXCEPTION1 = 8;
    public static final int SECURITY_EXCEPTION2 = 9;
    public static final int NETWORK_TIMEOUT = 10;
    public static final int NETWORK_LOGIN_ERROR = 11;
    public static final int NOT_REACHABLE = 12;
    public static final int CANCEL = 13;
    public static final int UNKNOWN_ERROR = 15;
    public static final int CANT_LOAD_LIBRARY = 18;
    public static final int CHANGE_PARENTS = 22;
    public static final int REQUEST_ERROR = 23;

    /**
     * The two INVALID_STRING codes take 24 and 25, directly after REQUEST_ERROR (23).
     */
    public static final int INVALID_STRING1 = 24;
    public static final int INVALID_STRING2 = 25;

    /**
     * This block fills values left free by the first block, so it has no numeric order of its own.
     */
    public static final int PASSWORD_UNSETTING = 14;
    public static final int APPLICATION_NOT_FOUND = 1;
    public static final int MOBILE_NETWORK_NOT_FOUND = 17;
    public static final int ERROR_RESPONSE = 27;
    public static final int NO_LOGIN_INFO = 26;
    public static final int NOW_LOGGING = 19;
    public static final int SERVICE_MISMATCH = 28;

    /**
     * Client-side codes start at 1000, well above the 0-28 range of the codes above. Both sets can
     * therefore travel in the same int without overlapping.
     */
    public static final int CLIENT_ERROR_CUSTOM_TABS_INVALID = 1000;
    public static final int CLIENT_ERROR_CUSTOM_TABS_OLD_VERSION = 1001;
    public static final int CLIENT_ERROR_NOT_REACHABLE = 1002;

    /**
     * This has the same value, 4, as ILLEGAL_FUNCTION_CALL. A switch on one int cannot list both
     * as case labels, and an equality test cannot tell them apart.
     */
    public static final int BACKWARD_COMPATIBILITY_ASTLOGININFO_LOGGING = 4;

    /** AST_Core用 リクエストに認証トークン種別を指定する の Key */
    public static final String AST_CORE_ARG_AUTH_TOKEN_TYPE = "aSTCoreArgAuthTokenType";

    /** AST_Core用 リクエストにCPIDを指定する の Key */
    public static final String AST_CORE_ARG_CPID = "aSTCoreArgCpId";

    /** AST_Core用 認証ライブラリにアクセストークンをリフレッシュさせる の Key */
    public static final String AST_CORE_ARG_REFRESH = "aSTCoreArgRefresh";

    /** AST_Core用 アクセストークン の Key */
    public static final String AST_CORE_RESULT_ACCESS_TOKEN = "astCoreResultAccessToken";

    /** AST_Core用 アクセストークンシークレット の Key */
    public static final String AST_CORE_RESULT_ACCESS_TOKEN_SECRET = "astCoreResultAccessTokenSecret";

    /** AST_Core用 取得要求を行ったクライアントバージョン の Key */
    public static final String AST_CORE_CLIENT_VERSION = "astCoreClientVersion";

    /** AST_Core用 結果とするCacheDataの利用有無 の Key */
    public static final String AST_CORE_RESULT_USE_CACHE_DATA = "astCoreResultUseCacheData";

    /** AST_Core用 Intent ACTION：アプリ起動 */
    public static final String INTENT_ACTION_LOGIN_START = "intent.action.LOGIN_START";

    /** AST_Core用 Intent ACTION：キャンセルコマンド */
    public static final String INTENT_ACTION_CANCEL_COMMAND = "intent.action.CANCEL_COMMAND";

    /**
     * This key is spelled with an underscore before "code", unlike its neighbours, and must be
     * used exactly as written.
     */
    public static final String KEY_RESULT_INFO_AST_CORE_ERROR_DETAIL_CODE = "resultInfoAstCoreErrorDetail_code";

    /**
     * The keys from here to the end name result-info entries. The Cocoa server pair holds a code
     * and a message, while the other three hold the AST Core error code, detail code and
     * description.
     */
    public static final String KEY_RESULT_INFO_COCOA_SERVER_ERROR_CODE = "resultInfoCocoaServerErrorCode";

    public static final String KEY_RESULT_INFO_COCOA_SERVER_ERROR_MESSAGE = "resultInfoCocoaServerErrorMessage";

    public static final String KEY_RESULT_INFO_AST_CORE_ERROR_CODE = "resultInfoAstCoreErrorCode";

    /**
     * Last of the result-info keys. Its value has to stay distinct from the other four so that the
     * entries do not overwrite one another.
     */
    public static final String KEY_RESULT_INFO_AST_CORE_ERROR_DESCRIPTION = "resultInfoAstCoreErrorDescription";
}
