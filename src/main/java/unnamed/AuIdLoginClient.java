/*
 * Singleton facade that validates arguments and forwards each call to an OidcAuthClient delegate.
 * initialize must succeed first: it checks the device, the context, the client id and the
 * environment settings, then starts the delegate's session and records the settings in config.
 * Most public methods are synchronized and throw IllegalStateException until that has happened.
 * Argument errors are not thrown. They return ErrorCatalog.ERROR_INFO_2 with a two-digit suffix
 * for each method, and every other status comes straight from the delegate.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.lanretix.android.lola.client.oidc.OidcAuthHelper;
import com.lanretix.android.lola.client.oidc.OidcParamUtils;
import unnamed.ResourceFacade.BooleanCallback;
import unnamed.ResourceFacade.ImageSource;
import unnamed.ResourceFacade.RequestOptions;
import unnamed.ResourceFacade.RequestParams;
import unnamed.ResourceFacade.ResultCallbackListener;
import unnamed.ResourceFacade.StatusPair;
import unnamed.ResourceFacade.StatusResult;
import unnamed.ResourceFacade.StringCallback;
import unnamed.ResourceFacade.UriCallback;
import com.lanretix.android.lola.client.util.Util;

/**
 * auIdログインLoLA Facade。
 */
public class AuIdLoginClient {

    /**
     * Upper bound on the byte count of sendPayload data. data.getBytes() uses the platform default
     * charset, so a multi-byte character counts more than once. Exactly 12000 bytes passes and
     * 12001 is rejected.
     */
    public static final int MAX_DATA_LENGTH = 12000;
    /**
     * Built eagerly when the class loads, so getInstance never creates anything.
     */
    public static final AuIdLoginClient sInstance = new AuIdLoginClient();
    /**
     * Becomes true only when the delegate's initSession returns code 0, and nothing here resets
     * it. While it is false, every guarded method throws instead of returning a status.
     */
    public boolean initialized = false;
    /**
     * Assigned by initialize just before initSession runs, so it is set even when that call fails.
     */
    public OidcAuthClient delegate;
    /**
     * Filled in only by a successful initialize. startAuthorization, getSessionState and
     * getTokenForDuration read it, and login and loginWithCustomUrl read its clientId.
     */
    public final Config config = new Config();
    public static final String NOT_INITIALIZED_MESSAGE = "auIdLoginLola is not initialized";

    public static class Config {
        public String clientId;
        public String serverEnv;
        public String appLinksPrefix;
        public String appLinksId;
        /**
         * Holds the context object passed to initialize. initSession receives that context's
         * application context instead.
         */
        public Context context;
    }

    /**
     * シングルトンインスタンスを取得する。
     *
     * @return インスタンス
     */
    public static synchronized AuIdLoginClient getInstance() {
        return AuIdLoginClient.sInstance;
    }

    /**
     * @return ステータス
     */
    public synchronized StatusResult getAccessToken() {
        DebugLog.enter("");

        // The initialization guard throws rather than returning an error status. Argument checks
        // in other methods return statuses instead.
        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }

        // The status returned is whatever the delegate's cancelInForeground yields, and there are
        // no argument checks.
        StatusResult result = delegate.cancelInForeground();

        DebugLog.exit("");

