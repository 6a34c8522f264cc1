/*
 * Runs the authorization step inside an in-app WebView. onCreate validates the start and redirect
 * URLs passed as extras, builds a WebView whose client sends navigations through handleNavigation,
 * and shows it. When a navigation targets the redirect URL, handleNavigation either restarts a
 * fresh WebView on a retry URL or hands the URL to OidcManager to finish. Back on the first page,
 * a new intent and setup failures end the flow through destroyWebView and finishTask, notifying
 * OidcManager on a background thread. Pause and resume report foreground changes along the way.
 */
package com.lanretix.android.lola.client.oidc;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.BaseFinishActivity;
import unnamed.DebugLog;
import unnamed.ErrorCatalog;
import unnamed.LolaError;
import com.lanretix.android.lola.client.util.Util;

/**
 * CCA OIDC_AUTHZ_AU_RES - AppLinks - Web
 *   アプリ対応連携時のIdP認可応答の戻り値をwebViewで受け取るActivityです。
 */
public class OidcWebViewActivity extends BaseFinishActivity {
    /**
     * Set only by showWebView and cleared by destroyWebView, so it is null before the first page
     * is shown and after teardown.
     */
    public WebView webView;

    /**
     * @see android.app.Activity#onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.enter("");
        DebugLog.debug("OidcWebViewActivity onCreate");

        Intent intent = getIntent();
        String url = intent.getStringExtra("com.lanretix.android.lola.oidcWebViewStartUrl");
        String redirectUrl = intent.getStringExtra("com.lanretix.android.lola.oidcWebViewRedirectUrl");
        OidcManager.AuthenticationState authenticationState;
        // Read under OidcManager's lock object, as OidcCustomTabsActivity does.
        synchronized(OidcManager.getInstance().mLockAuthenticationState) {
            authenticationState = OidcManager.getInstance().getAuthenticationState();
        }

        // A cancel already in progress or a missing URL ends the request as a cancellation.
        // destroyWebView does nothing here because webView is still null.
        if (OidcManager.AuthenticationState.CANCELING == authenticationState
                || !Util.isStringValid(url) || !Util.isStringValid(redirectUrl)) {
            // AuthenticationRequestを終了させる
            new Thread(new Runnable() {
                @Override
                public void run() {
                    OidcManager.getInstance().cancelAuthentication();
                }
            }).start();
            destroyWebView();
            finishTask();
            DebugLog.exit("");
            return;
        }

        // Any exception while creating, configuring or loading the view is reported as
        // launchWebViewFailed and closes the activity.
        try {
            final WebView view = new WebView(this);

            configureWebView(view, redirectUrl);

            view.loadUrl(url);
            showWebView(view);
        }catch (Exception e) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    OidcManager.getInstance().launchWebViewFailed();
                }
            }).start();
            destroyWebView();
            finishTask();
        }
        DebugLog.exit("");
    }

    /**
     * WebViewの設定を行う
     * @param view 設定対象のWebView
     * @param redirectUrl アプリ対応連携時のリダイレクトURL
     */
    public final void configureWebView(WebView view, final String redirectUrl) {
        // JavaScript有効化
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);

