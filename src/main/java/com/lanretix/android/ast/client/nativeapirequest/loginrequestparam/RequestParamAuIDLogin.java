package com.lanretix.android.ast.client.nativeapirequest.loginrequestparam;

import android.webkit.WebView;

/**
 * <p>
 * ネイティブ API requestAuIDLogin のリクエストパラメータクラスです。
 * </p>
 */
public class RequestParamAuIDLogin extends LoginRequestParam {

    /**
     * クライアントが用意し、AuID に対して HTTP リクエストを
     * 行うための WebView を格納します。
     */
    public WebView webViewFoClient;

    /**
     * a-Core が用意し、ログイン認証情報の付与された
     * HTTPリクエストを行うための WebView を格納します。
     */
    public WebView webViewFoASTCore;

    /**
     * クラスの初期化を行います。
     *
     * @param webViewFoClient クライアント側から AuID ログインを行う際に利用する WebView
     * @param webViewFoASTCore a-Core 側から Server HTTP リクエストを行う際に利用する WebView
     */
    public RequestParamAuIDLogin(WebView webViewFoClient, WebView webViewFoASTCore) {
        // Both WebViews are stored exactly as given; neither is checked for null, so callers must
        // supply the instances the request needs.
        this.webViewFoClient = webViewFoClient;
        this.webViewFoASTCore = webViewFoASTCore;
    }
}
