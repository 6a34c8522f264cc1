/*
 * Runs one of three scheme-triggered calls (one-click login, ID one-click login, ID token update)
 * on a background thread and then closes the launching activity. Each start method copies its
 * arguments into fields. Its thread then initialises GAManager, sends a start event and calls
 * prepare(), which initialises the core through LoginManager and reads the login state. A failed
 * prepare or a logged-out state goes to the static no-auth-header API. A logged-in state uses the
 * core instance and falls back to the no-auth-header API when that call fails at once. Every path
 * ends in exit().
 */
package com.lanretix.android.ast.client.scheme;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.ast.ASTaCore.aSTCore;
import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;
import com.lanretix.android.ast.ASTaCore.interfaces.astCoreCallback;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.UserAgent;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.ga.GAManager;
import com.lanretix.android.ast.client.login.LoginManager;

import java.util.Collections;

/**
 * 5. 1Click ログイン ホストクラス。<br>
 * 自動ログイン、トークン更新を実行。
 */
class EasyLoginSchemeTask {
	/**
	 * Obtained on the worker thread before prepare() runs, because prepare() and every run method
	 * send end events through it.
	 */
	private GAManager mGa;
	/**
	 * Label sent with every start and end event; set by the start method so that the shared run
	 * methods report under the flow that began them.
	 */
	private String mMethodName;
	/**
	 * Filled by prepare() from getLoginState and read right after prepare() returns true, to
	 * choose between the core path and the no-auth-header path.
	 */
	private int mLoginState;
	private Context mContext;
	/**
	 * Activity finished by exit(); when null, exit() finishes nothing.
	 */
	private Activity mActivity;
	/**
	 * Core instance from LoginManager, assigned only when prepare() gets a non-null core, so the
	 * core-based run methods are reached only after it is set.
	 */
	private aSTCore m_aSTCore;
	/**
	 * One-time token, set only by the two one-click start methods; the token update flow uses mUt
	 * instead.
	 */
	private String mOt;
	private String mSk;
	private String mTs;
	/**
	 * Token sent by the token update flow; set only by startAuIdTokenUpdate.
	 */
	private String mUt;

	private static final String TOKEN_REFRESH_TRUE = "1";
	/**
	 * Passed as the refresh argument of auOneClickLogin in every call this class makes.
	 */
	private static final String TOKEN_REFRESH_FALSE = "0";

	/**
	 * Labels passed to GA as method names; each start method assigns one of them to mMethodName.
	 */
	private static final String METHOD_NAME_AU_ONE_CLICK_LOGIN = "au One-Click\u30ed\u30b0\u30a4\u30f3";
	private static final String METHOD_NAME_AU_ID_ONE_CLICK_LOGIN = "au ID One-Click\u30ed\u30b0\u30a4\u30f3";
	private static final String METHOD_NAME_AU_ID_TOKEN_UPDATE = "au ID Token\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8";

	public EasyLoginSchemeTask() {
	}

	/**
	 * au ID One-Click ログインを開始します。
	 *
	 * @param activity
	 *            起動元Activity
	 * @param context
	 *            アプリContext
	 * @param scheme
	 *            スキーム
	 * @param host
	 *            ホスト
	 * @param ot
	 *            OneTimeToken
	 * @param sk
	 *            社内向けkey
	 * @param ts
	 *            タイムスタンプ
	 */
	public void startAuIdOneClickLogin(final Activity activity, final Context context, final String scheme,
			final String host, final String ot, final String sk, final String ts) {
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.startAuIdOneClickLogin");

		// These fields are written before th.start(), and Thread.start makes earlier writes
		// visible to the new thread, so the worker reads these values.
		mMethodName = METHOD_NAME_AU_ID_ONE_CLICK_LOGIN;
		mActivity = activity;
		mContext = context;
		mOt = ot;
		mSk = sk;
		mTs = ts;

		Thread th = new Thread(new Runnable() {
			@Override
			public void run() {
				// GAManagerの準備
				GAManager.init(mContext);
				mGa = GAManager.getInstance();

				mGa.sendApiStartEvent("", mMethodName, mContext);

				// On failure prepare() has already sent an end event, so the fallback gets false
				// to avoid sending a second one.
				if (!prepare()) {
					// 制御自動ログインフォールバック
					runAuIdOneClickLoginNoAuthHeader(false);
					return;
				}

				LogUtil.d("#debugScheme", "EasyLoginSchemeTask.startAuIdOneClickLogin Scheme=" + scheme);

				// Logged out: the no-auth-header API is the only call made, so it sends the end
				// event itself (true). Logged in: procType 0 with fail-safe on, so an immediate
				// failure falls back.
				if (!SchemeUtil.isLogin(mLoginState)) {
					runAuIdOneClickLoginNoAuthHeader(true);
				} else {
					// 制御自動ログイン
					runAuIdOneClickLogin(0, true);
				}
			}
		});
		th.start();
	}

