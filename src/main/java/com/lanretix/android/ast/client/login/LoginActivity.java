/*
 * Hosts one login flow: it reads request parameters from the launching intent or from saved state,
 * builds an arguments bundle, and places a LoginFragment in R.id.container. It then waits for the
 * fragment to report back through onFinishLogin. The request fields are the shared state:
 * setRequestParams fills them, createParamsForFragment copies them into the fragment arguments and
 * increments mRequestID, and isInvalidCallback later checks a result against the current client
 * package and request ID. A delivered result goes to the caller's LoginResponse as onSuccess or
 * onError; after that the activity finishes, may bring the client app forward, and sends analytics
 * end events. Intents arriving while it runs are ignored, merged into the current request, or
 * treated as interrupts that replace the fragment.
 */
package com.lanretix.android.ast.client.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanretix.android.ast.R;
import com.lanretix.android.ast.client.LibraryInfo;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.auLoginManager;
import com.lanretix.android.ast.client.ga.GAManager;
import com.lanretix.android.ast.client.login.oidc.OidcParam;

/**
 * ログインモジュールのベース.
 */
public class LoginActivity extends AppCompatActivity implements LoginFragment.LoginFragmentListener {
    /**
     * Bundle key under which the fragment tag is saved, not the tag itself; the real tag comes
     * from LoginFragment.getFragmentTag() and is held in mFragmentTag.
     */
    private static final String FRAGMENT_TAG = "FRAGMENT_TAG";

    /**
     * Callback to the requesting side, read as a Parcelable from the intent or saved state;
     * doCallback uses it once and then clears it, so a request gets at most one result.
     */
    private LoginResponse mLoginResponse = null;
    public String mLoginRequest;
    private String mGaTrackerID;
    private String mParentPackageName;
    public String mClientPackageName;
    private boolean mSchemeCallingFromSelf = false;
    /**
     * Counter for fragment launches; createParamsForFragment pre-increments it, so it holds the ID
     * given to the newest fragment, and isInvalidCallback rejects non-enforced results that carry
     * any other ID.
     */
    public int mRequestID = 0;
    /**
     * Set when an interrupting request arrives while the fragment is in a permission operation;
     * onFinishLogin then starts that request through loginContinue instead of finishing, but only
     * if the permission step succeeded.
     */
    private boolean mPendingRequest = false;
    /**
     * Tag of the current LoginFragment, used by getLoginFragment to look it up; it is overwritten
     * whenever a new fragment is created.
     */
    private String mFragmentTag;
    private String mAlias;
    private boolean mSelfParent = false;
    private boolean mEnforceManualLogin = false;
    /**
     * Identifier of the API call that started the request; onNewIntent treats an intent from the
     * same client with the same value as the same operation.
     */
    private String mLoginRequestApiID;
    public boolean mOnlyRuntimePermission;
    /**
     * Created in registerReceiver and registered with LocalBroadcastManager for the cancel command
     * action.
     */
    private BroadcastReceiver mCommandRequestReceiver;
    private BroadcastReceiver mCommandRequestReceiverOidc;
    public String mCpId;
    public String mAuthTokenType;
    public boolean mRefresh;
    public String mRequestResolveUrl;
    private String mPageID;
    private int mScreenOrientation; // default: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    private String mClientAstCoreClientVersion;
    /**
     * When true, needsWakeUpClient returns false, so the client activity is not relaunched after
     * the result.
     */
    private boolean mRequestFromScheme = false;
    /**
     * When an intent sets this, setRequestParams(Intent) takes only the OIDC response values, and
     * all other request fields keep their earlier values.
     */
    private boolean mIsSchemeFromOidc = false;
    private String mOidcExtraParam;
    private String mOidcExtraParamRegistrationUrl;
    private String mOidcExtraParamRegistrationVal;
    private Bundle mVerifyCustomerIDRequestParam;

    private Bundle mLoginFeature;
    private boolean mPpmViaAgreementRequest = false;
    private String mLoginAuthType;

