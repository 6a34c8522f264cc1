/*
 * Wraps the LOLa secure library behind a process-wide singleton and turns each call into a status
 * result instead of letting LOLaException escape. initialize sets up the shared LOLaCore for an
 * environment and builds the api object. Every api-based method checks api for null first and
 * returns a fixed not-ready status, so initialize must succeed before those calls do anything. The
 * token calls copy the TokenResponse into a TokenInfo inside a LolaResult, and their failures
 * become statuses tagged with a short suffix that differs per method.
 */
package unnamed;

import android.content.Context;
import android.net.Network;

import com.lanretix.android.lola.client.oidc.OidcAuthHelper;
import com.lanretix.android.lola.client.oidc.OidcManager;
import com.lanretix.android.lola.secure.ImportParam;
import com.lanretix.android.lola.secure.LOLaApi;
import com.lanretix.android.lola.secure.LOLaCore;
import com.lanretix.android.lola.secure.RequestObjectParam;
import com.lanretix.android.lola.secure.TokenRequestParam;
import com.lanretix.android.lola.secure.TokenResponse;
import com.lanretix.android.lola.secure.exception.LOLaException;
import com.lanretix.android.lola.secure.exception.ServerException;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import com.lanretix.android.lola.client.util.Util;
import unnamed.ResourceFacade.StatusPair;

public class LolaManager {

    /**
     * Result of a LOLa call: tokenInfo for token calls, a status, and the server error code when
     * the failure was a ServerException.
     */
    public static class LolaResult {

        public TokenInfo tokenInfo;
        public LolaError status;
        public String errorCode;

        public LolaResult(TokenInfo tokenInfo, @NonNull LolaError status, LOLaException exception) {
            this.tokenInfo = tokenInfo;
            this.status = status;
            // Only a ServerException carries an error code, so for any other exception, or for
            // none, errorCode stays null.
            if (exception instanceof ServerException) {
                this.errorCode = ((ServerException) exception).getErrorCode();
            }
        }

        /**
         * Status-only result used by calls such as getMdnByIp that return no token. It carries
         * ERROR_DETAIL_1, the same status as the token success path.
         */
        public LolaResult() {
            this(null, ErrorCatalog.ERROR_DETAIL_1, null);
        }

        public LolaResult(TokenInfo tokenInfo) {
            this(tokenInfo, ErrorCatalog.ERROR_DETAIL_1, null);
        }

        public LolaResult(LolaError status) {
            this(null, status, null);
        }

        /**
         * Builds a failure result in which LolaError.fromException maps the exception using the
         * caller's suffix, for example "03" from fetchOidcToken. The exception is passed on so
         * that a server error code is kept.
         */
        public LolaResult(LOLaException exception, String suffix) {
            this(null, LolaError.fromException(exception, suffix), exception);
        }
    }

    /**
     * Result of createRequestObject, where assertion is the empty string unless the api call
     * returned one.
     */
    public static class RequestObjectResult {

        public LolaError status;
        public String assertion;

        public RequestObjectResult(@NonNull LolaError status, @NonNull String assertion) {
            this.status = status;
            this.assertion = assertion;
        }
    }

    /**
     * Token data copied from a TokenResponse. Any string that Util.isStringValid rejects is stored
     * as an empty string.
     */
    public static class TokenInfo {
        public String idToken;
        public String accessToken;
        public long expiresIn;
        public String auoneToken;
        public String auoneUrl;

        public TokenInfo(String accessToken, long expiresIn, String idToken, String auoneToken, String auoneUrl) {
            this.accessToken = orEmpty(accessToken);
            this.expiresIn = expiresIn;
            this.idToken = orEmpty(idToken);
            this.auoneToken = orEmpty(auoneToken);
            this.auoneUrl = orEmpty(auoneUrl);
        }

        public final String orEmpty(String string) {
            if (!Util.isStringValid(string)) {
                return "";
            }
            return string;
        }
    }

    /**
     * Shared LOLaCore singleton. initialize, clearCache and getHostName call it directly, while
     * the other calls go through api.
     */
    public final LOLaCore core = LOLaCore.getInstance();

    /**
     * Null until initialize builds it. The api-based methods return their not-ready status while
     * it is null.
     */
    public LOLaApi api;

    // Environment keys mapped to LOLa environments; unknown keys fall back to Release.
    public static final Map<String, Object> envMap;

    static {
        envMap = new HashMap<>();
        envMap.put("release", LOLaCore.Env.Release);
        envMap.put("test_k1", LOLaCore.Env.K1);
        envMap.put("test_k3", LOLaCore.Env.K3);
    }

    /**
     * Created eagerly and returned by getInstance.
     */
    public static final LolaManager instance = new LolaManager();

    public static LolaManager getInstance() {
        return instance;
    }

    /**
     * Clears all LOLa caches through core, so it does not depend on api. It returns ERROR_INFO_1
     * when the call completes and otherwise a status built from the exception.
     */
    public ErrorInfo2 clearCache() {
        DebugLog.enter("");
        try {
            core.clearAllCache();
            DebugLog.exit("");
            return ErrorCatalog.ERROR_INFO_1;
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            ErrorInfo2 status = ErrorInfo2.fromException(e);
            DebugLog.exit("");
            return status;
        }
    }