	/**
	 * au ID Token アップデートを開始します。
	 *
	 * @param activity
	 *            起動元Activity
	 * @param context
	 *            アプリContext
	 * @param scheme
	 *            スキーム
	 * @param host
	 *            ホスト
	 * @param sk
	 *            社内向けkey
	 * @param ts
	 *            タイムスタンプ
	 * @param ut
	 *            UT
	 */
	public void startAuIdTokenUpdate(final Activity activity, final Context context, final String scheme,
			final String host, final String sk, final String ts, final String ut) {
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.startAuIdTokenUpdate");

		mMethodName = METHOD_NAME_AU_ID_TOKEN_UPDATE;
		mActivity = activity;
		mContext = context;
		mSk = sk;
		mTs = ts;
		mUt = ut;

		Thread th = new Thread(new Runnable() {
			@Override
			public void run() {
				// 制御ログイン
				GAManager.init(mContext);
				mGa = GAManager.getInstance();

				mGa.sendApiStartEvent("", mMethodName, mContext);

				if (!prepare()) {
					runAuIdTokenUpdateNoAuthHeader(false);
					return;
				}

				LogUtil.d("#debugScheme", "EasyLoginSchemeTask.startAuIdTokenUpdate Scheme=" + scheme);

				if (!SchemeUtil.isLogin(mLoginState)) {
					runAuIdTokenUpdateNoAuthHeader(true);
				} else {
					runAuIdTokenUpdate(0, true);
				}
			}
		});
		th.start();
	}

	/**
	 * au One-Click ログインを開始します。<br>
	 *
	 * @param activity
	 *            起動元Activity
	 * @param context
	 *            アプリContext
	 * @param ot
	 *            OneTimeToken
	 * @param sk
	 *            社内向けkey
	 * @param ts
	 *            タイムスタンプ
	 */
	public void startAuOneClickLogin(final Activity activity, final Context context, final String ot, final String sk,
			final String ts) {
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.startAuOneClickLogin");

		mMethodName = METHOD_NAME_AU_ONE_CLICK_LOGIN;
		mActivity = activity;
		mContext = context;
		mOt = ot;
		mSk = sk;
		mTs = ts;

		Thread th = new Thread(new Runnable() {
			@Override
			public void run() {
				GAManager.init(mContext);
				mGa = GAManager.getInstance();

				mGa.sendApiStartEvent("", mMethodName, context);

				if (!prepare()) {
					// 制御自動ログインフォールバック
					runAuOneClickLoginNoAuthHeader(false);
					return;
				}

				if (!SchemeUtil.isLogin(mLoginState)) {
					runAuOneClickLoginNoAuthHeader(true);
				} else {
					// 制御自動ログイン
					runAuOneClickLogin(true);
				}
			}
		});
		th.start();
	}

