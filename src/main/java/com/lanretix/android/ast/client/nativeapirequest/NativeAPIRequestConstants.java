/*
 * Holds the string and integer constants shared by code that exchanges data with JavaScript: keys
 * read from JavaScript requests, query keys written back to JavaScript, API and event names,
 * command names, and small codes for WebView, network and contract kinds. No member has behaviour;
 * every one is a public static final compile-time constant, so Java copies each value into the
 * classes that use it and a changed value reaches them only after they are recompiled. Many
 * literals appear under more than one name, one per direction or role, so the constant chosen
 * documents intent while the string itself may be identical.
 */
package com.lanretix.android.ast.client.nativeapirequest;

/**
 * Nothing here needs an instance; the implicit public constructor yields an object with no state,
 * and members are reached as NativeAPIRequestConstants.NAME.
 */
public class NativeAPIRequestConstants {
    /* webview種別 */
    public static final int WEBVIEW_FOR_LOGIN = 0;
    /**
     * WebView kinds are ints, 0 for WEBVIEW_FOR_LOGIN and 1 for WEBVIEW_FOR_ASTCORE; any other int
     * matches neither constant.
     */
    public static final int WEBVIEW_FOR_ASTCORE = 1;

    /* ネットワーク種別 */
    public static final String AU_NETWORK = "0";
    /**
     * Network kinds are the strings "0" and "1", not ints, so they must be compared with equals
     * against a String; the int 0 never equals AU_NETWORK.
     */
    public static final String OTHER_NETWORK = "1";

    public static final String OS_NAME = "Android";

    /* "isChecked" */
    public static final String JS_KEY_ISCHECKED = "isChecked";

    /* JavaScript → AuID側への要求メソッド種別 */
    public static final String JS_KEY_REQUEST_OPERATION = "operation";
    /**
     * Listed right after the "operation" key; the second has the same text as
     * JS_API_NAME_LINK_ID_TO_CONTRACT, so the string alone cannot tell an operation value from an
     * API name.
     */
    public static final String REQUEST_OPERATION_REGISTRATION_ID = "registrationID";
    public static final String REQUEST_OPERATION_LINK_ID_TO_CONTRACT = "linkIDToContract";

    /* JavaScript → AuID側への要求作業種別 */
    public static final String JS_KEY_ACTION = "action";
    /**
     * Map lookups and equals on these keys are case-sensitive: "URL" is all capitals, "emailaddr"
     * all lower case and "cntrctKbn" abbreviated, so a payload field named "url" or "emailAddr"
     * would not match.
     */
    public static final String JS_KEY_BIRTHDAY = "birthday";
    public static final String JS_KEY_WIDTH = "width";
    public static final String JS_KEY_HEIGHT = "height";
    public static final String JS_KEY_PASSWORD = "password";
    public static final String JS_KEY_SECURITY_PW = "securityPW";
    public static final String JS_KEY_SERVICE_TYPE = "serviceType";
    public static final String JS_KEY_USER_AGENT = "userAgent";
    public static final String JS_KEY_URL = "URL";
    public static final String JS_KEY_SECRET_QUESTION = "secretQuestion";
    public static final String JS_KEY_SECRET_ANSWER = "secretAnswer";
    public static final String JS_KEY_CAPTCHA_URL = "captchaURL";
    public static final String JS_KEY_CAPTCHA_PW = "captchaPW";
    public static final String JS_KEY_SUCCESS_URL = "successURL";
    public static final String JS_KEY_ERROR_URL = "errorURL";
    public static final String JS_KEY_INVITATION_TYPE = "invitationType";
    public static final String JS_KEY_REFERER = "referer";
    public static final String JS_KEY_NEXT_URL = "nextURL";
    public static final String JS_KEY_EXIST_ID = "existID";
    public static final String JS_KEY_MDN = "mdn";
    public static final String JS_KEY_LABEL = "label";
    public static final String JS_KEY_CATEGORY = "category";
    public static final String JS_KEY_MDN_MAIN = "mdnMain";
    public static final String JS_KEY_MESSAGE = "message";
    public static final String JS_KEY_CUSTOMER_EMAIL = "customerEmail";
    public static final String JS_KEY_CHANGE_WOW_INFO_URL = "changeWowInfoURL";
    public static final String JS_KEY_EMAIL_ADDR = "emailaddr";
    public static final String JS_KEY_SET_ID_IF_PASSWORD_IS_SET = "setIDIfPasswordIsSet";
    public static final String JS_KEY_AUID_ALIAS = "auIDAlias";
    public static final String JS_KEY_CONFIRM_CODE = "confirmCode";
    public static final String JS_KEY_CHECK_ONLY = "checkOnly";
    /**
     * Same literal as JS_QUERY_KEY_CNTRCT_KBN, so the request and query directions share one key
     * text.
     */
    public static final String JS_KEY_CONTRACT_KUBUN = "cntrctKbn";
    public static final String JS_KEY_QUERY = "query";

