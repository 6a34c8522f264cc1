// Stand-in for the au ID login SDK client's base login screen "LoginFragment" (the web-view screen
// that LoginAuIDFragment, LoginWowIDFragment, LoginCommonFragment and LoginMyRequestFragment extend);
// the SDK is not available. Plain: it reads the request from its arguments, shows the SDK's login
// page for the request from the resource path (no resources are ever downloaded, see
// ResourceManager), forwards the page's native API calls to LoginRequestManager, and reports the
// end of the login to its LoginActivity. Token requests go through LoginManager and the aSTaCore
// stand-in, which has no au ID account: no sign-in ever completes here; the user can cancel.
// Members are the ones the subclasses and LoginActivity use.
package com.lanretix.android.ast.client.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.login.logintype.LoginType;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestResult;

import java.util.HashMap;
import java.util.Map;

public abstract class LoginFragment extends Fragment {

    /** The screen's step. */
    public enum LoginState {
        INIT,
        OPERATION_IN_PROGRESS,
        PERMISSION_IN_PROGRESS,
        SAVE_AU_ID,
        FINISHED
    }

    /** Implemented by LoginActivity: receives the end of the login. */
    public interface LoginFragmentListener {
        void onFinishLogin(LoginRequestResult loginResult);
    }

    /** Base web-view client of the login screen: a URL the subclass hooks is not loaded. */
    public class LoginWebViewClient extends WebViewClient {
        private boolean mCleanedUp;

        public LoginWebViewClient() {
        }

        boolean hookUrl(WebView view, String url) {
            return false;
        }

        public void cleanup() {
            mCleanedUp = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return !mCleanedUp && hookUrl(view, request.getUrl().toString());
        }
    }

