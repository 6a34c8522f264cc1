/*
 * Static helpers that move login request data into OIDC settings. copyResponseParams fills an
 * OidcConfig from request options, defaulting each string to empty. encodeRequestParams
 * URL-encodes three required login values into a fresh parameter object from OidcManager and
 * reports the outcome as an ErrorInfo2 constant.
 */
package com.lanretix.android.lola.client.oidc;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.DebugLog;
import unnamed.ErrorCatalog;
import unnamed.ErrorInfo2;
import unnamed.ResourceFacade;
import com.lanretix.android.lola.client.util.Util;

/**
 * ログインIF Util
 */
public class OidcParamUtils {
    /**
     * リクエストオプションの値をOIDC設定にコピーします。
     *
     * @param in リクエストオプション
     * @param out OIDC設定
     */
    public static void copyResponseParams(
                ResourceFacade.RequestOptions in,
                OidcAuthHelper.OidcConfig out) {
        DebugLog.enter("");
        // A null options object still sets all seven output fields, so nothing from an earlier
        // config survives.
        if (in == null) {
            out.prompt = "";
            out.cocoaParam = "";
            out.scope = "";
            out.redirectUri = "";
            out.nonce = "";
            out.maxAge = "";
            out.requestObjectEnabled = true;
            DebugLog.exit("in = null");
            return;
        }
        // Each target takes its source value only when Util.isStringValid accepts it, otherwise an
        // empty string. cocoaParam also gets a fixed prefix, so a secret "x" becomes
        // "atloginseqoff_true mquery=OFF x".
        out.prompt = (Util.isStringValid(in.clientId)) ? in.clientId : "";
        out.cocoaParam = (Util.isStringValid(in.clientSecret)) ? "atloginseqoff_true mquery=OFF " + in.clientSecret : "";
        out.scope = (Util.isStringValid(in.redirectUri)) ? in.redirectUri : "";
        out.redirectUri = (Util.isStringValid(in.scope)) ? in.scope : "";
        out.nonce = (Util.isStringValid(in.accountName)) ? in.accountName : "";
        out.maxAge = (Util.isStringValid(in.idToken)) ? in.idToken : "";
        out.requestObjectEnabled = in.enabled;
        DebugLog.exit("");
    }

    /**
     * OIDCパラメータのエンコードを行います。
     *
     * @param params ログインリクエスト
     * @return ErrorInfo OIDCパラメータのエンコード結果
     */
    public static ErrorInfo2 encodeRequestParams(ResourceFacade.RequestParams params) {
        DebugLog.enter("");
        OidcManager oidcMgr = OidcManager.getInstance();
        OidcAuthHelper param = oidcMgr.getOidcParam();
        // With no new params, the call passes only if the current parameter object already holds
        // all three values from an earlier encode.
        if (params == null) {
            if (param != null
                    && Util.isStringValid(param.sessionToken)
                    && Util.isStringValid(param.codeVerifier)
                    && Util.isStringValid(param.redirectUri)) {
                DebugLog.exit("param is null NoError");
                return ErrorCatalog.ERROR_INFO_1;
            }
            DebugLog.exit("param is null Error");
            return ErrorCatalog.ERROR_INFO_8;
        }
        if (!Util.isStringValid(params.accountName) ||
                !Util.isStringValid(params.password) ||
                !Util.isStringValid(params.token)) {
            DebugLog.exit("param is not set");
            return ErrorCatalog.ERROR_INFO_2;
        }
        // initOidcParam is reached only after all three values pass the check, so rejected input
        // never triggers it.
        OidcAuthHelper oidcParam = oidcMgr.initOidcParam();
        try {
            // Form encoding with UTF-8 turns, for example, "a b@c" into "a+b%40c". The catch
            // covers the checked exception that the charset-name overload declares.
            oidcParam.sessionToken = URLEncoder.encode(params.accountName, "UTF-8");
            oidcParam.codeVerifier = URLEncoder.encode(params.password, "UTF-8");
            oidcParam.redirectUri = URLEncoder.encode(params.token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            DebugLog.exit(e.getMessage());
            return ErrorCatalog.ERROR_INFO_7;
        }

        DebugLog.exit("");
        return ErrorCatalog.ERROR_INFO_1;
    }
}