    /**
     * Listens for the local cancel broadcast and aborts the running login; its private constructor
     * means only code inside LoginActivity can create it.
     */
    public class CommandRequestReceiver extends BroadcastReceiver {
        private CommandRequestReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The null check keeps equals from being called on a null action; any other action is
            // ignored.
            if (null != intent.getAction() && intent.getAction().equals("intent.action.CANCEL_COMMAND")) {
                // Aborting goes through the no-argument finishLogin, so the LoginResponse gets
                // neither onSuccess nor onError for a cancelled request.
                abortLogin();
            }
        }
    }

    /**
     * ログイン処理の中断.
     */
    private void abortLogin() {
        // Only closes the task and unregisters the receiver; no result callback and no analytics
        // end event are sent.
        finishLogin();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        LogUtil.i("#debug#", "===========================");
        LogUtil.i("#debug#", "   Login operation start.");
        LogUtil.i("#debug#", "===========================");

        super.onCreate(savedInstanceState);

        // Replaces the action bar's standard display with the custom layout; this is skipped when
        // the theme provides no action bar.
        setContentView(R.layout.activity_astacore_login);
        final ActionBar actionbar = getSupportActionBar();
        if(null != actionbar){
            actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionbar.setCustomView(R.layout.abs_layout);
        }
        // init must run before setRequestedOrientation, because mScreenOrientation is only read
        // there; until then it holds the int field default of 0.
        init(savedInstanceState);
        setRequestedOrientation(mScreenOrientation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // With no live fragment there is no running request to compare against, so the new intent
        // is dropped.
        if(null == getLoginFragment()){
            return;
        }

        final String clientPackageName = intent.getStringExtra("loginClientPackageName");
        final String loginRequest = intent.getStringExtra("loginRequest");
        // A true loginContinue marks a follow-up of the running request; in that case a
        // same-operation intent does not overwrite the stored parameters.
        final boolean bContinue = intent.getBooleanExtra("loginContinue", false);

        // scheme判定
        boolean isSchemeFromOidc = intent.getBooleanExtra("isSchemaFromOidc", false);


        // 停止するリクエストかどうか？.
        if (isIgnoreRequest(loginRequest)) {
            LogUtil.i("#debug#", "LoginActivity.onNewIntent()  ### Ignore Request ###");
            return;
        }

        // 同一操作経由かつシームメソッド経由？
        boolean isSameOperation = false;
        // A same-operation match first needs the same client package. Then either the API IDs must
        // be equal, or, with no API ID and no OIDC scheme, the fragment compares the request name
        // and parameters. mClientPackageName is dereferenced here, so the request that created the
        // fragment must have set it.
        if (mClientPackageName.equals(clientPackageName)) {
            final String requestApiID = intent.getStringExtra("loginRequestApiID");
            if (null != requestApiID) {
                if (requestApiID.equals(mLoginRequestApiID)) {
                    isSameOperation = true;
                }
            } else {
                if(!isSchemeFromOidc) {
                    String cpId = LoginHelper.getParam(intent, "aSTCoreArgCpId");
                    String authTokenType = LoginHelper.getParam(intent, "aSTCoreArgAuthTokenType");
                    boolean refresh = intent.getBooleanExtra("aSTCoreArgRefresh", false);
                    // For setting menu, login with another ID, password recovery and register ID
                    // scheme requests, isSameRequest receives empty cpId and authTokenType and a
                    // false refresh, ignoring whatever the intent carried.
                    if (isLoginRequestWithoutParams(loginRequest)) {
                        cpId = "";
                        authTokenType = "";
                        refresh = false;
                    }
                    isSameOperation = getLoginFragment().isSameRequest(loginRequest, cpId, authTokenType, refresh);
                }
            }
        }
        if (isSameOperation && !isSchemeFromOidc) {
            // 同一操作経由かつシームメソッド経由の同一シームファンクションが呼ばれたときはパラメータのみ設定し処理は継続する.
            if (!bContinue) {
                // Only a non-continue intent refreshes the fields; the running fragment stays in
                // place in both cases.
                setRequestParams(intent);
            }
            LogUtil.i("#debug#", "LoginActivity.onNewIntent()  ### Same Request ###");
            return;
        }

        LogUtil.i("#debug#", "LoginActivity.onNewIntent()  ### Interrupt Request ###");
        if (!isSchemeFromOidc) {
            // The old response is failed with INTERRUPT_LOGIN only when the client package differs
            // or the new request is a scheme command. Otherwise, for a different API request from
            // the same client, the old response is not called and is overwritten by
            // setRequestParams below.
            if (!(mClientPackageName.equals(clientPackageName)) || LoginHelper.isSchemeCommand(loginRequest)) {
                //　Activityが発行しているリクエスト単位でAST利用アプリに返却処理を行う。
                if (null != mLoginResponse) {
                    mLoginResponse.onError(mLoginRequest, LoginResult.INTERRUPT_LOGIN.getCode(), null);
                }
            }
        }
        // 割り込みによる場合は前の情報をクリアし新たな情報を設定する.
        setRequestParams(intent);
        // Reapplied because the interrupting request may ask for another orientation; for an OIDC
        // scheme intent setRequestParams returns early, so the previous value is used again.
        setRequestedOrientation(mScreenOrientation);
        // 割り込みにより割り込んだリクエストがあったときはFragmentに伝える.
        getLoginFragment().onInterruptLogin(loginRequest);

        // A permission-only request that arrives during a permission operation needs nothing more;
        // the running permission step continues with the updated fields.
        if ((getLoginFragment().isPermissionOperationInProgress())&&(intent.getBooleanExtra("loginRequestOnlyPermission", false))) {
            LogUtil.i("#debug#", "LoginActivity.onNewIntent()  ### Permission operation in progress and request is only permission. ###");
            return;
        }

        // パーミッション以外でパーミッションの認証があった場合は次回開始時に処理を行うために保持する.
        if (getLoginFragment().isPermissionOperationInProgress()) {
            // Rebuilding the fragment now would end the permission operation early; onFinishLogin
            // starts the stored request once that operation finishes successfully.
            mPendingRequest = true;
        } else {
            // Fragmentを再生成する.
            final Bundle loginFragmentParams = createParamsForFragment();
            // createFragment replaces the old fragment and increments mRequestID, so any late
            // result from the replaced fragment fails isInvalidCallback.
            createFragment(loginFragmentParams);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writes the same keys that setRequestParams(Bundle) reads, so recreation restores the
        // request without creating a new fragment; a key added to one side must be added to the
        // other.
        outState.putParcelable("loginResponse", mLoginResponse);
        outState.putString("loginRequest", mLoginRequest);
        outState.putString("loginGaTrackerID", mGaTrackerID);
        outState.putString("loginParentPackageName", mParentPackageName);
        outState.putString("loginClientPackageName", mClientPackageName);
        outState.putBoolean("schemeCallingFromSelf", mSchemeCallingFromSelf);
        outState.putInt("loginRequestID", mRequestID);
        // Keeping the tag lets getLoginFragment find the fragment that the FragmentManager
        // restores.
        outState.putString(FRAGMENT_TAG, mFragmentTag);
        outState.putString("loginAlias", mAlias);
        outState.putBoolean("loginParentSelf", mSelfParent);
        outState.putBoolean("enforceManualLogin", mEnforceManualLogin);
        outState.putString("loginRequestApiID", mLoginRequestApiID);
        outState.putString("loginPageID", mPageID);
        outState.putBoolean("loginRequestOnlyPermission", mOnlyRuntimePermission);
        outState.putString("aSTCoreArgCpId", mCpId);
        outState.putString("aSTCoreArgAuthTokenType", mAuthTokenType);
        outState.putBoolean("aSTCoreArgRefresh", mRefresh);
        outState.putString("requestResolveURL", mRequestResolveUrl);
        outState.putString("astCoreClientVersion", mClientAstCoreClientVersion);
        outState.putInt("loginScreenOrientation", mScreenOrientation);
        outState.putBoolean("loginRequestFromScheme", mRequestFromScheme);
        outState.putBundle("loginRequestVerifyCustomerIdParam", mVerifyCustomerIDRequestParam);
        outState.putString("loginAuthType", mLoginAuthType);
        outState.putBundle("loginFeature", mLoginFeature);
        outState.putString("oidcExtraParam", mOidcExtraParam);
        outState.putString("oidcExtraParamRegistrationUrl", mOidcExtraParamRegistrationUrl);
        outState.putString("oidcExtraParamRegistrationVal", mOidcExtraParamRegistrationVal);
        outState.putBoolean("ppmViaAgreementRequest", mPpmViaAgreementRequest);
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        // Only the back key's down event is routed to the fragment's onUserCancel, whose answer
        // decides the return value; with no fragment it returns false, and super is not called for
        // that event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return (null != getLoginFragment()) && getLoginFragment().onUserCancel();
        }
        // 上記以外のKeyEventはActivityのイベントとする.
        return super.dispatchKeyEvent(event);
    }

    /**
     * ログイン処理の終了. <br>
     * @param loginResult LoginRequestResult(AST利用アプリへの返却Object)
     *
     * ログイン処理を終了します.
     */
    @Override
    public void onFinishLogin(final LoginRequestResult loginResult) {
        LogUtil.d("#debug#", "LoginActivity.onFinishLogin()  finish request.");

        // A null result fails fast instead of silently sending nothing.
        if (null == loginResult) {
            throw new IllegalArgumentException();
        }
        loginResult.printParams();

        // Enforced results skip the client and request ID check, so they are delivered even when
        // the fragment no longer matches the current request.
        if(!loginResult.isEnforce()){
            // 呼び出し回数に相違があった場合は処理を行わない.
            if (isInvalidCallback(loginResult)) {
                LogUtil.e("#debug#", "LoginActivity.onFinishLogin()  invalid callback.");
                return;
            }
        }
        // 保持リクエストが存在したらそのリクエストを実行(同ActivityでのLoginContinue State).
        if (mPendingRequest && canLoginContinue(loginResult)) {
            // onNewIntent already stored the pending request's fields, so loginContinue only
            // builds a fresh fragment; the finished result is not sent to the caller on this
            // branch.
            loginContinue();
            mPendingRequest = false;
        } else {
            // Reached both with no pending request and when a pending request's permission step
            // did not succeed; in the second case the activity finishes and the pending request is
            // never started.
            notifyResult(loginResult);
        }
    }

    public LoginFragment getLoginFragment() {
        // Returns null when no fragment is registered under mFragmentTag; callers in onNewIntent
        // and dispatchKeyEvent check for this.
        return (LoginFragment) getSupportFragmentManager().findFragmentByTag(mFragmentTag);
    }

    /**
     * Used for interrupts: replace swaps out the running fragment, and commitAllowingStateLoss
     * lets the change go through even after state was saved, though that change is not kept if the
     * activity is then recreated.
     */
    public void createFragment(final Bundle bundle) {
        LoginFragment loginFragment = createLoginFragment();
        // When createLoginFragment() returns null, the request ends at once with UNKNOWN_ERROR
        // through finishLogin, and no fragment is shown.
        if(null == loginFragment){
            finishLogin(new LoginRequestResult(mClientPackageName, mRequestID, mLoginRequest
                    , LoginResult.UNKNOWN_ERROR, true, null));
            return;
        }
        // The tag is stored before the transaction so that later getLoginFragment calls find this
        // fragment.
        mFragmentTag = loginFragment.getFragmentTag();
        loginFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, loginFragment, mFragmentTag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Used on first start and by loginContinue; unlike createFragment it uses add instead of
     * replace and a plain commit instead of commitAllowingStateLoss.
     */
    public void createLoginFragment(final Bundle bundle) {
        LoginFragment loginFragment = createLoginFragment();
        if(null == loginFragment){
            finishLogin(new LoginRequestResult(mClientPackageName, mRequestID, mLoginRequest
                    , LoginResult.UNKNOWN_ERROR, true, null));
            return;
        }
        mFragmentTag = loginFragment.getFragmentTag();
        loginFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, loginFragment, mFragmentTag);
        transaction.commit();
    }

    /**
     * onNewIntent ignores only agreement requests; every other request is either compared with the
     * running one or treated as an interrupt.
     */
    private boolean isIgnoreRequest(final String loginRequest) {
        //  同意要求処理.
        return LoginHelper.isAgreementRequest(loginRequest);
    }

    /**
     * True when the result belongs to another client or to an earlier fragment. For example, if
     * one interrupt has moved mRequestID from 1 to 2, a result from the first fragment carrying ID
     * 1 is rejected.
     */
    private boolean isInvalidCallback(final LoginRequestResult loginResult) {
        //  AST利用アプリからの呼び出しかつ、リクエストIDが一致しているか.
        return (!(loginResult.getClient().equals(mClientPackageName))
                || (loginResult.getRequestID() != mRequestID));
    }

    /**
     * A pending request continues only after a finish that isSuccessFinish accepts.
     */
    private boolean canLoginContinue(final LoginRequestResult loginResult) {
        return isSuccessFinish(loginResult);
    }

    /** 成功終了か否か判定する.
     *
     * @param loginResult 判定する結果
     * @return true: 成功
     */
    private boolean isSuccessFinish(final LoginRequestResult loginResult) {
        // SUCCESS, AST_CORE_OK and GRANT_PERMISSION all count as success; doCallback uses the same
        // test to choose onSuccess.
        return loginResult.getLoginResult().equals(LoginResult.SUCCESS)
            || loginResult.getLoginResult().equals(LoginResult.AST_CORE_OK)
            || loginResult.getLoginResult().equals(LoginResult.GRANT_PERMISSION);
    }

    /**
     * doCallback reports a cancelled register ID request through onSuccess rather than onError.
     */
    private boolean isUserCancelOnRegisterId(final LoginRequestResult loginResult) {
        return LoginHelper.isRegisterIdRequest(loginResult.getLoginRequest())
                && loginResult.getLoginResult().equals(LoginResult.USER_CANCEL);
    }

    /**
     * 設定メニュー表示リクエストでユーザーキャンセルされたか否か.
     * @param loginResult 判定する結果
     * @return true: ユーザーキャンセル
     */
    private boolean isUserCancelOnShowSettingMenu(final LoginRequestResult loginResult) {
        return LoginHelper.isShowSettingMenuRequest(loginResult.getLoginRequest())
                && loginResult.getLoginResult().equals(LoginResult.USER_CANCEL);
    }

    /**
     * Starts the held request with the fields onNewIntent stored; createParamsForFragment
     * increments mRequestID, so the new fragment gets its own ID.
     */
    private void loginContinue() {
        final Bundle loginFragmentParams = createParamsForFragment();
        createLoginFragment(loginFragmentParams);
    }


    /**
     * Delivers the result and closes the activity through finishLogin(LoginRequestResult).
     */
    private void notifyResult(final LoginRequestResult loginResult) {
        finishLogin(loginResult);
    }

    /**
     * Sends at most one result per stored response: the field is cleared afterwards, so a later
     * call finds null and sends nothing, while wakeUpClient still runs each time.
     */
    private void doCallback(final LoginRequestResult loginResult) {
        if (null != mLoginResponse) {
            // The library version is added to the info bundle, and a bundle is created if the
            // result had none, so both onSuccess and onError carry astCoreClientVersion.
            final Bundle info = (null != loginResult.getInfo()) ? loginResult.getInfo() : new Bundle();
            info.putString("astCoreClientVersion", LibraryInfo.getAstCoreClientVersion(getApplicationContext()));

            // 設定メニュー表示・ID登録でのユーザーキャンセルは成功として扱う.
            if (isSuccessFinish(loginResult) || isUserCancelOnShowSettingMenu(loginResult) || isUserCancelOnRegisterId(loginResult)) {
                // 失敗扱いとしない処理のとき.
                mLoginResponse.onSuccess(loginResult.getLoginRequest(), info);
            } else {
                // エラーの場合.
                mLoginResponse.onError(loginResult.getLoginRequest(), loginResult.getLoginResult().getCode(), info);
            }
        }

        mLoginResponse = null;
        wakeUpClient();
    }

    /**
     * Starts the client's BackToChildActivity by explicit class name inside mClientPackageName;
     * any RuntimeException from startActivity, such as ActivityNotFoundException, is swallowed so
     * that finishing continues.
     */
    public void wakeUpClient() {
        // clientPackageを再度メイン画面にするための処理.
        if (needsWakeUpClient()) {
            // シームコールのときは実行しない.
            final Intent intent = new Intent();
            intent.setClassName(mClientPackageName, BackToChildActivity.class.getName());
            try {
                startActivity(intent);
            } catch (final RuntimeException e) {
                // Exceptionが発生しても握りつぶす.
            }
        }
    }

    /**
     * Only a non-scheme request that is also not flagged loginRequestFromScheme brings the client
     * back to the front.
     */
    public boolean needsWakeUpClient() {
        return (!LoginHelper.isSchemeCommand(mLoginRequest) && !mRequestFromScheme);
    }

    /**
     * The order matters: the result is delivered first, then the activity finishes, and analytics
     * come last; loginResult must be non-null, because its result code is always read at the end.
     */
    public void finishLogin(final LoginRequestResult loginResult) {
        doCallback(loginResult);
        finishLogin();
        endGoogleAnalytics(loginResult.getLoginResult());
    }

    private void finishLogin() {
        // A scheme command started by another app moves the task to the back before finishing, so
        // whatever task lies behind it is shown; a scheme call from this same app just finishes.
        if (LoginHelper.isSchemeCommand(mLoginRequest) && !mSchemeCallingFromSelf) {
            // スキームの場合はログインアクティビティーを背面にする.
            moveTaskToBack(true);
        }
        // finishAndRemoveTask also removes the task from the recents list.
        finishAndRemoveTask();
        unregisterReceiver();
    }

    /**
     * With no request name there is nothing to label the event with; only the two scheme requests
     * below send an end event, and each carries the error string derived from the result code.
     */
    private void endGoogleAnalytics(final LoginResult loginResult) {
        if (null == mLoginRequest) {
            return;
        }

        final String errorString = Util.getErrorForGAEasyLogin(loginResult.getCode());
        switch (mLoginRequest) {
            case "showSettingMenuFromScheme": {
                final GAManager gaManager = GAManager.getInstance();
                gaManager.sendApiEndEvent(mGaTrackerID, "showSettingMenuFromScheme", errorString);
                break;
            }
            case "passwordRecoveryFromScheme": {
                final GAManager gaManager = GAManager.getInstance();
                gaManager.sendApiEndEvent(mGaTrackerID, "passwordRecoveryFromScheme", errorString);
                break;
            }
            default:
                break;
        }
    }

    /**
     * ログインアクティビティ初期処理.
     * @param savedInstanceState 前回セッションの保存インスタンス.
     */
    public void init(final Bundle savedInstanceState) {
        // Managers are set up before any request field is read; LoginManager always takes the
        // parent package straight from the launching intent, even on recreation.
        auLoginManager.init(getApplicationContext());
        LoginManager.newInstance(getApplicationContext(), LoginHelper.getParam(this.getIntent(), "loginParentPackageName"));
        GAManager.init(getApplicationContext());

        // On recreation the fields come back from saved state and the restored fragment is reused;
        // only a fresh start builds and adds a new fragment.
        if (null != savedInstanceState) {
            setRequestParams(savedInstanceState);
        } else {
            setRequestParams(this.getIntent());
            final Bundle loginFragmentParams = createParamsForFragment();
            createLoginFragment(loginFragmentParams);
        }

        // This runs on both paths, so start events are sent again after recreation.
        startGoogleAnalytics();
        registerReceiver();
    }

    /**
     * Mirrors endGoogleAnalytics: only showSettingMenuFromScheme and passwordRecoveryFromScheme
     * send a start event, keyed by mGaTrackerID.
     */
    private void startGoogleAnalytics() {
        if (null == mLoginRequest) {
            return;
        }

        switch (mLoginRequest) {
            case "showSettingMenuFromScheme": {
                final GAManager gaManager = GAManager.getInstance();
                gaManager.sendApiStartEvent(mGaTrackerID, "showSettingMenuFromScheme", getApplicationContext());
                break;
            }
            case "passwordRecoveryFromScheme": {
                final GAManager gaManager = GAManager.getInstance();
                gaManager.sendApiStartEvent(mGaTrackerID, "passwordRecoveryFromScheme", getApplicationContext());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Debug dump of the main request fields only; the OIDC and feature fields are not listed.
     */
    public void printParams() {
        LogUtil.d("#debug#", " ------------------------------------------------");
        LogUtil.d("#debug#", "  LoginActivity");
        LogUtil.d("#debug#", "     #-- mLoginResponse              = " + mLoginResponse);
        LogUtil.d("#debug#", "     #-- mLoginRequest               = " + mLoginRequest);
        LogUtil.d("#debug#", "     #-- mGaTrackerID                = " + mGaTrackerID);
        LogUtil.d("#debug#", "     #-- mParentPackageName          = " + mParentPackageName);
        LogUtil.d("#debug#", "     #-- mClientPackageName          = " + mClientPackageName);
        LogUtil.d("#debug#", "     #-- mSchemeCallingFromSelf      = " + mSchemeCallingFromSelf);
        LogUtil.d("#debug#", "     #-- mRequestID                  = " + mRequestID);
        LogUtil.d("#debug#", "     #-- mEnforceManualLogin         = " + mEnforceManualLogin);
        LogUtil.d("#debug#", "     #-- mClientAstCoreClientVersion = " + mClientAstCoreClientVersion);
        LogUtil.d("#debug#", "     #-- mScreenOrientation          = " + mScreenOrientation);
        LogUtil.d("#debug#", " ------------------------------------------------");
    }

    /**
     * A new receiver instance is created on each call; LocalBroadcastManager delivers only
     * broadcasts sent within this app's process.
     */
    public void registerReceiver() {
        mCommandRequestReceiver = new CommandRequestReceiver();
        LocalBroadcastManager.getInstance(LoginActivity.this)
                .registerReceiver(mCommandRequestReceiver,
                        new IntentFilter("intent.action.CANCEL_COMMAND"));
    }

    /**
     * Does nothing if registerReceiver never ran; the field is not cleared, so onDestroy may
     * repeat the call after finishLogin has already made it.
     */
    public void unregisterReceiver() {
        if (null != mCommandRequestReceiver) {
            LocalBroadcastManager.getInstance(LoginActivity.this)
                    .unregisterReceiver(mCommandRequestReceiver);
        }
    }

    /**
     * Restores every field that onSaveInstanceState wrote. createParamsForFragment does not copy
     * the OIDC extras, so after this they are kept in the OidcParam singleton.
     */
    private void setRequestParams(final Bundle bundle) {
        mLoginResponse = bundle.getParcelable("loginResponse");
        mLoginRequest = bundle.getString("loginRequest");
        mGaTrackerID = bundle.getString("loginGaTrackerID");
        mParentPackageName = bundle.getString("loginParentPackageName");
        mClientPackageName = bundle.getString("loginClientPackageName");
        mSchemeCallingFromSelf = bundle.getBoolean("schemeCallingFromSelf", false);
        mRequestID = bundle.getInt("loginRequestID");
        mFragmentTag = bundle.getString(FRAGMENT_TAG);
        mAlias = bundle.getString("loginAlias");
        mSelfParent = bundle.getBoolean("loginParentSelf");
        mEnforceManualLogin = bundle.getBoolean("enforceManualLogin");
        mLoginRequestApiID = bundle.getString("loginRequestApiID");
        mOnlyRuntimePermission = bundle.getBoolean("loginRequestOnlyPermission", false);
        mCpId = bundle.getString("aSTCoreArgCpId");
        mAuthTokenType = bundle.getString("aSTCoreArgAuthTokenType");
        mRefresh = bundle.getBoolean("aSTCoreArgRefresh", false);
        mRequestResolveUrl = bundle.getString("requestResolveURL");
        mPageID = bundle.getString("loginPageID");
        mClientAstCoreClientVersion = bundle.getString("astCoreClientVersion");
        // Falls back to portrait when the key is absent.
        mScreenOrientation = bundle.getInt("loginScreenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mRequestFromScheme = bundle.getBoolean("loginRequestFromScheme", false);
        mVerifyCustomerIDRequestParam = bundle.getBundle("loginRequestVerifyCustomerIdParam");
        mLoginAuthType = bundle.getString("loginAuthType");
        mLoginFeature = bundle.getBundle("loginFeature");
        mOidcExtraParam = bundle.getString("oidcExtraParam");
        OidcParam.getInstance().setOidcExtraParam(mOidcExtraParam);
        mOidcExtraParamRegistrationUrl = bundle.getString("oidcExtraParamRegistrationUrl");
        OidcParam.getInstance().setOidcExtraParamRegistrationUrl(mOidcExtraParamRegistrationUrl);
        mOidcExtraParamRegistrationVal = bundle.getString("oidcExtraParamRegistrationVal");
        OidcParam.getInstance().setOidcExtraParamRegistrationVal(mOidcExtraParamRegistrationVal);
        mPpmViaAgreementRequest = bundle.getBoolean("ppmViaAgreementRequest");
    }

    /**
     * receive Intent from other Channel(Request by extra parameter or Request by scheme, ...)
     * @param intent received request
     */
    private void setRequestParams(final Intent intent) {
        // scheme判定
        mIsSchemeFromOidc = intent.getBooleanExtra("isSchemaFromOidc", false);

        // The flag is passed to OidcParam before the branch, so a normal intent clears it there as
        // well.
        OidcParam.getInstance().setIsSchemaFromOidc(mIsSchemeFromOidc);
        // An OIDC scheme intent carries only the authorization response values; returning here
        // keeps the running request's client package, response and request ID, so its result can
        // still be matched.
        if (mIsSchemeFromOidc) {
            OidcParam.getInstance().setSchemeParamFor13i(
                    LoginHelper.getParam(intent, "loginOidcAuthzAuResCode"),
                    LoginHelper.getParam(intent, "loginOidcAuthzAuResState"),
                    LoginHelper.getParam(intent, "loginOidcResErrorDescription")
            );
            return;
        }

        // Most string fields are read through LoginHelper.getParam, while requestResolveURL,
        // loginAuthType and the OIDC extras are read as plain string extras.
        mLoginResponse = intent.getParcelableExtra("loginResponse");
        mLoginRequest = LoginHelper.getParam(intent, "loginRequest");
        mGaTrackerID = LoginHelper.getParam(intent, "loginGaTrackerID");
        mParentPackageName = LoginHelper.getParam(intent, "loginParentPackageName");
        mClientPackageName = LoginHelper.getParam(intent, "loginClientPackageName");
        mSchemeCallingFromSelf = intent.getBooleanExtra("schemeCallingFromSelf", false);
        mAlias = LoginHelper.getParam(intent, "loginAlias");
        mSelfParent = intent.getBooleanExtra("loginParentSelf", false);
        mEnforceManualLogin = intent.getBooleanExtra("enforceManualLogin", false);
        mLoginRequestApiID = LoginHelper.getParam(intent, "loginRequestApiID");
        mOnlyRuntimePermission = intent.getBooleanExtra("loginRequestOnlyPermission", false);
        mCpId = LoginHelper.getParam(intent, "aSTCoreArgCpId");
        mAuthTokenType = LoginHelper.getParam(intent, "aSTCoreArgAuthTokenType");
        mRefresh = intent.getBooleanExtra("aSTCoreArgRefresh", false);
        mRequestResolveUrl = intent.getStringExtra("requestResolveURL");
        mPageID = LoginHelper.getParam(intent, "loginPageID");
        mClientAstCoreClientVersion = LoginHelper.getParam(intent, "astCoreClientVersion");
        mScreenOrientation = intent.getIntExtra("loginScreenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mRequestFromScheme = intent.getBooleanExtra("loginRequestFromScheme", false);
        mVerifyCustomerIDRequestParam = intent.getBundleExtra("loginRequestVerifyCustomerIdParam");
        mLoginAuthType = intent.getStringExtra("loginAuthType");
        mLoginFeature = intent.getBundleExtra("loginFeature");

        mOidcExtraParam = intent.getStringExtra("oidcExtraParam");
        OidcParam.getInstance().setOidcExtraParam(mOidcExtraParam);
        mOidcExtraParamRegistrationUrl = intent.getStringExtra("oidcExtraParamRegistrationUrl");
        OidcParam.getInstance().setOidcExtraParamRegistrationUrl(mOidcExtraParamRegistrationUrl);
        mOidcExtraParamRegistrationVal = intent.getStringExtra("oidcExtraParamRegistrationVal");
        OidcParam.getInstance().setOidcExtraParamRegistrationVal(mOidcExtraParamRegistrationVal);
        mPpmViaAgreementRequest = intent.getBooleanExtra("ppmViaAgreementRequest", false);
    }

    /**
     * Copies the current fields into fragment arguments; the response object, the API ID, the
     * fragment tag and the OIDC extras are not included.
     */
    private Bundle createParamsForFragment() {
        final Bundle retParam = new Bundle();
        retParam.putString("loginRequest", mLoginRequest);
        retParam.putString("loginGaTrackerID", mGaTrackerID);
        retParam.putBoolean("loginRequestOnlyPermission", mOnlyRuntimePermission);
        retParam.putString("aSTCoreArgCpId", mCpId);
        retParam.putString("aSTCoreArgAuthTokenType", mAuthTokenType);
        retParam.putBoolean("aSTCoreArgRefresh", mRefresh);
        retParam.putString("loginParentPackageName", mParentPackageName);
        retParam.putString("loginClientPackageName", mClientPackageName);
        retParam.putBoolean("schemeCallingFromSelf", mSchemeCallingFromSelf);
        retParam.putString("requestResolveURL", mRequestResolveUrl);
        // Because this is a pre-increment, mRequestID moves to the new fragment's ID in the same
        // step (for example from 0 to 1 for the first fragment), and isInvalidCallback later
        // compares against that value.
        retParam.putInt("loginRequestID", ++mRequestID);
        retParam.putString("loginAlias", mAlias);
        retParam.putBoolean("loginParentSelf", mSelfParent);
        retParam.putBoolean("enforceManualLogin", mEnforceManualLogin);
        retParam.putString("loginPageID", mPageID);
        retParam.putString("astCoreClientVersion", mClientAstCoreClientVersion);
        retParam.putBoolean("loginRequestFromScheme", mRequestFromScheme);
        retParam.putBundle("loginRequestVerifyCustomerIdParam", mVerifyCustomerIDRequestParam);
        retParam.putString("loginAuthType", mLoginAuthType);
        retParam.putBundle("loginFeature", mLoginFeature);
        retParam.putBoolean("ppmViaAgreementRequest", mPpmViaAgreementRequest);
        return retParam;
    }

    /**
     * パラメータを比較しないリクエストか否か.
     * @param loginRequest LOGINリクエスト.
     */
    private boolean isLoginRequestWithoutParams(final String loginRequest) {
        return (LoginHelper.isShowSettingMenuRequest(loginRequest)
                || LoginHelper.isLoginWithAnotherIdRequest(loginRequest)
                || LoginHelper.isPasswordRecoveryFromSchema(loginRequest)
                || LoginHelper.isRegisterIdFromSchema(loginRequest));
    }

    /**
     * ログイン処理の実行箇所を実装します.
     * Fragmentの生成処理を実装します.
     */
    public LoginFragment createLoginFragment() {
        // The single place that picks the fragment class; createFragment and
        // createLoginFragment(Bundle) both end the request with UNKNOWN_ERROR if this returns
        // null.
        return LoginAuIDFragment.newInstance();
    }
}