    protected String mLoginRequest;
    protected String mClientPackageName;
    protected boolean mRequestFromScheme;
    protected boolean mSelfParent;
    protected int mRequestID;
    protected LoginState mLoginState = LoginState.INIT;
    protected LoginType mLoginType;
    protected String mLoginResourcesType = "au_only";
    protected RelativeLayout mWebViewLayout;
    protected WebView mWebViewForLogin;
    protected WebView mWebViewForLoadURLForExternal;
    protected LoginRequestManager mLoginRequestManager;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    private String mCpId;
    private String mAuthTokenType;
    private boolean mRefresh;
    private boolean mAuIdChangedViaAgreement;
    private boolean mFinished;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mLoginRequest = LoginHelper.getParam(args, "loginRequest");
        mClientPackageName = LoginHelper.getParam(args, "loginClientPackageName");
        mRequestFromScheme = args.getBoolean("loginRequestFromScheme", false);
        mSelfParent = args.getBoolean("loginParentSelf", false);
        mRequestID = args.getInt("loginRequestID", 0);
        mCpId = LoginHelper.getParam(args, "aSTCoreArgCpId");
        mAuthTokenType = LoginHelper.getParam(args, "aSTCoreArgAuthTokenType");
        mRefresh = args.getBoolean("aSTCoreArgRefresh", false);
        mLoginType = LoginManager.getInstance().getLoginType(getApplicationContext());
        mLoginRequestManager = new LoginRequestManager(getApplicationContext());
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflateLayout(inflater, container);
        initWebView(root, mLoginRequest);
        setupWebViewClient();
        setNativeAPIRequestParams();
        startLogin();
        return root;
    }

    @Override
    public void onDestroy() {
        clearWebView();
        if (mLoginRequestManager != null) {
            mLoginRequestManager.cleanUp();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // ---- set-up steps the subclasses extend ----

    /** A layout holding the login web views. */
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        mWebViewLayout = new RelativeLayout(inflater.getContext());
        return mWebViewLayout;
    }

    protected void init() {
        setupLoginResourcesType();
    }

    void setupLoginResourcesType() {
        mLoginResourcesType = "au_only";
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView(View root, String loginRequest) {
        Context context = root.getContext();
        if (mWebViewForLogin == null) {
            mWebViewForLogin = new WebView(context);
            mWebViewForLogin.getSettings().setJavaScriptEnabled(true);
            if (mWebViewLayout != null) {
                mWebViewLayout.addView(mWebViewForLogin, new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (mWebViewForLoadURLForExternal == null) {
            mWebViewForLoadURLForExternal = new WebView(context);
            mWebViewForLoadURLForExternal.getSettings().setJavaScriptEnabled(true);
            mWebViewForLoadURLForExternal.setVisibility(View.GONE);
            if (mWebViewLayout != null) {
                mWebViewLayout.addView(mWebViewForLoadURLForExternal, new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /** The login page calls native APIs as "astcore://...?api=...&key=value" URLs. */
    protected void setupWebViewClient() {
        mWebViewForLogin.setWebViewClient(new LoginWebViewClient() {
            @Override
            boolean hookUrl(WebView view, String url) {
                Uri uri = Uri.parse(url);
                if (!"astcore".equals(uri.getScheme())) {
                    return false;
                }
                Map<String, String> query = new HashMap<>();
                for (String name : uri.getQueryParameterNames()) {
                    query.put(name, uri.getQueryParameter(name));
                }
                requestNativeAPI(query);
                return true;
            }
        });
    }

    protected void setNativeAPIRequestParams() {
        setNativeAPIRequestInfoParam("loginRequest", mLoginRequest != null ? mLoginRequest : "");
        setNativeAPIRequestInfoParam("loginResourcesType", mLoginResourcesType);
        setNativeAPIRequestParamsForLoginInfo(new aSTLoginInfo());
    }

    protected abstract LoginResult setNativeAPIRequestParamsForLoginInfo(aSTLoginInfo info);

    /** The page of the request (the login type's page for it). */
    protected String getTopURL(LoginManager.InitResultInfo initResultInfo) {
        return mLoginType.getLoginPage(mLoginRequest);
    }

    abstract boolean didNativeAPIRequest(Map<String, String> params, NativeAPIRequestResult requestResult);

    protected void doClearID() {
        setNativeAPIRequestInfoParam("inOperationLoginType", "auId");
    }

    protected void clearWebView() {
        if (mWebViewForLogin != null) {
            mWebViewForLogin.stopLoading();
            mWebViewForLogin.setWebViewClient(null);
            mWebViewForLogin.destroy();
            mWebViewForLogin = null;
        }
        if (mWebViewForLoadURLForExternal != null) {
            mWebViewForLoadURLForExternal.stopLoading();
            mWebViewForLoadURLForExternal.setWebViewClient(null);
            mWebViewForLoadURLForExternal.destroy();
            mWebViewForLoadURLForExternal = null;
        }
    }

    abstract String getFragmentTag();

    // ---- flow ----

    public void startLogin() {
        mLoginState = LoginState.OPERATION_IN_PROGRESS;
        loadLoginPage(getFullPathUrl(getTopURL(new LoginManager.InitResultInfo(null, null))));
    }

    /** Asks LoginManager for the token; an immediate failure ends the login with that result. */
    public void getAuthToken() {
        aSTCoreResult result = doGetAuthToken();
        if (result.getCode() != 0) {
            finishLogin(result, LoginHelper.createResultInfo(result));
        }
    }

    aSTCoreResult doGetAuthToken() {
        LoginManager.AuthTokenRequestParam param = new LoginManager.AuthTokenRequestParam();
        param.context = getApplicationContext();
        param.refresh = mRefresh;
        param.authTokenType = mAuthTokenType;
        param.cpid = mCpId;
        param.callback = new LoginManager.AuthTokenCallback() {
            @Override
            public void onResult(aSTCoreResult result, String accessToken, String accessTokenSecret, boolean isRefreshed) {
                if (result.getCode() == 0) {
                    finishLogin(LoginResult.SUCCESS, null);
                } else {
                    finishLogin(result, LoginHelper.createResultInfo(result));
                }
            }

            @Override
            public void onError(LoginResult loginResult, Bundle info) {
                finishLogin(loginResult, info);
            }

            @Override
            public void onNeedsSecondaryAction(String secondaryAction, Bundle resultJson) {
                doGetAuthTokenSecondaryAction(secondaryAction, resultJson);
            }
        };
        return LoginManager.getInstance().getAuthToken(mLoginRequest, mSelfParent, param);
    }

    void requestResolveURL() {
        requestResolveURL(LoginHelper.getParam(getArguments() != null ? getArguments() : new Bundle(), "requestResolveURL"));
    }

    /** A resolve URL is opened in the login web view. */
    void requestResolveURL(String url) {
        if (url == null || url.isEmpty()) {
            finishLogin(LoginResult.INVALID_VALUE, null);
            return;
        }
        loadLoginPage(url);
    }

    public void showAgreementScreen() {
        loadLoginPage(getFullPathUrl(mLoginType.getLoginPage(mLoginRequest)));
    }

    void doShowAgreementScreenForScheme() {
        showAgreementScreen();
    }

    public void loadLoginWithAnotherId(String loginRequest) {
        mLoginRequest = loginRequest;
        loadLoginPage(getFullPathUrl(mLoginType.getLoginPage(loginRequest)));
    }

    /** The next request is handed back to the caller, as LoginMyRequestFragment does. */
    public void doGetAuthTokenSecondaryAction(String loginNextRequest, Bundle optionalInfo) {
        Bundle info = optionalInfo != null ? optionalInfo : new Bundle();
        info.putString("loginNextRequest", loginNextRequest);
        finishLogin(LoginResult.SUCCESS, info);
    }

    void doGetRulesAcptStatSecondaryAction(String loginNextRequest) {
        doGetAuthTokenSecondaryAction(loginNextRequest, null);
    }

    void loadTopPageForShowSetting() {
        startLogin();
    }

    void setAuIdChangedViaAgreement(boolean changed) {
        mAuIdChangedViaAgreement = changed;
    }

    void launchApplicationDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (RuntimeException e) {
            finishLogin(LoginResult.APPLICATION_NOT_FOUND, null);
        }
    }

    protected void doFallbackAuIDLogin() {
        switchLoginView();
    }

    // ---- web views ----

    void switchLoginView() {
        if (mWebViewForLogin != null) {
            mWebViewForLogin.setVisibility(View.VISIBLE);
        }
    }

    void switchLoginView(WebView show, WebView hide, boolean clearHidden) {
        if (show != null) {
            show.setVisibility(View.VISIBLE);
        }
        if (hide != null) {
            hide.setVisibility(View.GONE);
            if (clearHidden) {
                hide.loadUrl("about:blank");
            }
        }
    }

    /** A page of the SDK's resources, under the resource path. */
    String getFullPathUrl(String pageUrl) {
        if (pageUrl == null) {
            return null;
        }
        if (pageUrl.startsWith("http:") || pageUrl.startsWith("https:") || pageUrl.startsWith("file:")) {
            return pageUrl;
        }
        return "file://" + LoginPageManager.getLoginPageBaseUrl(getApplicationContext())
                + (pageUrl.startsWith("./") ? pageUrl.substring(2) : pageUrl);
    }

    void loadLoginPage(String url) {
        if (url == null || mWebViewForLogin == null) {
            finishLogin(LoginResult.UNKNOWN_ERROR, null);
            return;
        }
        mWebViewForLogin.loadUrl(url);
    }

    void setNativeAPIRequestInfoParam(String key, String value) {
        mLoginRequestManager.setNativeAPIRequestInfo(key, value);
    }

    private void requestNativeAPI(Map<String, String> query) {
        mLoginRequestManager.requestNativeAPI(query.get("api"), query, null,
                new LoginRequestManager.LoginRequestManagerCallback() {
                    @Override
                    public void onStartRequest(Map<String, String> request) {
                    }

                    @Override
                    public void onFinishRequest(Map<String, String> request, NativeAPIRequestResult result) {
                        didNativeAPIRequest(request, result);
                    }

                    @Override
                    public void onFinishRequest(LoginResult loginResult, Bundle info) {
                        finishLogin(loginResult, info);
                    }

                    @Override
                    public void onError(LoginResult loginResult, Bundle info) {
                        finishLogin(loginResult, info);
                    }
                });
    }

    // ---- state asked by LoginActivity ----

    public boolean isPermissionOperationInProgress() {
        return mLoginState == LoginState.PERMISSION_IN_PROGRESS;
    }

    public boolean isSameRequest(String loginRequest, String cpId, String authTokenType, boolean refresh) {
        return eq(mLoginRequest, loginRequest) && eq(mCpId, cpId) && eq(mAuthTokenType, authTokenType) && mRefresh == refresh;
    }

    public void onInterruptLogin(String loginRequest) {
        mHandler.removeCallbacksAndMessages(null);
    }

    /** Back key: the login ends as a user cancel. */
    public boolean onUserCancel() {
        finishLogin(LoginResult.USER_CANCEL, null);
        return true;
    }

    // ---- end of the login ----

    void finishLogin(LoginResult loginResult, Bundle info) {
        if (mFinished) {
            return;
        }
        mFinished = true;
        mLoginState = LoginState.FINISHED;
        if (mAuIdChangedViaAgreement) {
            info = info != null ? info : new Bundle();
            info.putBoolean("auIdChangedViaAgreement", true);
        }
        LogUtil.d("#debug#", "LoginFragment.finishLogin()  #-- result = " + loginResult);
        if (getActivity() instanceof LoginFragmentListener) {
            ((LoginFragmentListener) getActivity()).onFinishLogin(new LoginRequestResult(
                    mClientPackageName, mRequestID, mLoginRequest, loginResult, false, info));
        }
    }

    /** A core result ends the login as AST_CORE_OK (code 0) or UNKNOWN_ERROR with the result info. */
    void finishLogin(aSTCoreResult result, Bundle info) {
        finishLogin(result != null && result.getCode() == 0 ? LoginResult.AST_CORE_OK : LoginResult.UNKNOWN_ERROR, info);
    }

    Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }

    String getPackageName() {
        return requireContext().getPackageName();
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null || b.isEmpty() : a.equals(b) || (a.isEmpty() && b == null);
    }
}
