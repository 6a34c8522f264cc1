/*
 * Opens the authorization URL in a custom tab and receives the redirect that ends it. onCreate
 * reads the URL extra and calls launchCustomTabs, which either opens the browser directly or first
 * binds the custom tabs service so tab shown and hidden events reach OidcManager. The redirect
 * arrives through onNewIntent, which relaunches with a retry URL or hands the URI to OidcManager
 * to finish. onResume uses OidcManager's resume state to tell a normal return from a user leaving
 * the tab. finishTask is overridden so every close through it also unbinds the service.
 */
package com.lanretix.android.lola.client.oidc;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import unnamed.BaseFinishActivity;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import unnamed.CustomTabsHelper;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import unnamed.DebugLog;
import unnamed.ErrorCatalog;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class OidcCustomTabsActivity extends BaseFinishActivity {
    /**
     * The client, session and builder are filled in only by the first onCustomTabsServiceConnected
     * call after a launch, and resetCustomTabs nulls all three.
     */
    private CustomTabsClient customTabsClient;
    private CustomTabsSession customTabsSession;
    private CustomTabsIntent.Builder customTabsBuilder;
    private CustomTabsServiceConnection serviceConnection;
    /**
     * Stops a repeated connected callback on the same binding from building a second session and
     * opening the URL again; resetCustomTabs sets it back to true.
     */
    private boolean firstConnection = true;

    /**
     * CustomTabs起動を行います。
     * @param url 遷移先URL
     * @param activity Activity
     */
    public final void launchCustomTabs(final String url, final Activity activity) {
        DebugLog.enter("");
        // Resetting first releases any earlier binding, so a relaunch from onNewIntent starts on a
        // fresh connection with firstConnection true.
        resetCustomTabs();
        OidcManager oidcManager = OidcManager.getInstance();
        // The binding only serves to pass tab shown and hidden events to OidcManager. Without a
        // registered foreground callback, the URL is opened with no session and no builder.
        if (!oidcManager.isOnForegroundCallbackRegistered()) {
            DebugLog.info("skip CustomTabsServiceConnection");
            // サービス接続を行わずにブラウザーを起動する

            if (!CustomTabsHelper.openUrlInChrome(url, activity, null)) {
                // ブラウザー起動に失敗したのでエラーとする
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        OidcManager.getInstance().lunchCustomTabsFailed();
                    }
                }).start();
                // AuthenticationRequestを終了させる
                finishTask();
            }

            DebugLog.exit("");
            return;
        }

        // CustomTabを利用して認証画面を表示する
        // 認証実行
        serviceConnection =  new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(@NonNull ComponentName componentName, @NonNull CustomTabsClient client) {
                DebugLog.enter("");
                if (firstConnection) {
                    firstConnection = false;

                    customTabsClient = client;
                    // warmup takes a flags value that the library reserves, so 0 is passed.
                    customTabsClient.warmup(0L);
                    customTabsBuilder = new CustomTabsIntent.Builder();
                    // newSession can return null when the service cannot create a session, which
                    // the check below reports as ConfigOnForegroundCallbackFailed.
                    customTabsSession = customTabsClient.newSession(new CustomTabsCallback() {
                        @Override
                        public void onNavigationEvent(int navigationEvent, Bundle extras) {
                            DebugLog.enter("");
                            // Only the shown and hidden events change foreground state; every
                            // other navigation event is ignored.
                            switch (navigationEvent) {
                                case 5: // タブ表示
                                    DebugLog.info("TAB_SHOWN");
                                    DebugLog.debug("CustomTabs SHOWN");
                                    OidcManager.getInstance().onForegroundChange(true);
                                    break;
                                case 6: // タブ非表示
                                    DebugLog.info("TAB_HIDDEN");
                                    DebugLog.debug("CustomTabs HIDDEN");
                                    OidcManager.getInstance().onForegroundChange(false);
                                    break;
                            }
                            DebugLog.exit("");
                        }
                    });

                    try {
                        if (customTabsSession == null) {
                            DebugLog.error("mCustomTabsSession is null");
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    OidcManager.getInstance().ConfigOnForegroundCallbackFailed();
                                }
                            }).start();
                            // AuthenticationRequestを終了させる
                            finishTask();
                            DebugLog.exit("");
                            return;
                        }

                        // 自身のセッションを通知
                        customTabsBuilder.setSession(customTabsSession);


                        // The builder now carries the session, so the tab opened here is the one
                        // whose navigation events reach the callback above.
                        if (!CustomTabsHelper.openUrlInChrome(url, activity, customTabsBuilder)) {
                            // ブラウザー起動に失敗したのでエラーとする
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    OidcManager.getInstance().lunchCustomTabsFailed();
                                }
                            }).start();
                            // AuthenticationRequestを終了させる
                            finishTask();
                            DebugLog.exit("");
                            return;
                        }

                    } catch (NullPointerException npe) {
                        // setSessionでNullPointerExceptionが発生した場合にエラーとする
                        DebugLog.error("catch NullPointerException on setSession");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                OidcManager.getInstance().ConfigOnForegroundCallbackFailed();
                            }
                        }).start();
                        // AuthenticationRequestを終了させる
                        finishTask();
                    }
                }
                DebugLog.exit("");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                DebugLog.enter("");
                // Only the client is cleared here; session, builder and connection stay until
                // resetCustomTabs runs.
                customTabsClient = null;
                DebugLog.error("onServiceDisconnected");
                // onForegroundChangeを呼び出す
                OidcManager.getInstance().onForegroundChange(false);
                DebugLog.exit("");
            }
        };
        // The service is bound in one fixed browser package. If binding fails, the request ends
        // with ConfigOnForegroundCallbackFailed and the URL is never opened.
        String packageName = "com.android.chrome";
        boolean result = CustomTabsClient.bindCustomTabsService(this, packageName, serviceConnection);
        if (!result) {
            DebugLog.error("bindCustomTabsService failed");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    OidcManager.getInstance().ConfigOnForegroundCallbackFailed();
                }
            }).start();
            // AuthenticationRequestを終了させる
            finishTask();
        }
        DebugLog.exit("");
    }

    /**
     * CustomTabs情報をリセット実施
     */
    public final void resetCustomTabs() {
        // サービス接続を切断する
        if (serviceConnection != null) {
            // unbindService pairs with the bind made with this activity as the context, so it has
            // to run on the same instance that called launchCustomTabs.
            unbindService(serviceConnection);
            serviceConnection = null;
        }

        // 接続時に保持したインスタンスをnullにする
        customTabsClient = null;
        customTabsSession = null;

        // ビルダー
        customTabsBuilder = null;

        // 初回接続フラグのリセット
        firstConnection = true;

    }

    /**
     * @see android.app.Activity#onCreate()
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.enter("");
        DebugLog.debug("OidcCustomTabsActivity onCreate");
        // Returning here neither opens a tab nor finishes, so a recreated instance leaves the
        // outcome to onNewIntent or onResume.
        if (savedInstanceState != null) {
            // プロセスキルされてから起動された場合
            DebugLog.exit("savedInstanceState != null");
            return;
        }

        // AppLinks終了の戻りか判定する
        Intent intent = getIntent();
        OidcManager.AuthenticationState authenticationState;
        // The state is read while holding OidcManager's lock object, the same one
        // OidcWebViewActivity holds for this read.
        synchronized(OidcManager.getInstance().mLockAuthenticationState) {
            authenticationState = OidcManager.getInstance().getAuthenticationState();
        }

        // The finish extra comes from the receiver activities. It reaches onCreate rather than
        // onNewIntent when no instance of this activity was in the task, so there is no tab to
        // return to and the request ends as a failed launch.
        if (OidcManager.AuthenticationState.CANCELING == authenticationState
                || intent.getBooleanExtra("com.lanretix.android.lola.oidcCustomTabsFinish", false)) {

            // AuthenticationRequestを終了させる
            new Thread(new Runnable() {
                @Override
                public void run() {
                    OidcManager.getInstance().lunchCustomTabsFailed();
                }
            }).start();

            // AuthenticationRequestを終了する
            finishTask();
            return;
        }

        String reqUrl = intent.getStringExtra("com.lanretix.android.lola.oidcAuthenticationUrl");

        launchCustomTabs(reqUrl, this);

        DebugLog.exit("");
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DebugLog.enter("");
        DebugLog.debug("OidcCustomTabsActivity onNewIntent");

        // 戻りURLでのリトライの要否を確認する
        OidcManager oidcManager = OidcManager.getInstance();
        // Redirect URIs forwarded by both receiver activities land here. isRetryRequired decides
        // whether the URI asks for another authorization round or completes the flow.
        if (oidcManager.isRetryRequired(intent.getData())) {
            // アプリ連携でのリトライ
            final OidcAuthHelper.AuthResult result = oidcManager.getOidcAuthzAuReqRetryUrl(intent.getData());
            // Any result code other than ERROR_DETAIL_1's counts as a failed retry, and result.url
            // is then not used.
            if (result.status.getResultCode() != ErrorCatalog.ERROR_DETAIL_1.getResultCode()){
                // リトライ失敗
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        OidcManager.getInstance().retryFailed(result.status);
                        DebugLog.error("retry Url is inValid.");
                    }
                }).start();
                // 認証を終了する
                finishTask();
                DebugLog.exit("");
                return;
            }
            // ResumeStateを初期化する
            oidcManager.setResumeState(OidcManager.ResumeState.INIT);
            launchCustomTabs(result.url, this);

            // 画面遷移アニメーションを無効化する
            int sdkVersion = Build.VERSION.SDK_INT;
            // Transitions are suppressed only at API levels up to 33; above that the default
            // animation is kept.
            if (sdkVersion <= 33) {
                overridePendingTransition(0, 0);
            }

        } else {
            // リダイレクトURIの内容で認証を終了する
            new Thread(new Runnable() {
                @Override
                public void run() {
                    OidcManager.getInstance().finishAuthentication(intent.getData());
                }
            }).start();

            // AuthenticationRequestを終了する
            finishTask();
        }
        DebugLog.exit("");
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.enter("");
        DebugLog.debug("OidcCustomTabsActivity onResume");

        // 画面表示の設定
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            // Below API level R the status bar is hidden with the older visibility flag. From R on
            // it is hidden through the insets controller, when the window provides one.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                final WindowInsetsController windowInsetsController = decorView.getWindowInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.statusBars());
                }
            }
        }

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // ResumeStateでユーザキャンセルか判定する
        OidcManager oidcManager = OidcManager.getInstance();
        // ResumeState works as a two-step toggle. A resume at INIT moves it to WAIT_CANCEL, and a
        // later resume still at WAIT_CANCEL means the user came back without a redirect. Example:
        // the tab opens and the resume turns INIT into WAIT_CANCEL. The user then closes the tab,
        // the activity resumes, finds WAIT_CANCEL, cancels, and resets to INIT.
        if (oidcManager.getResumeState().equals(OidcManager.ResumeState.INIT)) {
            // ユーザキャンセル以外
            DebugLog.info("ResumeState=INIT");
            oidcManager.setResumeState(OidcManager.ResumeState.WAIT_CANCEL);
        } else {
            // ユーザキャンセル
            DebugLog.info("ResumeState=WAIT_CANCEL");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    OidcManager.getInstance().cancelAuthentication();
                }
            }).start();
            // ResumeStateを初期化する
            oidcManager.setResumeState(OidcManager.ResumeState.INIT);
            // AuthenticationRequestを終了させる
            finishTask();
        }

        DebugLog.exit("");
    }

    /**
     * CustomTabs情報の破棄を実施し、自身を終了します。
     */
    @Override
    public void finishTask() {
        // Unbinding comes before the base close, so each close through finishTask also drops the
        // service connection.
        resetCustomTabs();
        super.finishTask();
    }
}