    /**
     * The only synchronized method. With no api it logs and returns without clearing, and any
     * LOLaException is logged and swallowed.
     */
    public synchronized void clearCachedMdn() {
        DebugLog.enter("");
        try {
            if (api == null) {
                DebugLog.error("lolaApi == null");
                return;
            }
            api.clearCachedMdn();
            DebugLog.exit("");
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            DebugLog.logException(e);
            DebugLog.exit("LOLaException");
        }
    }

    /**
     * Looks up the environment key through Util.getValueFromServerEnv. A null lookup result is
     * replaced by Release before the cast.
     */
    public final LOLaCore.Env resolveEnv(String env) {
        Object value = Util.getValueFromServerEnv(envMap, env);
        if (value == null) {
            value = LOLaCore.Env.Release;
        }
        return (LOLaCore.Env) value;
    }

    public RequestObjectResult createRequestObject(RequestObjectParam requestObject, int apiVersion) {
        String assertion = "";
        DebugLog.enter("");
        try {
            if (api == null) {
                // Without api the result carries ERROR_DETAIL_2 together with the empty assertion.
                return new RequestObjectResult(ErrorCatalog.ERROR_DETAIL_2, assertion);
            }
            assertion = api.createRequestObject(requestObject, apiVersion);
            DebugLog.exit("");
            return new RequestObjectResult(ErrorCatalog.ERROR_DETAIL_1, assertion);
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            DebugLog.logException(e);
            DebugLog.exit("LOLaException");
            // The assertion is still empty here because the exception is thrown before it is
            // assigned.
            return new RequestObjectResult(LolaError.fromException(e, "02"), assertion);
        }
    }

    public LolaResult fetchOidcToken() {
        DebugLog.enter("");
        try {
            if (api == null) {
                return new LolaResult(ErrorCatalog.ERROR_DETAIL_2);
            }
            // Takes the session token, redirect URI and code verifier from the OIDC parameters
            // held by OidcManager. A missing parameter object, or any of the three values failing
            // Util.isStringValid, returns ERROR_DETAIL_2 without calling getAuthToken.
            OidcAuthHelper oidc = OidcManager.getInstance().getOidcParam();
            if (oidc == null) {
                DebugLog.error("OidcParam is null");
                return new LolaResult(ErrorCatalog.ERROR_DETAIL_2);
            }
            String code = oidc.sessionToken;
            String redirectUrl = oidc.redirectUri;
            String codeVerifier = oidc.codeVerifier;
            DebugLog.debug("redirectUri=" + redirectUrl);

            if (!Util.isStringValid(code) ||
                    !Util.isStringValid(redirectUrl) ||
                    !Util.isStringValid(codeVerifier)) {
                DebugLog.exit("invalid param");
                return new LolaResult(ErrorCatalog.ERROR_DETAIL_2);
            }

            DebugLog.debug("CCA OIDC_TOKEN_AU_REQ");
            TokenResponse tokenResponse = api.getAuthToken(new TokenRequestParam(code, redirectUrl, codeVerifier));
            TokenInfo tokenInfo = new TokenInfo(
                    tokenResponse.getAccessToken(),
                    tokenResponse.getExpiresIn(),
                    tokenResponse.getIdToken(),
                    tokenResponse.getAuoneToken(),
                    tokenResponse.getAuoneUrl());
            DebugLog.exit("");
            return new LolaResult(tokenInfo);
        } catch (LOLaException e) {
            DebugLog.logException(e);
            DebugLog.exit("LOLaException");
            return new LolaResult(e, "03");
        }
    }

    /**
     * Reads the host name from core. On LOLaException it logs and returns the empty string, so an
     * empty result may mean a failure.
     */
    public String getHostName() {
        String hostName = "";
        DebugLog.enter("");
        try {
            hostName = core.getHostName();
            DebugLog.exit("hostName=" + hostName);
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            DebugLog.logException(e);
            DebugLog.exit("LOLaException");
        }
        return hostName;
    }

    /**
     * Asks LOLa to resolve the MDN over the given network. Nothing comes back, so success is a
     * status-only result, and failures carry suffix "51".
     */
    public LolaResult getMdnByIp(Network network) {
        DebugLog.enter("");
        try {
            if (api == null) {
                return new LolaResult(ErrorCatalog.ERROR_DETAIL_2);
            }
            api.getMdnByIP(network);
            DebugLog.exit("");
            return new LolaResult();
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            DebugLog.logException(e);
            DebugLog.exit("LOLaException");
            return new LolaResult(e, "51");
        }
    }