    /**
     * None of these three literals reappears among the query keys below, so they have no
     * counterpart in the other direction here.
     */
    public static final String JS_KEY_FORMAT_PAYLOAD = "formatPayload";
    public static final String JS_KEY_SMS_PAYLOAD = "smsPayload";
    public static final String JS_KEY_SMS_FORMAT = "smsFormat";

    /* JavaScript → AuID側への要求作業種別 */
    public static final String JS_KEY_TYPE = "type";
    public static final String JS_KEY_CODE = "code";
    public static final String JS_KEY_NICKNAME = "nickname";
    public static final String JS_KEY_RECEIVED_SMS_TICKET = "receivedSMSTicket";
    public static final String JS_KEY_NETWORK = "network";
    public static final String JS_KEY_ID = "id";
    public static final String JS_KEY_MDN_NORMAL = "mdnNormal";
    public static final String JS_KEY_CALLBACK = "callback";
    public static final String JS_KEY_BARCODE = "barcode";
    public static final String JS_KEY_USER_ATTRIBUTE = "userAttribute";
    public static final String JS_KEY_TRANSIT_HTML_NAME = "transitHtmlName";
    public static final String JS_KEY_EZMAIL_ADDR = "ezmailaddr";
    public static final String JS_KEY_IS_ID_LOGIN_STATE = "isIDLoginState";
    /**
     * "pw" and "password" (JS_KEY_PASSWORD) are different keys; a value sent under one is not
     * found under the other.
     */
    public static final String JS_KEY_PW = "pw";
    public static final String JS_KEY_LOGIN_TYPE = "loginType";
    public static final String JS_KEY_SECRET_QUESTIONS = "secretQuestions";
    public static final String JS_KEY_SEND_SMS_TYPE = "sendSmsType";

    /* Java -> JavaScript queryキー */
    public static final String JS_QUERY_KEY_MESSAGE = "message";
    public static final String JS_QUERY_KEY_URL = "URL";
    public static final String JS_QUERY_KEY_EMAIL_ADDR = "emailaddr";
    public static final String JS_QUERY_KEY_CUSTOMER_EMAIL = "customerEmail";
    public static final String JS_QUERY_KEY_EZMAIL_ADDR = "ezmailaddr";
    public static final String JS_QUERY_KEY_MDN = "mdn";
    public static final String JS_QUERY_KEY_MDN_MAIN = "mdnMain";
    public static final String JS_QUERY_KEY_MDN_NORMAL = "mdnNormal";
    public static final String JS_QUERY_KEY_NICK_NAME = "nickname";
    public static final String JS_QUERY_KEY_CNTRCT_KBN = "cntrctKbn";
    public static final String JS_QUERY_KEY_BIRTHDAY = "birthday";
    public static final String JS_QUERY_KEY_IS_INSTANT_LOGIN = "isInstantLogin";
    public static final String JS_QUERY_KEY_CAPTCHA_URL = "captchaURL";
    public static final String JS_QUERY_KEY_REFERER = "referer";
    public static final String JS_QUERY_KEY_IS_SET_AU_ID = "isSetAuID";
    public static final String JS_QUERY_KEY_PAGE_ID = "pageID";
    public static final String JS_QUERY_KEY_PACKAGE_NAME = "packageName";
    public static final String JS_QUERY_KEY_APPID = "appid";
    public static final String JS_QUERY_KEY_DEVICE = "device";
    public static final String JS_QUERY_KEY_OSVER = "osver";
    public static final String JS_QUERY_KEY_LIB_VER = "libver";
    public static final String JS_QUERY_KEY_SEND_SMS_TYPE = "sendSmsType";
    public static final String JS_QUERY_KEY_IS_FROM_CHILD = "isFromChild";
    public static final String JS_QUERY_KEY_VIA = "via";
    public static final String JS_QUERY_KEY_VIA_PARAM = "viaparam";
    public static final String JS_QUERY_KEY_IS_AGREEMENT = "isAgreement";
    public static final String JS_QUERY_KEY_SETTING_TYPE = "settingType";
    /**
     * These two are values, not keys, placed right after the "settingType" key; their literals do
     * not clash with any key text in this class.
     */
    public static final String SETTING_TYPE_REGISTER_ID = "registerID";
    public static final String SETTING_TYPE_CHANGE_PASSWORD = "changePassword";
    public static final String JS_QUERY_KEY_IS_DUAL_SIM = "isDualSim";
    public static final String JS_QUERY_KEY_IS_WIFI = "isWifi";
    public static final String JS_QUERY_KEY_ID = "id";
    public static final String JS_QUERY_KEY_IS_REGISTRATION_ID = "isRegistrationID";
    public static final String JS_QUERY_KEY_IS_LOGIN = "isLogin";
    public static final String JS_QUERY_KEY_SECRET_QUESTIONS = "secretQuestions";
    public static final String JS_QUERY_KEY_HAS_SMS_PERMISSION = "hasSMSPermission";
    /**
     * The literal is "loginProcess", not "process", so the constant name does not spell the key.
     */
    public static final String JS_QUERY_KEY_PROCESS = "loginProcess";
    /* Android Only */
    public static final String JS_QUERY_KEY_APP = "app";
    public static final String JS_QUERY_KEY_APP_LABEL = "appLabel";
    /* Error */
    public static final String JS_QUERY_KEY_ERROR_CODE = "errorcode";
    public static final String JS_QUERY_KEY_LOGIN_ABLE_ADDR = "loginableaddr";