	/**
	 * 終了処理
	 */
	private void exit() {
		// exit() is called from the worker thread and from API callbacks, so the finish is posted
		// to the main looper instead of run in place.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (mActivity != null) {
					LogUtil.d("#debugScheme", "EasyLoginSchemeTask.exit mActivity.finishAndRemoveTask()");
					mActivity.finishAndRemoveTask();
				}
			}
		});
	}

	/**
	 * 本処理を開始します。
	 */
	private void runAuOneClickLogin(final boolean failSafe) {
		// The callback sends the end event and calls exit(); the value returned at once only
		// decides whether the fail-safe runs.
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n1" +
				" ts=" + mTs +
				" refresh=" + TOKEN_REFRESH_FALSE);

		// API呼び出し
		aSTCoreResult apiResult = m_aSTCore.auOneClickLogin(mOt, mSk, mTs, TOKEN_REFRESH_FALSE, new astCoreCallback() {

			@Override
			public void onResult(aSTCoreResult result, String output) {
				String gaErrorCode = Util.getErrorForGAEasyLogin(result.getCode());

				LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n1 onResult result=" + gaErrorCode + " output=" + output);

				// GA終了送信
				mGa.sendApiEndEvent("", mMethodName, gaErrorCode);
				exit();
			}
		});

		// 処理成功時
		if (!failSafe || apiResult == aSTCoreResult.OK) {
			return;
		}

		// 処理失敗時 Fail Safe
		// GA終了送信
		String gaErrorCode = Util.getErrorForGAEasyLogin(apiResult.getCode());

		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n1 fallback result=" + gaErrorCode +
				" klabResult=" + apiResult.getCode());
		mGa.sendApiEndEvent("", mMethodName, gaErrorCode);

		// 制御自動ログイン フォールバック
		runAuOneClickLoginNoAuthHeader(false);
	}

	/**
	 * 本処理を開始します。
	 */
	private void runAuOneClickLoginNoAuthHeader(final boolean sendGa) {
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n1NoAuthHeader");

		// APIを叩く
		aSTCoreResult apiResult = aSTCore.auOneClickLoginAPI(mOt, new astCoreCallback() {

			@Override
			public void onResult(aSTCoreResult result, String output) {
				LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n1NoAuthHeader onResult result=" + result + " output=" + output);

				// GA終了送信
				if (sendGa) {
					String gaErrorCode = Util.getErrorForGAEasyLogin(result.getCode());
					mGa.sendApiEndEvent("", mMethodName, gaErrorCode);
				}
				exit();
			}
		});

		// 処理成功時のみなにもしない
		if (apiResult == aSTCoreResult.OK) {
			return;
		}

		// 処理失敗時 GA終了送信
		if (sendGa) {
			String gaErrorCode = Util.getErrorForGAEasyLogin(apiResult.getCode());
			LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n1NoAuthHeader result=" + gaErrorCode);
			// Uses the constant rather than mMethodName; both hold the same label here, because
			// only startAuOneClickLogin leads to this method.
			mGa.sendApiEndEvent("", METHOD_NAME_AU_ONE_CLICK_LOGIN, gaErrorCode);
		}

		exit();
	}

	/**
	 * 本処理を開始します。
	 *
	 * @param procType
	 *            処理種別
	 * @param failSafe
	 *            失敗時のフェイルセーフ実施
	 */
	private void runAuIdOneClickLogin(final int procType, final boolean failSafe) {
		// procType is passed through to auIDOneClickLogin; startAuIdOneClickLogin passes 0.
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n2" +
				" ts=" + mTs +
				" procType=" + procType);

		// API 呼び出し
		aSTCoreResult apiResult = m_aSTCore.auIDOneClickLogin(mOt, mSk, mTs, procType, new astCoreCallback() {

			@Override
			public void onResult(aSTCoreResult result, String output) {
				String gaErrorCode = Util.getErrorForGAEasyLogin(result.getCode());

				LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n2 onResult result=" + gaErrorCode + " output=" + output);

				mGa.sendApiEndEvent("", mMethodName, gaErrorCode);
				exit();
			}
		});

		// 処理成功時
		if (!failSafe || apiResult == aSTCoreResult.OK) {
			return;
		}

		// 処理失敗時　Fail Safe
		String gaErrorCode = Util.getErrorForGAEasyLogin(apiResult.getCode());
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n2 fallback result=" + gaErrorCode +
				" klabResult=" + apiResult.getCode());

		mGa.sendApiEndEvent("", mMethodName, gaErrorCode);

		// 制御自動ログイン フォールバック
		runAuIdOneClickLoginNoAuthHeader(false);
	}

	/**
	 * 本処理を開始します。
	 *
	 * @param sendGa
	 *            必要な場合のみtrue
	 */
	private void runAuIdOneClickLoginNoAuthHeader(final boolean sendGa) {
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n2NoAuthHeader" +
				" procType=" + 0);

		// APIを叩く
		aSTCoreResult apiResult = aSTCore.auIDOneClickLoginAPI(mOt, 0, new astCoreCallback() {

			@Override
			public void onResult(aSTCoreResult result, String output) {
				LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n2NoAuthHeader onResult result=" + result.getCode() + " output=" + output);

				// GA終了送信
				if (sendGa) {
					String gaErrorCode = Util.getErrorForGAEasyLogin(result.getCode());
					mGa.sendApiEndEvent("", mMethodName, gaErrorCode);
				}
				exit();
			}
		});

		// 処理成功時のみなにもしない
		if (apiResult == aSTCoreResult.OK) {
			return;
		}

		// 処理失敗時
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n2NoAuthHeader result=" + apiResult.getCode());

		// GA終了送信
		if (sendGa) {
			String gaErrorCode = Util.getErrorForGAEasyLogin(apiResult.getCode());
			mGa.sendApiEndEvent("", mMethodName, gaErrorCode);
		}

		exit();
	}

	/**
	 * 本処理を開始します。
	 *
	 * @param procType
	 *            処理種別（ログ出力のみ）
	 * @param failSafe
	 *            失敗時のフェイルセーフ実施
	 */
	private void runAuIdTokenUpdate(final int procType, final boolean failSafe) {
		// procType is only logged; auIDToken_resolver receives mUt, mSk and mTs.
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n3" +
				" ts=" + mTs +
				" procType=" + procType);

		// API呼び出し
		aSTCoreResult apiResult = m_aSTCore.auIDToken_resolver(mUt, mSk, mTs, new astCoreCallback() {

			@Override
			public void onResult(aSTCoreResult result, String output) {
				String gaErrorCode = Util.getErrorForGAEasyLogin(result.getCode());

				LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n3 onResult result=" + gaErrorCode + " output=" + output);

				// GA終了送信
				mGa.sendApiEndEvent("", mMethodName, gaErrorCode);

				exit();
			}
		});

		// 処理成功時
		if (!failSafe || apiResult == aSTCoreResult.OK) {
			return;
		}

		// 処理失敗時　Fail Safe
		String gaErrorCode = Util.getErrorForGAEasyLogin(apiResult.getCode());
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n3 fallback result=" + gaErrorCode +
				" klabResult=" + apiResult.getCode());

		mGa.sendApiEndEvent("", mMethodName, gaErrorCode);

		// 制御自動ログイン フォールバック
		runAuIdTokenUpdateNoAuthHeader(false);
	}

	/**
	 * 本処理を開始します。
	 *
	 * @param sendGa
	 *            必要な場合のみtrue
	 */
	private void runAuIdTokenUpdateNoAuthHeader(final boolean sendGa) {
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n3NoAuthHeader");

		// APIを叩く
		aSTCoreResult apiResult = aSTCore.auIDToken_resolverAPI(mUt, new astCoreCallback() {

			@Override
			public void onResult(aSTCoreResult result, String output) {
				LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n3NoAuthHeader onResult result=" + result.getCode() + " output=" + output);

				// GA終了送信
				if (sendGa) {
					String gaErrorCode = Util.getErrorForGAEasyLogin(result.getCode());
					mGa.sendApiEndEvent("", mMethodName, gaErrorCode);
				}
				exit();
			}
		});

		// 処理成功時のみなにもしない
		if (apiResult == aSTCoreResult.OK) {
			return;
		}

		// 処理失敗時
		LogUtil.d("#debugScheme", "EasyLoginSchemeTask.do5n3NoAuthHeader result=" + apiResult.getCode());

		// GA終了送信
		if (sendGa) {
			String gaErrorCode = Util.getErrorForGAEasyLogin(apiResult.getCode());
			mGa.sendApiEndEvent("", mMethodName, gaErrorCode);
		}

		exit();
	}

	/**
	 * 事前準備<br>
	 * Initializeを行う<br>
	 * 制御自動ログインに必要な初期化
	 *
	 * @return true 失敗の場合のみfalse
	 */
	private boolean prepare() {
		// Passed to doInitAsParent and later filled by getLoginState, which is where mLoginState
		// comes from.
		aSTLoginInfo loginInfo = new aSTLoginInfo();

		LoginManager userInfoResult = LoginManager.getInstance();

		// 本アプリのパッケージ名でinit
		aSTCoreResult initResult = userInfoResult.doInitAsParent(mContext, mContext.getPackageName(), loginInfo, false);

		// initで失敗
		if (initResult.getCode() != 0) {
			// The end event carries UNKNOWN_ERROR's mapped code, not initResult's own code; the
			// null-core branch does the same.
			String gaErrorCode = Util.getErrorForGAEasyLogin(aSTCoreResult.UNKNOWN_ERROR.getCode());
			LogUtil.d("#debugScheme", mMethodName + " doInitAsParent error result=" + gaErrorCode);

			mGa.sendApiEndEvent("", mMethodName, gaErrorCode);
			return false;
		}

		// ASTCore取得
		aSTCore core = userInfoResult.getASTCore();
		if (core == null) {
			String gaErrorCode = Util.getErrorForGAEasyLogin(aSTCoreResult.UNKNOWN_ERROR.getCode());
			LogUtil.d("#debugScheme", mMethodName + " init aSTCore error result=" + gaErrorCode);

			mGa.sendApiEndEvent("", mMethodName, gaErrorCode);

			return false;
		}

		m_aSTCore = core;

		// ログイン状況取得
		UserAgent.init(mContext);
		m_aSTCore.setRequestAgent(UserAgent.getUA(""));
		// State is asked only for this app's package; the state itself lands in loginInfo, while
		// the return value only signals success.
		aSTCoreResult aStCoreApiResults = m_aSTCore.getLoginState(Collections.singletonList(mContext.getPackageName()),
				loginInfo);
		if (aStCoreApiResults != aSTCoreResult.OK) {
			String gaErrorCode = Util.getErrorForGAEasyLogin(aStCoreApiResults.getCode());
			LogUtil.d("#debugScheme", mMethodName + " getLoginState error result=" + gaErrorCode);
			mGa.sendApiEndEvent("", mMethodName, gaErrorCode);

			return false;
		}

		LogUtil.d("#debugScheme", mMethodName + " loginState=" + loginInfo.getLoginState());
		// Assigned only on the success path, just before returning true, which is the only case in
		// which callers read it.
		mLoginState = loginInfo.getLoginState();

		return true;
	}
}
