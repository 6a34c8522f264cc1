/*
 * Extends LoginAuIDFragment with a second web view for wow-ID pages, while the parent's web view
 * keeps showing the native login pages. Native API requests are routed by name in
 * didNativeAPIRequest. The registration and password-change requests call loadPage, which shows a
 * loading page, picks a URL for the build mode and opens it in the wow web view with a target URL
 * that points back to a response page. LoginWebViewWowClient swaps which view is visible. When the
 * wow view reaches that response page, the client finishes login or reloads the saved return page.
 */
package com.lanretix.android.ast.client.login;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;
import com.lanretix.android.ast.R;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestResult;

import java.util.HashMap;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class LoginWowIDFragment extends LoginAuIDFragment {
    private static final String LOGIN_WOW_ID_FRAGMENT = "LOGIN_WOW_ID_FRAGMENT";

    private static final String TARGET_URL_FREE_WORD = "aSTaCore-android";
    private static final String QUERY_KEY_TARGET_URL = "&targeturl=";

    private WebView mWebViewForWowIDLogin;
    private String mResponsePage;
    private String mReturnPage;


    // ==========================================
    //region initialize


    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_astacore_login_for_wow_id, container, false);
        mWebViewLayout = (RelativeLayout) root.findViewById(R.id.layout_astacore_login_for_wow_id);
        return root;
    }


    @Override
    protected void init() {
        super.init();
    }


    @Override
    void setupLoginResourcesType() {
        mLoginResourcesType = "wow_only";
    }


    public static LoginWowIDFragment newInstance() {
        return new LoginWowIDFragment();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initWebView(View root, String loginRequest) {
        // Created once and reused on later calls unless clearWebView has set it to null. It starts
        // hidden until a wow page finishes loading.
        if (mWebViewForWowIDLogin == null) {
            mWebViewForWowIDLogin = (WebView) root.findViewById(R.id.astacore_webview_for_wow_id_client);
            mWebViewForWowIDLogin.setBackgroundColor(Color.parseColor("#e7e7e7"));
            mWebViewForWowIDLogin.setVisibility(View.GONE);
        }
        // JavaScript is enabled again on every call, before the parent's setup runs.
        mWebViewForWowIDLogin.getSettings().setJavaScriptEnabled(true);

        super.initWebView(root, loginRequest);
    }


    @Override
    protected void setupWebViewClient() {
        super.setupWebViewClient();

        // Attached only to the wow web view, after the parent's setup, so this client's callbacks
        // fire for pages loaded there.
        mWebViewForWowIDLogin.setWebViewClient(new LoginWebViewWowClient());
    }


    //endregion
    // ==========================================
    //region Action Flow


    @Override
    protected void setNativeAPIRequestParams() {
        super.setNativeAPIRequestParams();

        // Overwrites what the parent wrote; LoginCommonFragment in turn overwrites both after this
        // returns.
        setNativeAPIRequestInfoParam("operationMode", "wow_only");
        setNativeAPIRequestInfoParam("inOperationLoginType", "wowId");
    }


    @Override
    protected LoginResult setNativeAPIRequestParamsForLoginInfo(final aSTLoginInfo loginInfo) {
        // 初期化
        mLoginRequestManager.setNativeAPIRequestInfo("id", "");
        // Defaults are reset first so that values from an earlier call do not remain when the user
        // is not logged in.
        mLoginRequestManager.setNativeAPIRequestInfo("isSetWowID", "false");
        mLoginRequestManager.setNativeAPIRequestInfo("activeLoginType", "none");

        // wow ID
        if (LoginManager.isActiveServiceType(loginInfo, 1)) {
            // Only service type 1 is handled here; other types go to the parent. An
            // IllegalStateException gives UNKNOWN_ERROR, while a user who is not logged in still
            // gets SUCCESS with the reset defaults.
            try {
                if (LoginManager.getInstance().isAlreadyLogged(loginInfo)) {
                    mLoginRequestManager.setNativeAPIRequestInfo("id", loginInfo.getName());
                    mLoginRequestManager.setNativeAPIRequestInfo("isSetWowID", "true");
                    mLoginRequestManager.setNativeAPIRequestInfo("activeLoginType", "wowId");

                }

            } catch (IllegalStateException ex) {
                return LoginResult.UNKNOWN_ERROR;

            }

            return LoginResult.SUCCESS;

        } else {
            return super.setNativeAPIRequestParamsForLoginInfo(loginInfo);
        }
    }


    @Override
    protected String getTopURL(final LoginManager.InitResultInfo initResultInfo) {
        // Registration and password-recovery schemas open their email-auth pages, chosen by
        // whether the user is already logged in. Any other request uses the parent's top page.
        if (LoginHelper.isRegisterIdFromSchema(mLoginRequest)) {
            return mLoginType.getLoginPageForEmailAuthNewRegistration(initResultInfo.isAlreadyLogged());

        } else if (LoginHelper.isPasswordRecoveryFromSchema(mLoginRequest)) {
            return mLoginType.getLoginPageForEmailAuthChangePassword(initResultInfo.isAlreadyLogged());

        } else {
            return super.getTopURL(initResultInfo);
        }
    }


    //endregion
    // ==========================================
    //region Action


    @Override
    boolean didNativeAPIRequest(Map<String, String> params, NativeAPIRequestResult requestResult) {
        String apiName = params.containsKey("api")
                ? params.get("api")
                : null;

        // A missing api key ends login with INVALID_VALUE and returns false without reaching the
        // parent.
        if (apiName == null) {
            finishLogin(LoginResult.INVALID_VALUE, null);
            return false;
        }

        switch (apiName) {
            // saveWowID only sets the state to SAVE_AU_ID and starts no other work.
            case "saveWowID" :
                mLoginState = LoginFragment.LoginState.SAVE_AU_ID;
                return true;
            case "wowIDLogin" :
                doWowIDLogin();
                return true;
            case "fallbackAuIDLogin" :
                doFallbackAuIDLogin();
                return true;
            case "fallbackWowIDLogin" :
                doFallbackWowIDLogin();
                return true;
            case "openWowIDNewRegist" :
                doOpenWowIDNewRegist(params);
                return true;
            case "openPasswordChange" :
                doOpenPasswordChange(params);
                return true;
            case "clearID" :
                doClearID();
                return true;
            default :
                // Any other name falls through to the parent's handler.
                return super.didNativeAPIRequest(params, requestResult);
        }
    }


    protected void doWowIDLogin() {
        // Both wow login and its fallback simply call the parent's switchLoginView.
        switchLoginView();
    }


    protected void doFallbackWowIDLogin() {
        switchLoginView();
    }


    protected void doOpenWowIDNewRegist(final Map<String, String> params) {
        final Map<String, String> urlsForOpenHtml = new HashMap<>();
        // Keys are build modes. loadPage picks the entry that matches LoginManager.getBuildMode,
        // and a mode with no entry ends login with UNKNOWN_ERROR.
        urlsForOpenHtml.put("release", "https://login.idportal.example/net/vww/cca_wow_eu_net/cca?ID=ENET0510");
        urlsForOpenHtml.put("test_k1", "https://test.login.idportal.example/net/vww/cca_wow_eu_net/cca?ID=ENET0510");
        urlsForOpenHtml.put("test_k3", "https://test.login.idportal.example/net/vww/k3_cca_wow_eu_net/cca?ID=ENET0510");

        loadPage(params, urlsForOpenHtml);
    }


    protected void doOpenPasswordChange(final Map<String, String> params) {
        final Map<String, String> urlsForOpenHtml = new HashMap<>();
        // Same build-mode keys as the registration map; only the ID query value differs.
        urlsForOpenHtml.put("release", "https://login.idportal.example/net/vww/cca_wow_eu_net/cca?ID=ENET0514");
        urlsForOpenHtml.put("test_k1", "https://test.login.idportal.example/net/vww/cca_wow_eu_net/cca?ID=ENET0514");
        urlsForOpenHtml.put("test_k3", "https://test.login.idportal.example/net/vww/k3_cca_wow_eu_net/cca?ID=ENET0514");

        loadPage(params, urlsForOpenHtml);
    }


    @Override
    protected void doClearID() {
        // Unlike LoginCommonFragment, this always resets the type to wowId.
        setNativeAPIRequestInfoParam("inOperationLoginType", "wowId");
    }


    public void loadPage(final Map<String, String> params, final Map<String, String> mapForOpenHtml) {
        // Both web views are required: the main one shows the loading and return pages, and the
        // wow one shows the external page.
        if (mWebViewForLogin == null || mWebViewForWowIDLogin == null) {
            finishLogin(LoginResult.UNKNOWN_ERROR, null);
            return;
        }

        // The loading page goes to the main web view first, while the wow view is still hidden.
        loadLoginPage(getFullPathUrl(LoginPageManager.getLoadingPage()));

        mReturnPage = params.containsKey("transitHtmlName")
                ? params.get("transitHtmlName")
                : "";
        // An empty return page is allowed only in the password-recovery flow, because hookUrl
        // finishes login there instead of loading mReturnPage.
        if (LoginHelper.isPasswordRecoveryFromSchema(mLoginRequest) == false  &&  mReturnPage.equals("")) {
            finishLogin(LoginResult.UNKNOWN_ERROR, null);
            return;
        }

        String buildMode = LoginManager.getBuildMode(getApplicationContext());
        // A null build mode means no URL can be chosen, so login ends with UNKNOWN_ERROR.
        if (buildMode == null) {
            finishLogin(aSTCoreResult.UNKNOWN_ERROR, null);
            return;
        }

        String toPage = mapForOpenHtml.get(buildMode);
        if (toPage != null) {
            Map<String, String> responsePageMap = new HashMap<>();
            responsePageMap.put("release", "https://idportal.example/ast_response/");
            responsePageMap.put("test_k1", "https://test.idportal.example/ast_response/");
            responsePageMap.put("test_k3", "https://test.idportal.example/ast_response/");
            // For the maps built in this file, both maps use the same three build-mode keys, so
            // this lookup is non-null whenever toPage is. hookUrl later compares URLs against the
            // saved mResponsePage.
            mResponsePage = responsePageMap.get(buildMode) + TARGET_URL_FREE_WORD;

            if  (mWebViewForWowIDLogin != null) {
                // The wow page URL carries mResponsePage as its targeturl parameter, and hookUrl
                // watches for a visit to exactly that URL.
                mWebViewForWowIDLogin.loadUrl(toPage + QUERY_KEY_TARGET_URL + mResponsePage);
            }
        } else {
            finishLogin(LoginResult.UNKNOWN_ERROR, null);
            return;
        }
    }


    //endregion
    // ==========================================
    //region event


    @Override
    protected void clearWebView() {
        super.clearWebView();

        // Stops loading and detaches the client before destroy. Setting the field to null lets a
        // later initWebView create a fresh view.
        if (mWebViewForWowIDLogin != null) {
            mWebViewForWowIDLogin.stopLoading();
            mWebViewForWowIDLogin.setWebViewClient(null);
            mWebViewForWowIDLogin.destroy();
            mWebViewForWowIDLogin = null;
        }
    }


    //endregion
    // ==========================================
    //region Other


    @Override
    String getFragmentTag() {
        return LOGIN_WOW_ID_FRAGMENT;
    }


    //endregion
    // ==========================================
    //region Web View Client


    class LoginWebViewWowClient extends LoginFragment.LoginWebViewClient {
        private LoginWebViewWowClient() {
            super();
        }


        @Override
        public void onPageFinished(final WebView view, final String url) {
            // Runs for pages finished in the wow web view: that view takes over the screen, and
            // every pending callback and message on mHandler is removed.
            mWebViewForLogin.setVisibility(View.GONE);
            mWebViewForWowIDLogin.setVisibility(View.VISIBLE);
            mHandler.removeCallbacksAndMessages(null);
        }


        @Override
        boolean hookUrl(final WebView view, final String url) {
            LogUtil.d("#debug#", "LoginWebViewWowClient.hookUrl()  @-- url = " + url);
            // Only an exact match with mResponsePage counts; any other URL leaves the views as
            // they are.
            if (url.equals(mResponsePage)) {
                LogUtil.i("#debug#", "LoginWebViewWowClient.hookUrl() ***** same page ***** ");

                mWebViewForLogin.setVisibility(View.VISIBLE);
                mWebViewForWowIDLogin.setVisibility(View.GONE);

                // Password recovery ends here with SUCCESS; other flows go back to the native page
                // named by transitHtmlName.
                if (LoginHelper.isPasswordRecoveryFromSchema(mLoginRequest)) {
                    finishLogin(LoginResult.SUCCESS, null);

                } else {
                    loadLoginPage(getFullPathUrl(mReturnPage));
                }
            }
            // Returns true whether or not the URL matched.
            return true;
        }
    }


    //endregion
    // ==========================================
}