    /* JavaScript → Java へのqueryキー */
    public static final String JS_QUERY_KEY_ACTION = "action";
    public static final String JS_QUERY_KEY_CODE = "code";

    /* SMS送信先種別*/
    public static final String SEND_SMS_TYPE_ONESELF = "oneself";
    /**
     * "byUser" has a capital U, so an exact comparison against "byuser" or "ByUser" matches
     * neither constant.
     */
    public static final String SEND_SMS_TYPE_BY_USER = "byUser";

    /* イベント情報 */
    public static final String JS_API_NAME_APPLICATION_CONTINUE = "applicationContinue";
    public static final String JS_API_NAME_AU_ID_LOGIN = "auIDLogin";
    public static final String JS_API_NAME_CANCEL = "cancel";
    public static final String JS_API_NAME_CLEAR_BARCODE = "clearBarcode";
    public static final String JS_API_NAME_DISPLAY_BARCODE = "displayBarcode";
    public static final String JS_API_NAME_EMAIL_AUTHENTICATION = "emailAuthentication";
    public static final String JS_API_NAME_FINISH = "finish";
    public static final String JS_API_NAME_GET_ID_ATTRIBUTE = "getIDAttribute";
    public static final String JS_API_NAME_GET_SEND_SMS_TYPE = "getSendSmsType";
    public static final String JS_API_NAME_FALLBACK_AU_ID_LOGIN = "fallbackAuIDLogin";
    public static final String JS_API_NAME_ID_AUTH_RESULT = "idAuthResult";
    public static final String JS_API_NAME_LINK_ID_TO_CONTRACT = "linkIDToContract";
    public static final String JS_API_NAME_LOAD_BARCODE = "loadBarcode";
    public static final String JS_API_NAME_OPEN_URL = "openURL";
    public static final String JS_API_NAME_OPEN_URL_WITH_LOGIN = "openURLWithLogin";
    public static final String JS_API_NAME_REFRESH = "refresh";
    public static final String JS_API_NAME_REQUEST_AGREE_TO_TERM = "requestAgreeToTerm";
    public static final String JS_API_NAME_REQUEST_AGREE_TO_TERM_FOR_SHARE_LOGIN = "requestAgreeToTermForShareLogin";
    public static final String JS_API_NAME_REQUEST_ID_AUTH = "requestIDAuth";
    public static final String JS_API_NAME_REQUEST_ID_REGIST = "requestIDRegist";
    public static final String JS_API_NAME_REQUEST_MDN_AUTH = "requestMDNAuth";
    public static final String JS_API_NAME_REQUEST_RESOLVE_URL = "requestResolveURL";
    public static final String JS_API_NAME_RET_AGREE_TO_TERM_FOR_SHARE_LOGIN = "retAgreeToTermForShareLogin";
    public static final String JS_API_NAME_RETURN_TO_OLD_LIB_APP = "returnToOldLibApp";
    public static final String JS_API_NAME_SAVE_AU_ID = "saveAuID";
    public static final String JS_API_NAME_SAVE_CONFIRM_CODE = "saveConfirmCode";
    public static final String JS_API_NAME_SEND_GA_EVENT = "sendGAEvent";
    public static final String JS_API_NAME_SEND_SMS = "sendSMS";
    public static final String JS_API_NAME_SET_ID_ATTRIBUTE = "setIDAttribute";
    public static final String JS_API_NAME_SET_ID_LOGIN_STATE = "setIDLoginState";
    public static final String JS_API_NAME_SET_QUERY = "setQuery";
    public static final String JS_API_NAME_SET_WOW_ID_ATTRIBUTE = "setWowIDAttribute";
    public static final String JS_API_NAME_START_OPERATION = "startOperation";

