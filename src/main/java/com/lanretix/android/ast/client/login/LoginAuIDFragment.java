/*
 * Drives the login screen's WebView flow by answering native API requests that page script sends
 * as key/value maps. didNativeAPIRequest dispatches on the "api" key to private handlers, which
 * finish the login with a LoginResult, fetch an auth token, or load another page. The
 * loadURLForExternal request is asynchronous: it stores a LoginInfo and swaps one of two lazily
 * created WebViewClients onto the secondary WebView. When the password-unregistered client sees a
 * URL starting with mTargetUrl, it marks the request successful and posts a main-thread load of
 * the response's next URL. mLoginInfo and mTargetUrl are shared by the dispatcher, the loaders and
 * the inner clients, and mLoginInfo is reset at the start of every request.
 */
package com.lanretix.android.ast.client.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestJsResultCode;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestResult;
import com.lanretix.android.ast.client.nativeapirequest.response.NativeAIPRequestResponseLoadURLForExternal;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class LoginAuIDFragment extends LoginFragment {
    private static final String LOGIN_AU_ID_FRAGMENT = "LOGIN_AU_ID_FRAGMENT";
    /**
     * Query pieces appended by loadDefaultURL; with default page D and encoded target T the loaded
     * URL is D + "?targeturl=" + T + "&atloginseq=off".
     */
    private static final String QUERY_KEY_TARGET_URL                         = "?targeturl=";
    private static final String QUERY_KEY_EASY_LOGIN_OFF                     = "&atloginseq=off";
    /**
     * Script body with two %s slots, filled in order with the escaped login ID and password; each
     * field is set only when the element with that id exists, and the wrapper turns the body into
     * a javascript: URL that runs it as an immediately invoked function.
     */
    private static final String AUTO_FILL_TEMPLATE                           = "" +
        "  var input_id = document.getElementById(\"loginAliasId\");\n" +
        "  if (input_id) input_id.value = \"%s\";\n" +
        "  var input_pass = document.getElementById(\"loginAuonePwd\");\n" +
        "  if (input_pass) input_pass.value = \"%s\";\n" +
        "  return 100;"
    ;
    private static final String AUTO_FILL_TEMPLATE_WRAPPER                   = "javascript:(function(){\n%s\n})()";

    public LoginAuIDFragment() {

    }

    /**
     * Creates the client once and reuses it; startLoadURLForExternal relies on this field being
     * set after the call.
     */
    private LoadURLForExternalWebViewClient createLoadURLForExternalWebViewClient() {
        if (mLoadURLForExternalWebViewClient == null) {
            mLoadURLForExternalWebViewClient = new LoadURLForExternalWebViewClient();
        }
        return (mLoadURLForExternalWebViewClient);
    }

    /**
     * The same lazy pattern; the instance persists across requests, so init must be called before
     * each use to reset its finished flag and listener.
     */
    private LoginWebViewPasswordUnregisteredClient createLoginWebViewPasswordUnregisteredClient() {
        if (mLoginWebViewPasswordUnregisteredClient == null) {
            mLoginWebViewPasswordUnregisteredClient = new LoginWebViewPasswordUnregisteredClient();
        }
        return (mLoginWebViewPasswordUnregisteredClient);
    }

    /**
     * Marks the ID as changed, then fetches the token directly when the request came from the
     * parent; otherwise it finishes with SUCCESS and flags telling the caller to show the setting
     * menu and fetch the token itself.
     */
    private void didChangeIDViaAgreement() {
        setAuIdChangedViaAgreement(true);
        if (LoginHelper.isLoginRequestFromParent(getApplicationContext(), mClientPackageName)) {
            getAuthToken();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("auIdChangedShowSettingMenuViaAgreement", true);
            bundle.putBoolean("needsGetAuthToken", true);
            finishLogin(LoginResult.SUCCESS, bundle);
        }
    }

    /**
     * Handles "continue" from the page, and scheme-launched logins end here: agreement requests
     * from a scheme fetch a token, and others succeed with no extras. For the listed recovery
     * requests, a request from this package fetches the token itself, while other callers get
     * needsGetAuthToken=true. "agreement" first reads the login state and finishes with that core
     * result when its code is non-zero. Unlisted requests fall through to the final SUCCESS.
     */
    private void doApplicationContinue() {
        if (mRequestFromScheme) {
            if (LoginHelper.isAgreementFromSchema(mLoginRequest)) {
                getAuthToken();
                return;
            }
            finishLogin(LoginResult.SUCCESS, null);
            return;
        }
        try {
            switch (mLoginRequest) {
                case "getAuthToken":
                case "passwordCheckError":
                case "tokenExpired":
                case "cantUseId":
                case "signatureError":
                case "auidLockedError":
                case "churnIn":
                case "churnOut":
                case "confirmPassword":
                case "aliasNotEmail": {
                    if (LoginHelper.isLoginRequestFromSelf(getPackageName(), mClientPackageName)) {
                        getAuthToken();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("needsGetAuthToken", true);
                        finishLogin(LoginResult.SUCCESS, bundle);
                    }
                    return;
                }
                case "agreement": {
                    LoginManager       mgr        = LoginManager.getInstance();
                    aSTLoginInfo       loginInfo  = new aSTLoginInfo();
                    aSTCoreResult result     = mgr.getLoginState(getApplicationContext(), loginInfo);
                    if (result.getCode() != 0) {
                        finishLogin(result, LoginHelper.createResultInfo(result));
                    } else {
                        getAuthToken();
                    }
                    return;
                }
                case "loginWithAnotherIdViaAgreement": {
                    didChangeIDViaAgreement();
                    return;
                }
                default: {
                    break;
                }
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the helpers or the login manager ends the login with
            // ILLEGAL_STATE_FUNCTION_CALL instead of SUCCESS.
            finishLogin(LoginResult.ILLEGAL_STATE_FUNCTION_CALL, null);
            return;
        }
        finishLogin(LoginResult.SUCCESS, null);
    }

    /**
     * Cancel behaviour depends on the current login request. Setting-menu requests go back to the
     * settings top page unless a permission operation is running. verifyCustomerId forwards a
     * page-supplied "reason" as loginRequestCancelReason with CANCEL_REQUEST, and everything else
     * is USER_CANCEL.
     */
    private void doCancel(String loginRequest, Map<String, String> map) {
        switch (loginRequest) {
            case "showSettingMenu":
            case "showSettingMenuFromScheme": {
                if (isPermissionOperationInProgress()) {
                    finishLogin(LoginResult.USER_CANCEL, null);
                } else {
                    loadTopPageForShowSetting();
                }
                break;
            }
            case "verifyCustomerId": {
                if (map.containsKey("reason")) {
                    String reason     = map.get("reason");
                    Bundle bundle = new Bundle();
                    bundle.putString("loginRequestCancelReason", reason);
                    finishLogin(LoginResult.CANCEL_REQUEST, bundle);
                } else {
                    finishLogin(LoginResult.USER_CANCEL, null);
                }
                break;
            }
            default: {
                finishLogin(LoginResult.USER_CANCEL, null);
            }
        }
    }

    /**
     * Answers synchronously by writing a single pair, sendSmsType, into the request result, with
     * the value read from the login manager.
     */
    private void doGetSendSMSType(NativeAPIRequestResult nativeAPIRequestResult) {
        String                 sendSmsType = LoginManager.getSendSMSTypeInSendSMSAuth(getApplicationContext());
        nativeAPIRequestResult.setResult(LoginManager.createResult(NativeAPIRequestJsResultCode.SUCCESS, null, new String[][]{
            {"sendSmsType",         sendSmsType},
        }));
    }

    /**
     * mLoginInfo must be set before loading because the inner client's hookUrl and onFinishRequest
     * read it. The listener posts to a main-looper Handler, so loadLoginPage runs on the main
     * thread with the full-path form of the response's next URL.
     */
    private void doLoadURLForExternal(Map<String, String> map, NativeAPIRequestResult nativeAPIRequestResult) {
        mLoginInfo = new LoginInfo(map, nativeAPIRequestResult);
        startLoadURLForExternal(nativeAPIRequestResult, new ExternalRequestListener() {
            @Override
            public void onFinishRequest(final LoginInfo loginInfo) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        NativeAIPRequestResponseLoadURLForExternal resLoadUrl = (NativeAIPRequestResponseLoadURLForExternal)loginInfo.getResponse();
                        String nextUrl = resLoadUrl.getNextURL();
                        loadLoginPage(getFullPathUrl(nextUrl));
                    }
                });
            }
        });
    }

    /**
     * The "URL" value arrives URL-encoded and is decoded as UTF-8 before parsing. Clearing the
     * component and selector leaves an implicit VIEW intent limited to BROWSABLE handlers. A
     * successful launch does not finish the login; only a missing URL (INVALID_VALUE) or no
     * matching activity (APPLICATION_NOT_FOUND) ends it.
     */
    private void doOpenUrl(Map<String, String> map) {
        String url = map.get("URL");
        if (url == null) {
            finishLogin(LoginResult.INVALID_VALUE, null);
            return;
        }
        try {
            url = URLDecoder.decode(url, "UTF-8");
            Uri    uri    = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   // 新しいタスクを作成して起動する
            startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            LogUtil.printStackTrace(e);
            finishLogin(LoginResult.INVALID_VALUE, null);
        } catch (ActivityNotFoundException e) {
            LogUtil.printStackTrace(e);
            finishLogin(LoginResult.APPLICATION_NOT_FOUND, null);
        }
    }

    /**
     * Rewrites the result to RUNTIME_PERMISSION_DENY with an empty message only when the core
     * result code is 5 and the request type is "SendSMSAuth"; otherwise the result is left
     * untouched.
     */
    private void doRequestMDNAuth(Map<String, String> map, NativeAPIRequestResult nativeAPIRequestResult) {
        if ((nativeAPIRequestResult.getASTCoreResult() != null
             &&  nativeAPIRequestResult.getASTCoreResult().getCode() == 5
             &&  map.get("type").equals("SendSMSAuth"))) {
            nativeAPIRequestResult.setResult(LoginManager.createResult(NativeAPIRequestJsResultCode.RUNTIME_PERMISSION_DENY, ""));
        }
    }

    /**
     * Scheme requests move on to the agreement screen; others finish with SUCCESS and an empty
     * bundle.
     */
    private void doRetAgreeToTermForShareLogin() {
        if (mRequestFromScheme) {
            doShowAgreementScreenForScheme();
        } else {
            Bundle bundle = new Bundle();
            finishLogin(LoginResult.SUCCESS, bundle);
        }
    }

    /**
     * "loginWithAnotherId" reloads the login page with the name loginWithAnotherIdViaAgreement,
     * the same name doApplicationContinue routes to didChangeIDViaAgreement. "showAppInfo" opens
     * the app's details settings. Any other command ends with UNKNOWN_ERROR, and a missing one
     * ends with INVALID_VALUE.
     */
    private void doSendCommand(Map<String, String> map) {
        String command = map.get("command");
        if (command == null) {
            finishLogin(LoginResult.INVALID_VALUE, null);
            return;
        }
        if (command.equals("loginWithAnotherId")) {
            loadLoginWithAnotherId("loginWithAnotherIdViaAgreement");
        } else if (command.equals("showAppInfo")) {
            launchApplicationDetailsSettings();
        } else {
            finishLogin(LoginResult.UNKNOWN_ERROR, null);
        }
    }

    /**
     * Loads the default page with the build mode's target URL as the targeturl parameter, and
     * stores that target in mTargetUrl so hookUrl can recognise the redirect back to it. A missing
     * default page or build mode ends the login with UNKNOWN_ERROR.
     */
    private void loadDefaultURL() {
        String defUrl = LoginHelper.getManualLoginForPasswordUnregisteredUrl(getApplicationContext());
        if (defUrl != null) {
            // Keys are the build modes returned by LoginManager.getBuildMode; for example,
            // "test_k1" selects the test target.
            Map map = new HashMap<>();
            map.put("release", "http://release-target.example");
            map.put("test_k1", "http://test-target.example");
            map.put("test_k3", "http://test-target.example");

            String buildMode = LoginManager.getBuildMode(getApplicationContext());
            if (buildMode == null) {
                finishLogin(LoginResult.UNKNOWN_ERROR, null);
                return;
            }
            mTargetUrl = (String)map.get(buildMode);
            try {
                mWebViewForLoadURLForExternal.loadUrl(defUrl + QUERY_KEY_TARGET_URL + URLEncoder.encode(mTargetUrl, "UTF-8") + QUERY_KEY_EASY_LOGIN_OFF);
            } catch (UnsupportedEncodingException e) {
                finishLogin(LoginResult.UNKNOWN_ERROR, null);
            }
        } else {
            finishLogin(LoginResult.UNKNOWN_ERROR, null);
        }
    }

    /**
     * Only URLs beginning with "http" are loaded, a prefix that https URLs also match; others end
     * the login with UNKNOWN_ERROR.
     */
    private void loadURL(String url) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            finishLogin(LoginResult.UNKNOWN_ERROR, null);
            return;
        }
        mWebViewForLoadURLForExternal.loadUrl(url);
    }

    /**
     * Both WebViews are required. An empty or null URL in the response selects the
     * password-unregistered client, gives it the listener and loads the default page. A non-empty
     * URL uses the plain client, which does not receive the listener.
     */
    private void startLoadURLForExternal(NativeAPIRequestResult nativeAPIRequestResult, ExternalRequestListener listener) {
        if (mWebViewForLogin == null || mWebViewForLoadURLForExternal == null) {
            finishLogin(LoginResult.UNKNOWN_ERROR, null);
            return;
        }

        NativeAIPRequestResponseLoadURLForExternal resLoadUrl = (NativeAIPRequestResponseLoadURLForExternal) nativeAPIRequestResult.getResponse();
        String url = resLoadUrl.getURL();
        if (url == null || url.equals("")) {
            // The client is attached before loading so it receives the callbacks for this load;
            // init clears the isRequestFinished flag left by an earlier request.
            setWebViewClientForWebViewForLoadURLForExternal(createLoginWebViewPasswordUnregisteredClient());
            mLoginWebViewPasswordUnregisteredClient.init(listener);
            loadDefaultURL();
        } else {
            setWebViewClientForWebViewForLoadURLForExternal(createLoadURLForExternalWebViewClient());
            loadURL(url);
        }
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are escaped first so the backslashes added by the later replacements are not
        // doubled; for example, a"b becomes a\"b. U+2028 and U+2029 are escaped because they end a
        // JavaScript string literal.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * Client for explicit URLs: on each finished page it removes pending handler callbacks and
     * switches the visible view, and its hookUrl returns false for every URL.
     */
    public class LoadURLForExternalWebViewClient extends LoginWebViewClient {
        private LoadURLForExternalWebViewClient() {
            super();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            LogUtil.d("#debug#", "LoadURLForExternalWebViewClient.onPageFinished()  @-- url = " + s);
            mHandler.removeCallbacksAndMessages(null);
            switchLoginView(mWebViewForLoadURLForExternal, mWebViewForLogin, false);
        }

        @Override
        public boolean hookUrl(WebView view, String s) {
            LogUtil.d("#debug#", "LoadURLForExternalWebViewClient.hookUrl()  @-- url = " + s);
            return (false);
        }
    }

    /**
     * Callback through which the password-unregistered client hands the completed LoginInfo back
     * to doLoadURLForExternal.
     */
    public interface ExternalRequestListener {
        public void onFinishRequest(LoginInfo info);

    }

    /**
     * Client for the default password-unregistered login page. It fills in the ID and password
     * when that page finishes loading, and treats navigation to mTargetUrl as completion of the
     * pending loadURLForExternal request.
     */
    public class LoginWebViewPasswordUnregisteredClient extends LoginWebViewClient {
        private ExternalRequestListener mExternalRequestListener;
        /**
         * Set once the target URL is reached; it stops later onPageFinished calls from refilling
         * the form or switching views.
         */
        private boolean isRequestFinished;

        private LoginWebViewPasswordUnregisteredClient() {
            super();
        }

        public void init(ExternalRequestListener listener) {
            isRequestFinished = false;
            mExternalRequestListener = listener;
        }

        /**
         * Marks the request successful before notifying, and clears the listener after the first
         * call so a repeated match cannot deliver the result twice.
         */
        private void onFinishRequest() {
            isRequestFinished = true;
            mLoginInfo.getResult().setResult(LoginManager.createResult(NativeAPIRequestJsResultCode.SUCCESS, null));
            if (mExternalRequestListener != null) {
                mExternalRequestListener.onFinishRequest(mLoginInfo);
                mExternalRequestListener = null;
            }
        }

        /**
         * Runs only on pages whose URL starts with the default page URL, so later pages in the
         * flow are left alone; the script is injected by loading it as a javascript: URL into the
         * same WebView.
         */
        private void setupLoginIdAndPassword(String url) {
            String defUrl = LoginHelper.getManualLoginForPasswordUnregisteredUrl(getApplicationContext());
            if (defUrl != null && url.startsWith(defUrl)) {
                NativeAIPRequestResponseLoadURLForExternal resLoadUrl = (NativeAIPRequestResponseLoadURLForExternal) mLoginInfo.getResponse();
                String js = String.format(AUTO_FILL_TEMPLATE, escapeJsString(resLoadUrl.getLoginID()), escapeJsString(resLoadUrl.getLoginPassword()));
                String urlAutoFill = String.format(AUTO_FILL_TEMPLATE_WRAPPER, js);
                mWebViewForLoadURLForExternal.loadUrl(urlAutoFill);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            LogUtil.d("#debug#", "LoginWebViewPasswordUnregisteredClient.onPageFinished()  @-- url = " + s);
            if (isRequestFinished) {
                return;
            }
            mHandler.removeCallbacksAndMessages(null);
            setupLoginIdAndPassword(s);
            switchLoginView(mWebViewForLoadURLForExternal, mWebViewForLogin, false);
        }

        @Override
        public boolean hookUrl(WebView view, String s) {
            LogUtil.d("#debug#", "LoginWebViewPasswordUnregisteredClient.hookUrl()  @-- url = " + s);
            // A URL matches when it starts with mTargetUrl and either no request is stored or the
            // stored one is loadURLForExternal. On a match the views are switched back, and the
            // request completes or, with no stored request, the login ends with UNKNOWN_ERROR. The
            // method returns true only on a match.
            if (mTargetUrl != null && s.startsWith(mTargetUrl) && (mLoginInfo == null || mLoginInfo.getRequestName().equals("loadURLForExternal"))) {
                LogUtil.i("#debug#", "LoginWebViewPasswordUnregisteredClient.hookUrl() ***** match TargetUrl ***** ");
                switchLoginView(mWebViewForLogin, mWebViewForLoadURLForExternal, true);
                if (mLoginInfo != null) {
                    onFinishRequest();
                } else {
                    finishLogin(LoginResult.UNKNOWN_ERROR, null);
                }
                return (true);
            }
            return (false);
        }
    }

    // メンバ変数
    private LoginInfo mLoginInfo;

    private LoadURLForExternalWebViewClient mLoadURLForExternalWebViewClient;
    private LoginWebViewPasswordUnregisteredClient mLoginWebViewPasswordUnregisteredClient;
    /**
     * Set by loadDefaultURL and compared in hookUrl; while it is null, no URL can match.
     */
    private String mTargetUrl;

    public static LoginAuIDFragment newInstance() {

        // インスタンス化
        return new LoginAuIDFragment();
    }

    /**
     * Resets mLoginInfo, then routes by "api". Returns false when a missing "api" finishes the
     * login, and on the paths that start another load: saveAuID on the PPM share-login page, the
     * agreement requests on token-expired or password-check-error results, and loadURLForExternal.
     * Every other path, including unknown names, returns true.
     */
    @Override
    boolean didNativeAPIRequest(Map<String, String> map, NativeAPIRequestResult nativeAPIRequestResult) {
        mLoginInfo = null;

        String api = map.get("api");
        if (api == null) {
            finishLogin(LoginResult.INVALID_VALUE, null);
            return (false);
        }
        switch (api) {
            case "finish": {
                doFinish();
                break;
            }
            case "applicationContinue": {
                doApplicationContinue();
                break;
            }
            case "auIDLogin": {
                doAuIDLogin();
                break;
            }
            case "getSendSmsType": {
                doGetSendSMSType(nativeAPIRequestResult);
                break;
            }
            case "requestResolveURL": {
                doRequestResolveUrl(nativeAPIRequestResult);
                break;
            }
            case "requestMDNAuth": {
                doRequestMDNAuth(map, nativeAPIRequestResult);
                break;
            }
            case "openURL": {
                doOpenUrl(map);
                break;
            }
            case "cancel": {
                doCancel(mLoginRequest, map);
                break;
            }
            case "saveAuID": {
                // When the result equals the PPM share-login agreement page, that page is loaded
                // instead of moving to SAVE_AU_ID.
                if (LoginPageManager.getPpmAgreeForShareLoginPage().equals(nativeAPIRequestResult.getResult())) {
                    doRequestPpmUrl(nativeAPIRequestResult);
                    return (false);
                }
                mLoginState = LoginState.SAVE_AU_ID;
                break;
            }
            case "fallbackAuIDLogin": {
                doFallbackAuIDLogin();
                break;
            }
            case "retAgreeToTermForShareLogin": {
                doRetAgreeToTermForShareLogin();
                break;
            }
            case "sendCommand": {
                doSendCommand(map);
                break;
            }
            case "requestAgreeToTermForShareLogin":
            case "requestAgreeToTerm": {
                if (LoginHelper.isTokenExpiredRequest(nativeAPIRequestResult.getResult())
                        || LoginHelper.isPasswordCheckErrorRequest(nativeAPIRequestResult.getResult())) {
                    doGetRulesAcptStatSecondaryAction(nativeAPIRequestResult.getResult());
                    return (false);
                }
                break;
            }
            case "loadURLForExternal": {
                doLoadURLForExternal(map, nativeAPIRequestResult);
                return (false);
            }
        }
        return (true);
    }

    /**
     * Publishes to the request manager the logged-in name as "id", or "" when not logged in, and
     * sets isSetAuID to true exactly when that id is non-empty. An IllegalStateException yields
     * UNKNOWN_ERROR.
     */
    @Override
    protected LoginResult setNativeAPIRequestParamsForLoginInfo(aSTLoginInfo info) {
        try {
            String id = "";
            LoginManager mgr = LoginManager.getInstance();
            if (mgr.isAlreadyLogged(info)) {
                id = info.getName();
            }
            mLoginRequestManager.setNativeAPIRequestInfo("id", id);
            mLoginRequestManager.setNativeAPIRequestInfo("isSetAuID", !id.equals(""));
        } catch (IllegalStateException e) {
            return (LoginResult.UNKNOWN_ERROR);
        }
        return (LoginResult.SUCCESS);
    }

    private void doAuIDLogin() {
        // 画面遷移
        switchLoginView();
    }

    protected void doFallbackAuIDLogin() {
        // 画面遷移
        switchLoginView();
    }

    /**
     * A finish request from the page counts as a user cancel.
     */
    private void doFinish() {
        finishLogin(LoginResult.USER_CANCEL, null);
    }

    /**
     * This handler and doRequestResolveUrl both treat the result string as a path and load its
     * full-path URL into the login page.
     */
    private void doRequestPpmUrl(NativeAPIRequestResult nativeAPIRequestResult) {
        String url = nativeAPIRequestResult.getResult();
        loadLoginPage(getFullPathUrl(url));
    }

    private void doRequestResolveUrl(NativeAPIRequestResult nativeAPIRequestResult) {
        String url = nativeAPIRequestResult.getResult();
        loadLoginPage(getFullPathUrl(url));
    }

    private void setWebViewClientForWebViewForLoadURLForExternal(WebViewClient client) {
        mWebViewForLoadURLForExternal.setWebViewClient(client);
    }

    @Override
    String getFragmentTag() {
        return (LOGIN_AU_ID_FRAGMENT);
    }

    @Override
    protected void init() {
        super.init();
    }

    /**
     * Also cleans up whichever inner clients were created; either may be null if no
     * loadURLForExternal request has run.
     */
    @Override
    protected void clearWebView() {
        super.clearWebView();
        if (mLoginWebViewPasswordUnregisteredClient != null) {
            mLoginWebViewPasswordUnregisteredClient.cleanup();
        }
        if (mLoadURLForExternalWebViewClient != null) {
            mLoadURLForExternalWebViewClient.cleanup();
        }
    }
}