        // リダイレクトURLへの遷移を検出するクライアントを設定
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DebugLog.info("< N");
                // Both overrides funnel into handleNavigation. The String variant serves older API
                // levels, the request variant API 24 and later.
                return handleNavigation(redirectUrl, url);
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // APIレベル24以降はこちらが呼ばれる
                DebugLog.info(">= N");
                return handleNavigation(redirectUrl, request.getUrl().toString());
            }
        });
    }

    public final void showWebView(WebView view) {
        DebugLog.enter("");
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Recording the view here is what lets destroyWebView and onKeyDown reach it later.
        webView = view;
        DebugLog.exit("");
    }

    /**
     * WebViewの遷移先URLを判定する。
     *
     *                リダイレクトURLへの遷移であれば、リトライ要否に応じて
     *                再認可URLでWebViewを開き直すか、戻り値情報から結果通知しWebViewを終了する。
     */
    public final boolean handleNavigation(final String redirectUrl, String url) {
        DebugLog.enter(url);
        if (!Util.isStringValid(url) || !url.startsWith(redirectUrl)) {
            DebugLog.exit("false");
            return false;
        }

        DebugLog.info("CCA OIDC_AUTHZ_AU_RES WebView");

        // 戻りURLでのリトライの要否を確認する
        OidcManager oidcManager = OidcManager.getInstance();
        // Once a URL is intercepted the method returns true in every branch, so the redirect URL
        // itself is never loaded.
        if (oidcManager.isRetryRequired(Uri.parse(url))) {
            // アプリ連携でのリトライ
            OidcAuthHelper.AuthResult result = oidcManager.getOidcAuthzAuReqRetryUrl(Uri.parse(url));

            // A status code other than ERROR_DETAIL_1's ends the flow through retryFailed;
            // otherwise the retry URL is loaded in a new WebView.
            if (result.status.getResultCode() != ErrorCatalog.ERROR_DETAIL_1.getResultCode()){
                // リトライ失敗
                retryAuthentication(result.status);
                DebugLog.error("retry Url is inValid.");
            } else {
                startWebView(result.url, redirectUrl);
            }

        } else {
            // リダイレクトURIの内容で認証を終了する
            finishWithUrl(url);
        }
        DebugLog.exit("true");
        return true;
    }

    /**
     * Reports the failed retry with its status on its own thread, then tears down the view and the
     * activity.
     */
    public final void retryAuthentication(final LolaError error) {
        DebugLog.enter("");
        // AuthenticationRequestを終了させる
        new Thread(new Runnable() {
            @Override
            public void run() {
                OidcManager.getInstance().retryFailed(error);
            }
        }).start();
        destroyWebView();
        finishTask();
        DebugLog.exit("");
    }

    /**
     * The old view is destroyed before the new one is built, so only one WebView is held. The new
     * one gets the same redirect URL and thus the same interception.
     */
    public final void startWebView(String reqUrl, final String redirectUrl) {
        DebugLog.enter("reqUrl=" + reqUrl);
        // 既存のWebViewを終了
        destroyWebView();
        // WebViewを新規起動
        try {
            WebView view = new WebView(this);
            configureWebView(view, redirectUrl);
            view.loadUrl(reqUrl);
            showWebView(view);
        }catch (Exception e) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    OidcManager.getInstance().launchWebViewFailed();
                }
            }).start();
            // AuthenticationRequestを終了する
            destroyWebView();
            finishTask();
        }
        DebugLog.exit("");
    }

    /**
     * finishAuthentication receives the whole redirect URL, query included, as a Uri. The view and
     * activity are torn down without waiting for it.
     */
    public final void finishWithUrl(final String url) {
        DebugLog.enter("");

        new Thread(new Runnable() {
            @Override
            public void run() {
                OidcManager.getInstance().finishAuthentication(Uri.parse(url));
            }
        }).start();
        destroyWebView();
        finishTask();
        DebugLog.exit("");
    }

    /**
     * WebViewの削除を行う
     */
    public final void destroyWebView() {
        DebugLog.enter("");
        if (null != webView) {
            // Loading is stopped and the client detached before destroy, so no further navigation
            // reaches handleNavigation from a view being torn down.
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
        DebugLog.exit("");
    }
    /**
     * @see android.app.Activity#onPause()
     */
    @Override
    public void onPause() {
        super.onPause();

        DebugLog.debug("OidcWebViewActivity onPause");

        // OnForegroundCallBackにアクティビティの状態変化を通知する
        OidcManager oidcManager = OidcManager.getInstance();
        // Pause and resume stand in for the tab shown and hidden events that
        // OidcCustomTabsActivity gets from its session.
        oidcManager.onForegroundChange(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.debug("OidcWebViewActivity onResune");

        // OnForegroundCallBackにアクティビティの状態変化を通知する
        OidcManager oidcManager = OidcManager.getInstance();
        oidcManager.onForegroundChange(true);
    }

    /**
     * @see android.app.Activity#onKeyDown
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        DebugLog.enter("");
        // Back walks the WebView history first, and only on the first page does it cancel the
        // request and close. Either way the event is consumed; with no view, default back handling
        // applies.
        if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (null == webView) {
                DebugLog.exit("webView is null");
                return super.onKeyDown(keyCode, event);
            }

            if (webView.canGoBack()) {
                // 履歴がある場合は戻る
                DebugLog.info("go back");
                webView.goBack();
            } else {
                DebugLog.info("exit");
                // AuthenticationRequestを終了させる
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        OidcManager.getInstance().cancelAuthentication();
                    }
                }).start();
                destroyWebView();
                finishTask();
            }
            return true;
        }
        DebugLog.enter("");
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @see android.app.Activity#onNewIntent(Intent)
     */
    @Override
    public void onNewIntent(Intent intent) {
        // Any new intent delivered here cancels the running request, whatever it carries.
        super.onNewIntent(intent);
        DebugLog.enter("");
        DebugLog.debug("OidcWebViewActivity onNewIntent");
        // AuthenticationRequestを終了させる
        new Thread(new Runnable() {
            @Override
            public void run() {
                OidcManager.getInstance().cancelAuthentication();
            }
        }).start();
        destroyWebView();
        finishTask();
        DebugLog.exit("");
    }
}