        return result;
    }

    /**
     * @return ステータス
     */
    public synchronized StatusResult getIdToken() {
        DebugLog.enter("");

        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }

        // The status returned is the delegate's logout result, unchanged.
        StatusResult result = delegate.logout();

        DebugLog.exit("");

        return result;
    }

    /**
     * This method has no initialization guard and is not synchronized; login and
     * loginWithCustomUrl call it after their own checks. It changes the OidcConfig it is given:
     * defaultUriKey, hostPrefix and pathSuffix are always overwritten from the stored settings, so
     * any caller values in those three fields are lost.
     */
    public final StatusResult startAuthorization(Activity activity, String clientId, OidcAuthHelper.OidcConfig config, UriCallback uriCallback, BooleanCallback authCallback) {

        DebugLog.enter("");

        config.defaultUriKey = this.config.serverEnv;
        config.hostPrefix = this.config.appLinksPrefix;
        config.pathSuffix = this.config.appLinksId;

        StatusResult result = delegate.startAuthentication(
                activity,
                clientId,
                config,
                uriCallback,
                authCallback);

        DebugLog.exit("");

        return result;
    }

    /**
     * @param _option        パラメータ
     * @param resultlistener コールバック
     * @return ステータス
     */
    public synchronized StatusResult authenticate(RequestParams _option, ResultCallbackListener resultlistener) {
        DebugLog.enter("");

        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }

        // Only the listener is checked, and _option is passed on as is. Suffix "03" identifies
        // this method in the error status.
        if (null == resultlistener) {
            DebugLog.exit("callback is null");
            return ErrorCatalog.ERROR_INFO_2.toResult("03");
        }

        StatusResult result = delegate.runOptionTask(
                _option,
                resultlistener);

        DebugLog.exit("");

        return result;
    }

    public synchronized ImageSource getSessionState() {
        DebugLog.enter("");

        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }

        // Uses the context and server environment recorded by initialize, not values from the
        // caller.
        ImageSource result = this.delegate.queryInfo(this.config.context, this.config.serverEnv);

        DebugLog.exit("");

        return result;
    }

    /**
     * auIdログインLoLA モジュールのステータスを取得する。
     *
     * @return ステータス
     */
    public synchronized StatusPair getStatus() {
        DebugLog.enter("");

        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }

        StatusPair result = this.delegate.getState();

        DebugLog.exit("");

        return result;
    }

    /**
     * auIdログインLoLA モジュールのバージョンを取得する。
     * モジュールのバージョンをStringで返却する。
     *
     * @return モジュールのバージョン。
     */
    public synchronized String getVersion() {
        // Has no initialization guard, so initialize can log this value before any setup.
        return "04.00.00a";
    }

    /**
     * @param tokenType トークンの種別
     * @param token     トークン
     * @param callback  コールバック
     * @return ステータス
     */
    public synchronized StatusResult refreshToken(
            String tokenType,
            String token,
            ResultCallbackListener callback) {

        DebugLog.enter("");

        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }
        StatusResult result;
        // tokenType, token and callback are checked in that order. Each failure returns the same
        // ERROR_INFO_2 suffix "04", so only the debug log tells which argument failed.
        if (!Util.isStringValid(tokenType)) {
            DebugLog.exit("tokeType is invalid");
            result = ErrorCatalog.ERROR_INFO_2.toResult("04");
            return result;
        }

        if (!Util.isStringValid(token)) {
            DebugLog.exit("token is invalid");
            result = ErrorCatalog.ERROR_INFO_2.toResult("04");
            return result;
        }

        if (null == callback) {
            DebugLog.exit("callback is null");
            result = ErrorCatalog.ERROR_INFO_2.toResult("04");
            return result;
        }

        // The validated arguments go to the delegate's fetchEncoded, and its status is returned.
        result = this.delegate.fetchEncoded(
                tokenType,
                token,
                callback);

        DebugLog.exit("");

        return result;
    }

    /**
     * 初期化処理
     *
     * @param context   コンテキスト
     * @param clientId  サービスアプリ固有値
     * @return ステータス
     */
    public synchronized StatusResult initialize(final Context context, final String clientId) {

        DebugLog.enter("lolaVersion=" + getVersion());

        // The checks run in a fixed order and each failure returns at once with suffix "00". An
        // x86 ABI gives ERROR_INFO_6, a null context or invalid clientId gives ERROR_INFO_2, an
        // unlisted serverEnv gives ERROR_INFO_3, a mismatched App Links prefix gives ERROR_INFO_4,
        // and a false checkServerEnv gives ERROR_INFO_5. None of these paths touches delegate,
        // config or initialized.
        StatusResult result;

        // x86 check
        if (Util.isX86Abi()) {
            DebugLog.exit("x86 device");
            result = ErrorCatalog.ERROR_INFO_6.toResult("00");
            return result;
        }

        if (null == context) {
            DebugLog.exit("context is null");
            result = ErrorCatalog.ERROR_INFO_2.toResult("00");
            return result;
        }

        if (!Util.isStringValid(clientId)) {
            DebugLog.exit("clientId is invalid");
            result = ErrorCatalog.ERROR_INFO_2.toResult("00");
            return result;
        }

        String serverEnv = Util.getServerEnv(context);

        if (!isServerEnvValid(serverEnv)) {
            DebugLog.exit("severEnv settings is invalid");
            return ErrorCatalog.ERROR_INFO_3.toResult("00");
        }

        // The prefix is read after serverEnv has passed its check because isAppLinksValid pairs
        // the two values.
        String hostPrefix = Util.getAppLinksPrefix(context);

        if (!isAppLinksValid(serverEnv, hostPrefix)) {
            DebugLog.exit("app links prefix settings is invalid");
            return ErrorCatalog.ERROR_INFO_4.toResult("00");
        }

        if (!DebugLog.checkServerEnv(serverEnv)) {
            return ErrorCatalog.ERROR_INFO_5.toResult("00");
        }

        String userAgent = Util.getUserAgent(context.getPackageName());
        DebugLog.info("UserAgent=" + userAgent);

        // The delegate is replaced before initSession runs. A failed session start therefore
        // leaves the new delegate in place, while initialized and config keep their previous
        // values.
        this.delegate = OidcAuthClient.getInstance();
        result = this.delegate.initSession(context.getApplicationContext(), clientId, userAgent, serverEnv);
        // Code 0 is the only status treated as success, and only then are the settings recorded
        // and the guard opened.
        if (result.getCode() == 0) {
            this.config.clientId = clientId;
            this.config.serverEnv = serverEnv;
            this.config.appLinksPrefix = hostPrefix;
            // The package name becomes appLinksId, which startAuthorization and
            // getTokenForDuration use as pathSuffix.
            this.config.appLinksId = context.getPackageName();
            this.config.context = context;
            this.initialized = true;

            DebugLog.info("clientId=" + clientId + " serverEnv=" + serverEnv + " appLinksPrefix=" + hostPrefix + " appLinksId=" + this.config.appLinksId);
        }

        DebugLog.exit("");

        return result;
    }

    /**
     * Both values must be members of their AppLinksId sets, and they must also match each other.
     * "release" requires the empty prefix, and every other listed environment requires "test.".
     * For example, ("release", "test.") returns false even though both values are listed.
     */
    public final boolean isAppLinksValid(String serverEnv, String value) {

        DebugLog.enter("");

        if (!AppLinksId.serverEnvs.contains(serverEnv)) {
            DebugLog.exit("");

            return false;
        }

        if (!AppLinksId.appLinksPrefixes.contains(value)) {
            DebugLog.exit("");

            return false;
        }

        boolean isValid;

        if (serverEnv.equals("release")) {
            isValid = value.equals("");
        } else {
            isValid = value.equals("test.");
        }

        DebugLog.exit(String.valueOf(isValid));

        return isValid;

    }

    /**
     * A plain membership test against AppLinksId.serverEnvs.
     */
    public final boolean isServerEnvValid(String value) {

        DebugLog.enter("");

        boolean isValid = AppLinksId.serverEnvs.contains(value);

        DebugLog.exit(String.valueOf(isValid));

        return isValid;
    }

    public synchronized StatusResult getTokenForDuration(RequestOptions options, int time, StringCallback callback) {
        DebugLog.enter("");
        StatusResult result;

        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }

        // Only negative values are rejected, so a time of 0 is passed on. Both this check and the
        // null callback check return suffix "10".
        if (0 > time) {
            DebugLog.exit("validTime is not positive number");
            result = ErrorCatalog.ERROR_INFO_2.toResult("10");
            return result;
        }

        if (callback == null) {
            DebugLog.exit("callback is null");
            result = ErrorCatalog.ERROR_INFO_2.toResult("10");
            return result;
        }

        // A fresh config is built on each call. The copied options are then overridden by the
        // three stored environment fields.
        OidcAuthHelper.OidcConfig oidcConfig = new OidcAuthHelper.OidcConfig();
        OidcParamUtils.copyResponseParams(options, oidcConfig);
        oidcConfig.defaultUriKey = config.serverEnv;
        oidcConfig.hostPrefix = config.appLinksPrefix;
        oidcConfig.pathSuffix = config.appLinksId;

        result = delegate.prepareAuthentication(config.context, oidcConfig, time, callback);

        DebugLog.exit("");

        return result;
    }

    /**
     * @param listener  コールバック
     * @return ステータス
     */
    public synchronized StatusResult logout(ResultCallbackListener listener) {
        DebugLog.enter("");

        StatusResult result;

        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }

        // A null listener returns suffix "05", and any other listener goes to the delegate's
        // refreshTokens.
        if (null == listener) {
            DebugLog.exit("callback is null");
            result = ErrorCatalog.ERROR_INFO_2.toResult("05");
            return result;
        }

        result = delegate.refreshTokens(listener);

        DebugLog.exit("");

        return result;
    }

    public synchronized boolean isLoggedIn() {
        DebugLog.enter("");

        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }

        // The answer comes from the delegate after the initialization guard.
        boolean isLoggedIn = delegate.isLoggedIn();

        DebugLog.exit(String.valueOf(isLoggedIn));

        return isLoggedIn;
    }

    /**
     * @param activity        起動元Activity
     * @param options         オプション
     * @param uriCallback     コールバック
     * @param accountCallback コールバック
     * @return ステータス
     */
    public synchronized StatusResult login(Activity activity, RequestOptions options, UriCallback uriCallback, BooleanCallback accountCallback) {
        DebugLog.enter("");

        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }

        // Only activity and uriCallback are checked, both with suffix "02". accountCallback may be
        // null and is passed through.
        if (null == activity) {
            DebugLog.exit("activity is null");
            return ErrorCatalog.ERROR_INFO_2.toResult("02");
        }

        if (null == uriCallback) {
            DebugLog.exit("callback is null");
            return ErrorCatalog.ERROR_INFO_2.toResult("02");
        }

        OidcAuthHelper.OidcConfig config = new OidcAuthHelper.OidcConfig();
        OidcParamUtils.copyResponseParams(options, config);

        // The client id comes from the stored config, not from the caller.
        StatusResult result = startAuthorization(
                activity,
                this.config.clientId,
                config,
                uriCallback,
                accountCallback);

        DebugLog.exit("");

        return result;
    }

    /**
     * @param activity        起動元Activity
     * @param options         オプション
     * @param customUrl       認証画面URL
     * @param uriCallback     コールバック
     * @param accountCallback コールバック
     * @return ステータス
     */
    public synchronized StatusResult loginWithCustomUrl(Activity activity, RequestOptions options, String customUrl, UriCallback uriCallback, BooleanCallback accountCallback) {
        DebugLog.enter("");

        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }

        if (null == activity) {
            DebugLog.exit("activity is null");
            return ErrorCatalog.ERROR_INFO_2.toResult("02");
        }

        if (null == uriCallback) {
            DebugLog.exit("callback is null");
            return ErrorCatalog.ERROR_INFO_2.toResult("02");
        }

        // customUrl is checked after the same activity and callback checks as login, with the same
        // suffix "02".
        if (!Util.isStringValid(customUrl)) {
            DebugLog.exit("customUrl is " + customUrl);
            return ErrorCatalog.ERROR_INFO_2.toResult("02");
        }

        OidcAuthHelper.OidcConfig config = new OidcAuthHelper.OidcConfig();
        OidcParamUtils.copyResponseParams(options, config);
        // Set after the copy, so customUrl is the authorizeUrl used whatever copyResponseParams
        // wrote.
        config.authorizeUrl = customUrl;

        StatusResult result = startAuthorization(
                activity,
                this.config.clientId,
                config,
                uriCallback,
                accountCallback);

        DebugLog.exit("");

        return result;
    }

    /**
     * @param data  データ
     * @return ステータス
     */
    public synchronized StatusResult sendPayload(String data) {

        DebugLog.enter("");

        StatusResult result;

        if (!initialized) {
            DebugLog.exit(NOT_INITIALIZED_MESSAGE);
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }

        // A null payload and one over MAX_DATA_LENGTH bytes both return suffix "08". A payload
        // that passes goes to the delegate's revokeSession.
        if (null == data) {
            DebugLog.exit("data is null");
            result = ErrorCatalog.ERROR_INFO_2.toResult("08");
            return result;
        }

        if (data.getBytes().length > MAX_DATA_LENGTH) {
            DebugLog.exit("data is too long");
            result = ErrorCatalog.ERROR_INFO_2.toResult("08");
            return result;
        }

        result = this.delegate.revokeSession(data);

        DebugLog.exit("");

        return result;
    }

}
