/*
 * Collects the constants for an OIDC sign-in flow that uses PKCE: URL pieces and query separators,
 * lengths for the verifier, state and nonce, error code strings, intent extra and action keys,
 * endpoint URLs, and request and response parameter names. Two static blocks fill maps that look
 * up the accept URL and the latest-version JSON URL by environment name, keyed release, test_k1
 * and test_k3. Both maps are public HashMaps, so any caller can change their entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * OIDC認証関連の定数クラス
 */
public final class OidcConstants {

    // === 基本定数 ===
    public static final String EMPTY = "";
    public static final String HTTPS_SCHEME = "https://";

    // === OIDC設定 ===
    public static final String HOST_UL = "link.auth.example";
    public static final String PATH_LOLA = "/net/lola/hny_rt_lola/";
    /**
     * Separators for joining name=value pairs into a query string.
     */
    public static final String EQUALS = "=";
    public static final String AMPERSAND = "&";

    // === PKCE設定 ===
    public static final String PKCE_METHOD_S256 = "S256";
    /**
     * Character lengths for the PKCE code verifier and the state value; NONCE_LENGTH is half as
     * long.
     */
    public static final int VERIFIER_LENGTH = 128;
    public static final int STATE_LENGTH = 128;
    public static final int NONCE_LENGTH = 64;

    // === 認証関連 ===
    public static final int MAX_RETRY_COUNT = 11;
    /**
     * Algorithm name in the form MessageDigest.getInstance accepts.
     */
    public static final String SHA256_ALGORITHM = "SHA-256";
    public static final String CHARSET_ISO_8859_1 = "ISO_8859_1";
    public static final int DEFAULT_MODE = 0;

    // === エラーコード ===
    public static final String ERROR_CODE_31004 = "HNY31004";
    /**
     * ERROR_INTERNAL is a plain label, while the other codes share the HNY prefix followed by five
     * digits.
     */
    public static final String ERROR_INTERNAL = "InternalError";
    public static final String ERROR_CODE_50001 = "HNY50001";
    public static final String ERROR_CODE_50101 = "HNY50101";
    public static final String ERROR_CODE_50006 = "HNY50006";

    // === Intent Extra键 ===
    public static final String EXTRA_AUTHENTICATION_URL = "com.lanretix.android.lola.oidcAuthenticationUrl";
    public static final String ACTION_CUSTOM_TABS_FINISH = "com.lanretix.android.lola.oidcCustomTabsFinish";
    public static final String EXTRA_WEBVIEW_START_URL = "com.lanretix.android.lola.oidcWebViewStartUrl";
    public static final String EXTRA_WEBVIEW_REDIRECT_URL = "com.lanretix.android.lola.oidcWebViewRedirectUrl";

    // === 字符集 ===
    public static final String CHARSET_UTF_8 = "UTF-8";

    // === 环境URL配置 ===
    public static final String URL_LATEST_VERSION_RELEASE = "https://assets.auth.example/resources/Android/latest_version.json";
    public static final String URL_LATEST_VERSION_TEST = "https://test.assets.auth.example/resources/Android/latest_version.json";
    public static final String URL_OIDC_RELEASE = "https://oidc.auth.example/id/accept?ID=OIDCAcpt";

    /**
     * Holds the same value as URL_LATEST_VERSION_TEST and is not placed in either map.
     */
    public static final String URL_LATEST_VERSION_TEST_ALT = "https://test.assets.auth.example/resources/Android/latest_version.json";
    public static final String URL_OIDC_TEST_K1 = "https://test.oidc.auth.example/id/accept?ID=OIDCAcpt";
    public static final String URL_OIDC_TEST_K3 = "https://test.oidc.auth.example/k3/id/accept?ID=OIDCAcpt";

    // === 环境枚举映射 ===
    public static final Map<String, Object> URLS_OIDC_BY_ENV = new HashMap<>();
    static {
        // Values are typed Object, so a lookup must be cast to String before use.
        URLS_OIDC_BY_ENV.put("release", URL_OIDC_RELEASE);
        URLS_OIDC_BY_ENV.put("test_k1", URL_OIDC_TEST_K1);
        URLS_OIDC_BY_ENV.put("test_k3", URL_OIDC_TEST_K3);
    }

    public static final Map<String, Object> URLS_LATEST_VERSION_BY_ENV = new HashMap<>();
    static {
        URLS_LATEST_VERSION_BY_ENV.put("release", URL_LATEST_VERSION_RELEASE);
        URLS_LATEST_VERSION_BY_ENV.put("test_k1", URL_LATEST_VERSION_TEST);
        // Both test environments resolve to the same latest-version URL, although they get
        // distinct OIDC URLs.
        URLS_LATEST_VERSION_BY_ENV.put("test_k3", URL_LATEST_VERSION_TEST);
    }

    // === OIDC参数名 ===
    public static final String PARAM_RESPONSE_TYPE = "response_type";
    public static final String PARAM_CLIENT_ID = "client_id";
    public static final String PARAM_REDIRECT_URI = "redirect_uri";
    public static final String PARAM_SCOPE = "scope";
    public static final String PARAM_STATE = "state";
    public static final String PARAM_PROMPT = "prompt";
    public static final String PARAM_CODE_CHALLENGE = "code_challenge";
    public static final String PARAM_CODE_CHALLENGE_METHOD = "code_challenge_method";
    public static final String PARAM_NONCE = "nonce";
    public static final String PARAM_MAX_AGE = "max_age";
    public static final String PARAM_COCOA = "cocoa_param";
    public static final String PARAM_REQUEST = "request";

    // === OIDC响应参数 ===
    public static final String PARAM_CODE = "code";
    public static final String PARAM_ERROR = "error";
    public static final String PARAM_ERROR_DESCRIPTION = "error_description";
    public static final String PARAM_EFF_KID = "eff_kid";
    /**
     * Includes the trailing equals sign, so a value can be appended to it, or searched for,
     * directly after it.
     */
    public static final String PARAM_TARGET_URL_PREFIX = "targeturl=";

    /**
     * Same value as PARAM_CODE, so either name yields the same key.
     */
    public static final String PARAM_AUTH_CODE = "code";

    // === Scope值 ===
    public static final String SCOPE_OPENID = "openid";

    // === Prompt值 ===
    public static final String PROMPT_SELECT_ACCOUNT = "select_account";
    public static final String PROMPT_LOGIN = "login";

    public static final String QUERY_LOGIN_SEQ_OFF = "atloginseqoff_true mquery=OFF";
}
