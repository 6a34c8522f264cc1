/*
 * Tracks whether external storage has been ejected by listening for media eject and mount
 * broadcasts through one shared receiver instance. register creates and registers that instance
 * once, onReceive flips the ejected flag, and isEjected reads it. unregister detaches the instance
 * and clears it. isEjected may only be called between register and unregister. After unregister, a
 * later register starts a new instance whose flag begins false.
 */
package com.lanretix.android.lismo.emd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.util.CustomLog;

/**<p>
 * 外部ストレージの取り外し・マウントの状態を受け取るシングルトンのReceiverです。
 *</p>
 *
 * <pre>
 * {@link EmdMediaEjectReceiver#register(Context)}を呼び出し、リスナー登録を行います。<br/>
 * 外部ストレージ取り外し・マウントの状態変化を受け取ります。その際、ContextのregisterReceiver()に於いて<br/>
 * Receiverを明示的にNotExportedとしています。<br/>
 * 利用後は{@link EmdMediaEjectReceiver#unregister(Context)}を呼び出し、解放を行います。<br/>
 * </pre>
 *
 */
public class EmdMediaEjectReceiver extends BroadcastReceiver {

	/** EmdMediaEjectReceiver シングルトン*/
	private static volatile EmdMediaEjectReceiver sInstance;
	/** 状態管理フラグ for eject*/
	private volatile boolean mEjected;
	private static final String CLASSNAME = EmdMediaEjectReceiver.class.getSimpleName();

	/**
	 * コンストラクタ
	 * privateのため呼び出し不可
	 */
	private EmdMediaEjectReceiver() {}

	/**
	 * Ejectフラグ状態判定処理
	 * @return true:外部ストレージが外された状態
	 */
	public synchronized static boolean isEjected() {
		// Before register or after unregister there is no flag to read, so the call fails with the
		// unexpected-error code instead of returning a default.
		if (sInstance == null) {
			CustomLog.w(CLASSNAME, "isEjected EmdMediaEjectReceiver is not registerd.");
			throw new EmdException("EmdMediaEjectReceiver is not registerd.",
					EmdErrorCodeConstants.ERR_CD_UNEXPECTED);
		}
		return sInstance.mEjected;
	}

	/**
	 * ストレージマウント・マウント解除通知処理 登録処理
	 * @param context 登録用コンテクスト
	 * @return registerReceiverの戻り値のインテント(登録済みの場合はnull)
	 */
	public synchronized static Intent register(Context context) {
		CustomLog.d(CLASSNAME, "register Start");

		// 既に登録されている場合、処理しない
		Intent intent = null;
		if (sInstance == null) {
			CustomLog.d(CLASSNAME, "register Registers EmdMediaEjectReceiver");
			// インテントフィルター作成 : マウント解除、マウント通知のブロードキャストのみ処理する
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(Intent.ACTION_MEDIA_EJECT);
			intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
			// Media broadcasts carry a file: URI as their data, and a filter with no data scheme
			// does not match intents that have data. Without this line neither action would be
			// delivered.
			intentFilter.addDataScheme("file");
			// 登録 機種差吸収：ApiLevelにより登録処理をきりわける
			sInstance = new EmdMediaEjectReceiver();
			// The flags argument RECEIVER_NOT_EXPORTED is used only from API 33 (TIRAMISU) on.
			// Older levels use the two-argument overload.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				intent = context.registerReceiver(sInstance, intentFilter,
						Context.RECEIVER_NOT_EXPORTED);
			} else {
				intent = context.registerReceiver(sInstance, intentFilter);
			}
		}
		CustomLog.d(CLASSNAME, "register End");
		// Null when an instance was already registered, or when registerReceiver found no matching
		// sticky broadcast.
		return intent;
	}

	/**
	 * ストレージマウント・マウント解除通知処理 解除処理
	 * @param context 解除用コンテクスト
	 */
	public synchronized static void unregister(Context context) {
		CustomLog.d(CLASSNAME, "unregister Start");
		// 明示的にこの処理で登録している場合のみ、解除
		if (sInstance != null) {
			CustomLog.d(CLASSNAME, "unregister Unregisters EmdMediaEjectReceiver");
			context.unregisterReceiver(sInstance);
			// Clearing the instance lets a later register create and register a new receiver, and
			// makes isEjected throw until then.
			sInstance = null;
		}
		CustomLog.d(CLASSNAME, "unregister End");
	}

	/**
	 * レシーバ通知受け取り処理
	 *
	 * @param context コンテクスト
	 * @param intent インテント
	 */
	@Override
	public synchronized void onReceive(Context context, Intent intent) {
		CustomLog.d(CLASSNAME, "onReceive Start");

		// マウント解除通知
		if (Intent.ACTION_MEDIA_EJECT.equals(intent.getAction())) {
			CustomLog.d(CLASSNAME, "onReceive Media unmounted.");
			// The field is volatile, so a call to isEjected on another thread sees this write.
			// Actions other than the two checked here leave the flag unchanged.
			mEjected = true;
		} else if (Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction())) {
		// マウント通知
			CustomLog.d(CLASSNAME, "onReceive Media mounted.");
			mEjected = false;
		}
		CustomLog.d(CLASSNAME, "onReceive End");
	}
}
