/*
 * Login fragment that routes resolveURL and agreement requests itself and sends every other
 * request to the base flow. For agreement requests it snapshots the login state when the agreement
 * screen is shown. On each resume it compares the current state with that snapshot, then reloads
 * the page or ends the login. Auth token requests launched from the agreement scheme use a
 * build-mode client ID and a callback that finishes the fragment. Secondary actions either resolve
 * a URL or finish successfully with the next request name in the result Bundle.
 */
package com.lanretix.android.ast.client.login;

import android.os.Bundle;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;
import com.lanretix.android.ast.client.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginMyRequestFragment extends LoginAuIDFragment {

    private static final String LOGIN_MY_REQUEST_FRAGMENT
            = "LOGIN_MY_REQUEST_FRAGMENT";

    private LoginStateManager mLoginStateManager;

    public static LoginMyRequestFragment newInstance() {
        return new LoginMyRequestFragment();
    }

    @Override
    public String getFragmentTag() {
        return LOGIN_MY_REQUEST_FRAGMENT;
    }

    /**
     * Marks the operation as in progress, then dispatches on mLoginRequest, which must be non-null
     * because a switch on a null String throws NullPointerException.
     */
    @Override
    public void startLogin() {
        mLoginState = LoginState.OPERATION_IN_PROGRESS;

        switch (mLoginRequest) {
            case "resolveURL":
                // When this app's own package is the parent and runtime permissions are denied,
                // the login ends with NEEDS_PERMISSION instead of resolving the URL.
                if (LoginHelper.isParent(getApplicationContext(), getPackageName()) && LoginManager.isDeniedRuntimePermissions(getApplicationContext())) {
                    finishLogin(LoginResult.NEEDS_PERMISSION, null);
                    return;
                }
                requestResolveURL();
                break;
            case "agreement":
            case "agreementFromScheme":
                showAgreementScreen();
                break;
            default:
                super.startLogin();
                break;
        }

    }

    /**
     * Uses the scheme-specific token request for agreementFromScheme requests. A zero code returns
     * without finishing; in the scheme path the callback finishes the login later. Code 5 maps to
     * NEEDS_PERMISSION, and any other non-zero code finishes with the core result and its info
     * Bundle.
     */
    @Override
    public void getAuthToken() {
        aSTCoreResult result;
        if(LoginHelper.isAgreementFromSchema(mLoginRequest)){
            result = doGetAuthTokenForSchema();
        } else {
            result = doGetAuthToken();
        }
        LogUtil.d("#debug#",
                "LoginMyRequestFragment.getAuthToken()  #-- " +
                        "doGetAuthToken() = " + result);

        if (result.getCode() != 0) {
            if (result.getCode() == 5) {
                finishLogin(LoginResult.NEEDS_PERMISSION, null);
            } else {
                finishLogin(result, LoginHelper.createResultInfo(result));
            }
        }
    }

    /**
     * Only plain agreement requests refresh the shown ID; the scheme form does not.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginHelper.isAgreementRequest(mLoginRequest)) {
            updateShowingID();
        }
    }

    /**
     * Takes the login-state snapshot right after the screen is shown, which gives updateShowingID
     * its baseline.
     */
    @Override
    public void showAgreementScreen() {
        super.showAgreementScreen();
        setupLoginState();
    }

    /**
     * Stores the current login state as the baseline. If the read fails, it finishes with the core
     * result and leaves mLoginStateManager null, so later resumes skip the comparison.
     */
    private void setupLoginState() {
        if (mLoginRequest == null) {
            return;
        }

        aSTLoginInfo loginInfo = new aSTLoginInfo();
        aSTCoreResult result = LoginManager.getInstance().
                getLoginState(getApplicationContext(), loginInfo);
        if (result.getCode() != 0) {
            finishLogin(result, LoginHelper.createResultInfo(result));
            return;
        }

        mLoginStateManager = new LoginStateManager(loginInfo);
    }

    /**
     * Re-reads the login state and acts only when the login date has changed since the baseline.
     */
    private void updateShowingID() {
        if (mLoginStateManager == null) {
            return;
        }

        aSTLoginInfo currentLoginInfo = new aSTLoginInfo();
        aSTCoreResult result = LoginManager.getInstance().
                getLoginState(getApplicationContext(), currentLoginInfo);
        if (result.getCode() != 0) {
            finishLogin(result, LoginHelper.createResultInfo(result));
            return;
        }

        LoginManager.printASTLoginInfo(currentLoginInfo);

        try {
            if (mLoginStateManager.isChangedLoginDate(currentLoginInfo.getLoginDate())) {

                LoginStateManager.LoginStateChange loginState =
                        mLoginStateManager.getLoginStateChange(currentLoginInfo);

                LogUtil.i("#debug#",
                        "LoginMyRequestFragment.updateShowingID()  Login State = " + loginState);

                switch (loginState) {
                    case LOGOUT_TO_LOGIN:
                    case LOGIN_TO_LOGIN_CHANGED:
                        // Reloads the login page with the new login info only when the shown name
                        // changed; in either case the new state becomes the baseline, so the next
                        // resume compares against it.
                        if (mLoginStateManager.isChangedName(currentLoginInfo)) {
                            setNativeAPIRequestParamsForLoginInfo(currentLoginInfo);
                            loadLoginPage(getFullPathUrl(mLoginType.getLoginPage(mLoginRequest)));
                        }
                        mLoginStateManager = new LoginStateManager(currentLoginInfo);
                        break;
                    case LOGIN_TO_LOGOUT:
                        // Logging out while the agreement is pending ends the login as if the user
                        // had cancelled.
                        finishLogin(LoginResult.USER_CANCEL, null);
                        break;
                    default:
                        break;
                }
            }
        } catch (IllegalStateException e) {
            // The state comparison can throw IllegalStateException; that exception becomes a
            // finished login instead of escaping from onResume.
            finishLogin(LoginResult.ILLEGAL_STATE_FUNCTION_CALL, null);
        }
    }

    /**
     * Instead of loading another page here, finishes successfully and hands the next request to
     * the caller under "loginNextRequest".
     */
    @Override
    public void loadLoginWithAnotherId(String loginRequest) {
        Bundle loginNext = new Bundle();
        loginNext.putString("loginNextRequest", loginRequest);
        finishLogin(LoginResult.SUCCESS, loginNext);
    }

    /**
     * On the resolveURL path the URL is read from optionalInfo, which must therefore be non-null,
     * since the null check comes after. Any other request finishes as SUCCESS, with the request
     * name added to optionalInfo or to a new Bundle when none was given.
     */
    @Override
    public void doGetAuthTokenSecondaryAction(String loginNextRequest,
            Bundle optionalInfo) {
        if (LoginHelper.isResolveUrlRequest(loginNextRequest)) {
            requestResolveURL(optionalInfo.getString("requestResolveURL"));
            return;
        }
        if (optionalInfo == null) {
            optionalInfo = new Bundle();
        }
        optionalInfo.putString("loginNextRequest", loginNextRequest);
        finishLogin(LoginResult.SUCCESS, optionalInfo);
    }

    /**
     * Builds a token request whose client ID is chosen by build mode. A null build mode returns
     * UNKNOWN_ERROR before any request is made, while an unlisted mode leaves cpid null. The
     * returned value is the immediate result that getAuthToken checks; later outcomes arrive
     * through the callback.
     */
    private aSTCoreResult doGetAuthTokenForSchema() {

        Map<String, String> cpids = new HashMap<>();
        cpids.put("release", "CPID_RELEASE_PLACEHOLDER");
        cpids.put("test_k1", "CPID_TEST_K1_PLACEHOLDER");
        cpids.put("test_k3", "CPID_TEST_K3_PLACEHOLDER");

        String buildType = LoginManager.getBuildMode(getApplicationContext());

        if (buildType == null) {
            return aSTCoreResult.UNKNOWN_ERROR;
        }

        LoginManager.AuthTokenRequestParam param
                = new LoginManager.AuthTokenRequestParam();

        param.context = getApplicationContext();
        param.refresh = true;
        param.authTokenType = "auone_url";
        param.cpid = cpids.get(buildType);
        param.viaView = true;
        param.callback = new LoginManager.AuthTokenCallback() {
            @Override
            public void onResult(aSTCoreResult result, String tokenType,
                    String token, boolean validToken) {
                LogUtil.d("#debug#",
                        "LoginFragment.doGetAuthTokenForSchema() " +
                                "onResult()  #-- result = " + result);
                // A zero code finishes as SUCCESS with no info; other codes finish with the core
                // result and its info Bundle.
                if (result.getCode() == 0) {
                    finishLogin(LoginResult.SUCCESS, null);
                } else {
                    finishLogin(result, LoginHelper.createResultInfo(result));
                }
            }

            @Override
            public void onError(LoginResult result, Bundle optionalInfo) {
                LogUtil.e("#debug#",
                        "LoginFragment.doGetAuthTokenForSchema() " +
                                "onError()  #-- result = " + result);
                LogUtil.e("#debug#",
                        "LoginFragment.doGetAuthTokenForSchema() " +
                                "onError()  #-- info   = " + optionalInfo);

                finishLogin(result, optionalInfo);
            }

            @Override
            public void onNeedsSecondaryAction(String loginRequest,
                    Bundle optionalInfo) {
                LogUtil.e("#debug#",
                        "LoginFragment.doGetAuthTokenForSchema() " +
                                "onNeedsSecondaryAction()  #-- action = " + loginRequest);

                // Delegates to this fragment's override, so the next request is either resolved or
                // returned to the caller.
                doGetAuthTokenSecondaryAction(loginRequest, optionalInfo);
            }
        };

        return LoginManager.getInstance().getAuthToken(mClientPackageName,
                mSelfParent, param);
    }
}