    /**
     * This second block of API names has no header of its own; "requestRemoteLogin" is a prefix of
     * three other names here, just as "requestMDNAuth" is of "requestMDNAuthCheck".
     */
    public static final String JS_API_NAME_CHECK_PERMISSION = "checkPermission";
    public static final String JS_API_NAME_CHECK_SECURITY_PASSWORD = "checkSecurityPassword";
    public static final String JS_API_NAME_CHECK_WIFI_STATUS = "checkWifiStatus";
    public static final String JS_API_NAME_CLEAR_ID = "clearID";
    public static final String JS_API_NAME_CONFIRM_CODE_AND_CHANGE_ALIAS_ID = "confirmCodeAndChangeAliasId";
    public static final String JS_API_NAME_GET_CHANGE_AU_INFO = "getChangeAuInfo";
    public static final String JS_API_NAME_GET_SECRET_QUESTIONS = "getSecretQuestions";
    public static final String JS_API_NAME_GET_OIDC_META_DATA = "getOIDCMetaData";
    public static final String JS_API_NAME_GET_AST_AUONE_TOKEN_OIDC = "getAstAuOneTokenOIDC";
    public static final String JS_API_NAME_REQUEST_MDN_AUTH_CHECK = "requestMDNAuthCheck";
    public static final String JS_API_NAME_REQUEST_PERMISSION = "requestPermission";
    public static final String JS_API_NAME_REQUEST_REMOTE_LOGIN = "requestRemoteLogin";
    public static final String JS_API_NAME_REQUEST_REMOTE_LOGIN_CANCEL = "requestRemoteLoginCancel";
    public static final String JS_API_NAME_REQUEST_REMOTE_LOGIN_CHECK = "requestRemoteLoginCheck";
    public static final String JS_API_NAME_REQUEST_REMOTE_LOGIN_MANUAL_CHECK = "requestRemoteLoginManualCheck";
    public static final String JS_API_NAME_VERIFY_CUSTOMER_ID_BY_PASSWORD = "verifyCustomerIDByPassword";
    public static final String JS_API_NAME_VERIFY_CUSTOMER_ID_BY_PIN = "verifyCustomerIDByPin";
    public static final String JS_API_NAME_CUSTOMER_EMAIL_SEND_RESERVE = "customerEmailSendReserve";
    public static final String JS_API_NAME_IS_EXIST_ID = "isExistID";
    public static final String JS_API_NAME_SEND_COMMAND = "sendCommand";
    public static final String JS_API_NAME_GET_WOW_ID_ATTRIBUTE = "getWowIDAttribute";
    public static final String JS_API_NAME_LOAD_URL_FOR_EXTERNAL = "loadURLForExternal";

    /* auID系native API */
    public static final String JS_API_NAME_LOAD_URL_FOR_OIDC_AUTHZ_AU_REQ = "loadURLForOIDCAuthzAuReq";
    public static final String JS_API_NAME_LOAD_URL_FOR_OIDC_AUTHZ_AU_REQ_ANOTHER_ID = "loadURLForOIDCAuthzAuReqAnotherId";
    public static final String JS_API_NAME_LOAD_URL_FOR_OIDC_AUTHZ_AU_REQ_REGISTER_ID = "loadURLForOIDCAuthzAuReqRegisterId";

    /**
     * Contract kinds as text; "au" is lower case and "UQ" upper case, and these strings are
     * independent of the int codes below.
     */
    public static final String CONTRACT_KUBUN_AU = "au";
    public static final String CONTRACT_KUBUN_UQ = "UQ";
    public static final String CONTRACT_KUBUN_NONE = "none";

    /**
     * The int form of the same three kinds: none 0, au 1, UQ 2. This class holds no mapping
     * between the two forms, so turning "UQ" into 2 takes separate code.
     */
    public static final int CNTRCT_KBN_NONE = 0;
    public static final int CNTRCT_KBN_AU = 1;
    public static final int CNTRCT_KBN_UQ = 2;

    /**
     * Command names; neither literal equals any API name above, so the two sets cannot be confused
     * by value.
     */
    public static final String JS_API_COMMAND_LOGIN_WITH_ANOTHER_ID="loginWithAnotherId";
    public static final String JS_API_COMMAND_SHOW_APP_INFO="showAppInfo";

}