    /**
     * Returns the secure string paired with a status. Every outcome gets suffix "09", including
     * the ERROR_INFO_7 case without api, and the string is null on any failure.
     */
    public StatusPair getSecureString() {
        DebugLog.enter("");
        try {
            if (api == null) {
                return new StatusPair(null, ErrorCatalog.ERROR_INFO_7.withSuffix("09"));
            }
            StatusPair result = new StatusPair(api.getSecureString(), ErrorCatalog.ERROR_INFO_1.withSuffix("09"));
            DebugLog.exit("");
            return result;
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            DebugLog.exit("");
            return new StatusPair(null, ErrorInfo2.fromException(e).withSuffix("09"));
        }
    }

    public boolean hasRefreshToken() {
        DebugLog.enter("");
        try {
            // A false result covers no refresh token, no api and a thrown exception alike.
            if(api==null) return false;
            boolean has = api.hasRefreshToken();
            DebugLog.exit(String.valueOf(has));
            return has;
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            DebugLog.logException(e);
            DebugLog.exit("LOLaException");
            return false;
        }
    }

    /**
     * Imports a token of the given type through importTokenFromAST and wraps the response the same
     * way as fetchOidcToken. Failures carry suffix "04".
     */
    public LolaResult importToken(String token, String type) {
        DebugLog.enter("Type=" + type);
        try {
            if (api == null) {
                return new LolaResult(ErrorCatalog.ERROR_DETAIL_2);
            }
            DebugLog.debug("CCA OIDC_TOKEN_REFRESH_AU_REQ importTokenFromAST");
            ImportParam param = new ImportParam(token, type);
            TokenResponse tokenResponse = api.importTokenFromAST(param);
            TokenInfo tokenInfo = new TokenInfo(
                    tokenResponse.getAccessToken(),
                    tokenResponse.getExpiresIn(),
                    tokenResponse.getIdToken(),
                    tokenResponse.getAuoneToken(),
                    tokenResponse.getAuoneUrl());
            DebugLog.exit("");
            return new LolaResult(tokenInfo);
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            DebugLog.logException(e);
            DebugLog.exit("LOLaException");
            return new LolaResult(e, "04");
        }
    }

    /**
     * Initialises core for the environment chosen by resolveEnv, then builds api from the client
     * ID and server URL. If either step throws, api keeps its previous value, and ERROR_INFO_1 is
     * returned only when both steps finish.
     */
    public ErrorInfo2 initialize(Context context, String clientId, String serverUrl, String env) {
        DebugLog.enter("");
        try {
            core.initialize(context, resolveEnv(env));
            DebugLog.debug("Secure Module version " + core.getVersion());
            DebugLog.info("Secure version=" + core.getVersion());
            api = core.buildApi(clientId, serverUrl);
            DebugLog.exit("");
            return ErrorCatalog.ERROR_INFO_1;
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            ErrorInfo2 status = ErrorInfo2.fromException(e);
            DebugLog.exit("LOLaException");
            return status;
        }
    }

    /**
     * Calls refreshAuthToken with no arguments and wraps the response like the other token calls.
     * Failures carry suffix "05".
     */
    public LolaResult refreshAuthToken() {
        DebugLog.enter("");
        try {
            if (api == null) {
                return new LolaResult(ErrorCatalog.ERROR_DETAIL_2);
            }
            DebugLog.debug("CCA OIDC_TOKEN_REFRESH_AU_REQ refreshAuthToken");
            TokenResponse tokenResponse = api.refreshAuthToken();
            TokenInfo tokenInfo = new TokenInfo(
                    tokenResponse.getAccessToken(),
                    tokenResponse.getExpiresIn(),
                    tokenResponse.getIdToken(),
                    tokenResponse.getAuoneToken(),
                    tokenResponse.getAuoneUrl());
            DebugLog.exit("");
            return new LolaResult(tokenInfo);
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            DebugLog.logException(e);
            DebugLog.exit("LOLaException");
            return new LolaResult(e, "05");
        }
    }

    /**
     * Stores the string through api. It returns ERROR_INFO_7 without api, ERROR_INFO_1 on
     * completion and otherwise a status from the exception, all without the suffix that
     * getSecureString adds.
     */
    public ErrorInfo2 storeSecureString(String secureString) {
        DebugLog.enter("");
        try {
            if (api == null) {
                return ErrorCatalog.ERROR_INFO_7;
            }
            api.storeSecureString(secureString);
            DebugLog.exit("");
            return ErrorCatalog.ERROR_INFO_1;
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            ErrorInfo2 status = ErrorInfo2.fromException(e);
            DebugLog.exit("");
            return status;
        }
    }

    /**
     * Runs LOLa's application verification. Like getMdnByIp it returns a status-only result, with
     * suffix "52" on failure.
     */
    public LolaResult verifyApplication() {
        DebugLog.enter("");
        try {
            if (api == null) {
                return new LolaResult(ErrorCatalog.ERROR_DETAIL_2);
            }
            api.verifyApplication();
            DebugLog.exit("");
            return new LolaResult();
        } catch (LOLaException e) {
            DebugLog.error(e.getMessage());
            DebugLog.logException(e);
            DebugLog.exit("LOLaException");
            return new LolaResult(e, "52");
        }
    }
}
