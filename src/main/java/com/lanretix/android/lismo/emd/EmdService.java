/*
 * Runs non-DRM music downloads as an Android service, with at most three tickets downloading at
 * once on a fixed thread pool, and reports the outcome in one summary notification per batch. A
 * bound client calls one of the downloadNonDrmMusic entry points, which sets downloadListType and
 * then calls executeEmdNonDrmDownload. That method holds lock while prepareDownloadMusic validates
 * the request and, for the first task, promotes the service to foreground; then
 * executeNonDrmDownloadProcess queues a ContentNonDrmDownloadTask. Tasks report back through the
 * EmdStateTransitionListener callbacks, which update the shared counters and remove the finished
 * task. When the tasks list becomes empty, the service posts the summary notification and stops
 * itself. A Wi-Fi-only setting is watched through a network callback and a settings observer, and
 * it cancels running work with return code 32.
 */
package com.lanretix.android.lismo.emd;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import com.lanretix.android.lismo.emd.downloadlist.LocalDownloadListActivity;
import com.lanretix.android.lismo.emd.exception.EmdException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.lanretix.android.lismo.emd.util.EmdCommonUtil;
import unnamed.BuildVersionChecks;
import com.lanretix.android.lismo.emd.db.ErrorLogData;
import com.lanretix.android.lismo.emd.dto.EmdSession;
import com.lanretix.android.lismo.emd.task.ContentNonDrmDownloadTask;
import com.lanretix.android.lismo.emd.dto.NonDrmDownloadParameter;
import com.lanretix.android.lismo.emd.util.CustomLog;
import com.lanretix.android.lismo.emd.dto.EmdActivationParameter;
import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.db.EMDDBHelper;
import com.lanretix.android.lismo.emd.util.EmdNotificationChannelCtrl;
import com.lanretix.android.lismo.emd.task.AbstractDownloadTask;
import com.lanretix.android.lismo.emd.dto.NonDrmContentMetaData;
import com.lanretix.android.lismo.emd.constants.EmdCommonConstants;
import com.lanretix.android.musicstore.api.settings.Settings;
import androidx.core.app.NotificationCompat;

// ダウンロード処理を行うClass
public class EmdService extends Service implements EmdStateTransitionListener {
    /**
     * Action of the implicit Intent that createDownloadListIntent builds when downloadListType is
     * 2, instead of opening LocalDownloadListActivity.
     */
    public static final String ACTION_DOWNLOAD_LIST = "com.lanretix.android.imp.action.DOWNLOADLIST";
    public static final String TAG = "EmdService";
    /**
     * The ongoing foreground notification uses this id and the batch summary uses
     * NOTIFICATION_ID_RESULT, so exitService can cancel the first without removing the second.
     */
    public static final int NOTIFICATION_ID_SERVICE = 200;
    public static final int NOTIFICATION_ID_RESULT = 201;
    // Threadの数:3
    public static final int DOWNLOAD_THREAD_COUNT = 3;
    /**
     * Used separately for each executor in onDestroy, so shutdown can wait up to about ten seconds
     * in total before tasks are interrupted.
     */
    public static final long SHUTDOWN_TIMEOUT_MS = 1000 * 5;
    /**
     * Grace period scheduleWifiCheck waits before cancelling, so a brief network switch does not
     * abort downloads.
     */
    public static final int WIFI_CHECK_DELAY_SECONDS = 5;  // Wi-Fi復帰判定の待機時間（秒）
    public static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    /** スレッド排他用オブジェクト */
    public final Object lock = new Object();
    public BroadcastReceiver receiver;
    /**
     * Returned from onBind so in-process clients can get the service instance through
     * LocalBinder.getService.
     */
    public final IBinder mBinder = new LocalBinder();
    public HandlerThread handlerThread;
    // ダウンロード処理タスク実行Thread
    public java.util.concurrent.ExecutorService downloadExecutor;
    // エラーログ関連
    public java.util.concurrent.ExecutorService errorLogExecutor;
    public Handler handler = new Handler();
    // ダウンロード処理タスク変数
    public volatile List<AbstractDownloadTask> tasks = new ArrayList<AbstractDownloadTask>();
    /**
     * Holds results of finished items in the current batch. They are attached to the summary
     * notification's Intent and cleared after it is posted.
     */
    public volatile List<EmdDownloadInfo> downloadInfos = new ArrayList<EmdDownloadInfo>();
    /**
     * Per-batch counters that choose the summary wording. notifyCompletion resets both to zero.
     */
    public int successCount = 0;
    public int failCount = 0;
    /**
     * 1, 2 or 3 after setDownloadListType2. It chooses which download list the notifications open.
     */
    public int downloadListType = 1;
    /**
     * -1 means no error code has been recorded. setReturnCode never stores -1, so the last real
     * error in a batch is kept.
     */
    public int returnCode = -1;
    /**
     * The first non-normal error code sticks unless updateErrorCode's permission rule applies. It
     * is passed to ErrorActivity when returnCode is 30.
     */
    public String errorCode = EmdErrorCodeConstants.ERR_CD_NO_ERROR.code;
    /**
     * Set in onCreate from Settings and updated later by the settings observer. The network
     * callback and the scheduler thread read it.
     */
    public boolean wifiOnly = false; // Wi-Fiのみ接続か(True:Wi-Fiのみ)
    /**
     * A single-thread scheduler used only for the delayed Wi-Fi recheck.
     */
    public ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);
    /**
     * Non-null while a recheck is pending, which stops repeated network events from stacking
     * several checks.
     */
    public ScheduledFuture wifiCheckFuture = null; // Wi-Fi判定Future
    public NotificationManager notificationManager;
    public String channelId;
    /**
     * Receives one result per ticket. It must be set before a download starts, or
     * prepareDownloadMusic throws NO_LISTENER.
     */
    public volatile EmdResultListener resultListener = null;
    /**
     * Optional UI observer for list, state and error changes. Every call site checks it for null.
     */
    public volatile Listener listener = null;
    /**
     * Error-log database access. Each request's method field selects the operation that dbExecute
     * performs.
     */
    public EMDDBHelper emdClient;
    public Settings.SettingChangeObserver<Settings.DownloadOption> settingsWatcher;
    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;

    /**
     * ダウンロードリストの表示種別を設定する
     *
     * @param downloadToType ダウンロード先種別
     * @param requestDeviceCode 1,2,3以外の種別の場合に UtaPass(2) とするか
     */
    public final void setDownloadListType2(int downloadToType, boolean requestDeviceCode) {
        // downloadToTypeが1,2,3の場合はそのまま設定する
        // それ以外の場合は requestDeviceCode が true なら 2 (UtaPass)、false なら 3 を設定する
        if ((downloadToType == 1) || (downloadToType == 2) || (downloadToType == 3)) {
            // Types 1, 2 and 3 are stored unchanged. The log text also names 0, but this method
            // never stores 0.
            downloadListType = downloadToType;
        } else {
            // Any other type is resolved by the flag. For example, type 0 with true gives 2, and
            // type 0 with false gives 3.
            if (requestDeviceCode) {
                downloadListType = 2; // 2 : UtaPass
            } else {
                downloadListType = 3;
            }
        }
        CustomLog.v(TAG, "setDownloadListType() value = " + downloadListType
                + " (LOCAL:0 LISMO:1 UTAPASS:2)");
    }

    /**
     * Uses the device model in place of an explicit flag. The downloadNonDrmMusic entry points
     * pass 0, so the model alone decides between 2 and 3.
     */
    public final void setDownloadListTypeForModel(int downloadToType) {
        // 機種名による判定結果を合わせて設定する
        setDownloadListType2(downloadToType, EmdCommonConstants.AndroidFPModel.match(Build.MODEL));
    }

    /**
     * Wi-Fi接続状態再確認を予約
     * Wi-Fiのみ設定でWi-Fi未接続の場合、5秒後に再確認してダウンロードを中断する
     */
    public final void scheduleWifiCheck() {
        // Acts only when Wi-Fi-only mode is on, Wi-Fi is down, and no check is already pending.
        // Otherwise network events are ignored.
        if (wifiOnly && !EmdCommonUtil.isWifiConnected(getApplicationContext()) && wifiCheckFuture == null) {
            CustomLog.v(TAG, "Connectivity_Action Receive Wi-Fi disconnected, wait 5 seconds");
            wifiCheckFuture = scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    // Both conditions are checked again after the delay. If Wi-Fi came back, or
                    // the setting was switched off in the meantime, the downloads continue.
                    if (wifiOnly && !EmdCommonUtil.isWifiConnected(getApplicationContext())) {
                        // まだダウンロード中の場合
                        CustomLog.v(TAG, "Wi-Fi disconnected, download cancel");
                        // Return code 32 makes getErrorTitleRes pick the Wi-Fi-only message for
                        // the summary notification.
                        cancelAllDownloadsWithCode(32);
                    } else {
                        CustomLog.v(TAG, "Wi-Fi connected or Setting changed, download continue");
                    }
                    // Cleared after the check runs so the next disconnect can schedule a new one.
                    wifiCheckFuture = null;
                }
            }, WIFI_CHECK_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    /**
     * エラーコードを更新
     *
     * @param code エラーコード
     */
    public final void updateErrorCode(String code) {
        // 正常コード以外を格納する
        if (!EmdErrorCodeConstants.ERR_CD_NO_ERROR.code.equals(code) && !EmdErrorCodeConstants.ERR_CD_EMD_RUNTIME_PERMISSION.code.equals(this.errorCode)) {
            // Normal codes are ignored, and once the permission error is stored no later code
            // replaces it. For example, with the permission code stored, a later Wi-Fi-only code
            // is dropped until notifyCompletion resets the field.
            this.errorCode = code;
        }
    }

    /**
     * リターンコードを更新
     *
     * @param code リターンコード
     */
    public final void setReturnCode(int code) {
        // Success (-1) does not overwrite an earlier failure. For example, item A fails with 16
        // and item B succeeds, so returnCode stays 16.
        if (code != -1) {
            this.returnCode = code;
        }
    }

    /**
     * 指定されたエラーコードに対応するリソースIDを取得する。
     *
     * @param errorCode エラーコード
     * @return 対応するリソースID
     */
    public final int getErrorTitleRes(int errorCode) {
        // Returns 0 for codes that have no message, and notifyCompletion then leaves the content
        // text unchanged. For example, 25 falls through the shared case to error_download_failed,
        // while 19 gives 0.
        switch (errorCode) {
            case -1:
                break;
            case 0:
                return R.string.error_result_0;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 7:
                break;
            case 16:
                return R.string.error_download_failed;
            case 17:
                return R.string.error_result_17;
            case 19:
                break;
            case 20:
                break;
            case 24:
            case 25:
            case 26:
            case 27:
                return R.string.error_download_failed;
            case 28:
                return R.string.error_result_0;
            case 29:
                return R.string.error_download_failed;
            case 30:
                return R.string.error_permission;
            case 32:
                return R.string.error_wifi_only;
            default:
                break;
        }
        return 0; // Title is not defined
    }

    /**
     * ペンディングインテントのフラグを取得する
     *
     * @return フラグ値
     */
    public final int getPendingIntentFlags() {
        // Apps targeting Android 12 (S) and later must state PendingIntent mutability.
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent that has the same request code.
        if (BuildVersionChecks.isAtLeastS()) {
            return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
        } else {
            return PendingIntent.FLAG_CANCEL_CURRENT;
        }
    }

    /**
     * ダウンロードリストアクティビティのインテントを作成する
     *
     * @return インテント
     */
    public final Intent createDownloadListIntent() {
        Intent intent;

        // Type 2 opens whatever handles ACTION_DOWNLOAD_LIST. Type 3 and every other value open
        // the local list, with Type extra 3 or 1.
        switch (downloadListType) {
            case 2:
                intent = new Intent(ACTION_DOWNLOAD_LIST);
                break;
            case 3:
                intent = new Intent(getApplicationContext(), com.lanretix.android.lismo.emd.downloadlist.LocalDownloadListActivity.class);
                intent.putExtra("Type", 3);
                break;
            default:
                intent = new Intent(getApplicationContext(), com.lanretix.android.lismo.emd.downloadlist.LocalDownloadListActivity.class);
                intent.putExtra("Type", 1);
                break;
        }

        return intent;
    }

    /**
     * ダウンロードリストアクティビティのインテントを作成する
     * 
     * @param downloadInfos ダウンロード情報
     * @return インテント
     */
    public final Intent createDownloadListIntentWithItems(List<EmdDownloadInfo> downloadInfos) {
        Intent intent = createDownloadListIntent();
        // A new ArrayList is built because the extra requires an ArrayList. The copy also keeps
        // its items after notifyCompletion clears downloadInfos.
        intent.putParcelableArrayListExtra("list", new ArrayList<>(downloadInfos));
        return intent;
    }

    /**
     * ダウンロード完了時の処理を行う
     */
    public final void notifyCompletion() {
        CustomLog.d(TAG, "onCompleteProcess Start");
        int messageRes;
        int messageResScrollingText;
        // Both counters at zero land in the all-failed branch. For example, 3 successes and 1
        // failure give the partial heading and text.
        if (successCount > 0 && failCount == 0) {
            messageResScrollingText = R.string.result_all_success_heading;
            messageRes = R.string.result_all_success;
        } else if (successCount > 0 && failCount > 0) {
            messageResScrollingText = R.string.result_partial_success_heading;
            messageRes = R.string.result_partial_success;
        } else {
            CustomLog.d(TAG, "onCompleteProcess All Failed mDownloadSuccessCount = %d, mDownloadFailCount = %d", successCount, failCount);
            messageResScrollingText = R.string.result_all_failed_heading;
            messageRes = R.string.result_all_failed;
        }
        // Counters are reset here so the next batch starts from zero. returnCode, errorCode and
        // downloadInfos are reset once the notification is posted.
        successCount = 0;
        failCount = 0;
        Resources res = getResources();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        final Intent intent;
        // Branch order matters. Type 2 wins even when returnCode is 30, and only for other types
        // does a permission error open ErrorActivity. With no collected items, an empty Intent is
        // used.
        if (downloadListType == 2) {
            intent = createDownloadListIntent();
            builder.setContentText(res.getText(R.string.notify_download_list));
        } else if (returnCode == 30) {
            intent = new Intent(getApplicationContext(), ErrorActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("ERROR_CODE", errorCode);
            intent.putExtra("RETURN_CODE", returnCode);
            intent.putExtra("Type", downloadListType);
        } else if (downloadInfos.size() == 0) {
            intent = new Intent();
        } else {
            intent = createDownloadListIntentWithItems(downloadInfos);
        }
        // Request code 0 is shared with the preparing notification. Because of
        // FLAG_CANCEL_CURRENT, this summary's Intent replaces the one attached there.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, getPendingIntentFlags());
        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.ic_stat_download);
        builder.setTicker(res.getText(messageResScrollingText));
        builder.setContentTitle(res.getText(messageRes));
        // Code 20 comes from cancelAllDownloads, so a user cancel shows no error text. Other codes
        // replace the download-list text only when a message exists.
        if (returnCode != -1 && returnCode != 20) {
            int errorTitleRes = getErrorTitleRes(returnCode);
            if (errorTitleRes != 0) {
                builder.setContentText(res.getText(errorTitleRes));
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(res.getText(messageRes));
                bigTextStyle.bigText(res.getText(errorTitleRes));
                builder.setStyle(bigTextStyle);
            }
        }
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        // 1 is the value of NotificationCompat.VISIBILITY_PUBLIC, so the summary is shown in full
        // on the lock screen.
        builder.setVisibility(1);

        notificationManager.notify(NOTIFICATION_ID_RESULT, builder.build());
        // These are reset only after notify, because the ErrorActivity Intent built above reads
        // them.
        returnCode = -1;
        errorCode = EmdErrorCodeConstants.ERR_CD_NO_ERROR.code;
        downloadInfos.clear();
        CustomLog.d(TAG, "onCompleteProcess End");
    }

    /**
     * サービスを終了する
     */
    public final void exitService() {
        CustomLog.d(TAG, "exitEmdService Start");
        // メディアの取り外しイベントのブロードキャストレシーバーを登録解除
        EmdMediaEjectReceiver.unregister(getApplicationContext());

        // Only the foreground notification is removed. The summary posted by notifyCompletion
        // stays visible.
        notificationManager.cancel(NOTIFICATION_ID_SERVICE);
        stopForeground(true);
        // サービスを停止する
        stopSelf();
        CustomLog.d(TAG, "exitEmdService End");
    }

    /**
     * ダウンロード開始前の準備を行う
     *
     * @param ticket チケット
     * @return 準備が完了した場合は true
     * @throws EmdException 準備に失敗した場合
     */
    public final boolean prepareDownloadMusic(String ticket) throws EmdException {
        // The checks run in a fixed order: storage permission, ticket, duplicate ticket, listener,
        // then Wi-Fi. Each failure throws an EmdException that executeEmdNonDrmDownload maps to a
        // return code. The caller holds lock, so tasks cannot change during the checks.
        CustomLog.d(TAG, "prepareDownloadMusic Start");
        // WRITE_EXTERNAL_STORAGE is checked only below Android 13 (Tiramisu).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            int result = getApplicationContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (result == PackageManager.PERMISSION_DENIED) {
                CustomLog.w(TAG, "permission denied");
                throw new EmdException(EmdErrorCodeConstants.ERR_CD_EMD_RUNTIME_PERMISSION);
            }
        }
        if (ticket == null || ticket.length() == 0) {
            CustomLog.w(TAG, "no ticket");
            throw new EmdException(EmdErrorCodeConstants.ERR_CD_INVALID_PARAMETER);
        }

        // Compares against every queued or running task, so a ticket cannot start twice while its
        // first download is still listed.
        for (int i = 0; i < tasks.size(); i++) {
            String ticket1 = tasks.get(i).getTaskId();
            if (ticket1 != null && ticket1.equals(ticket)) {
                CustomLog.w(TAG, "emd task is already start");
                throw new EmdException(EmdErrorCodeConstants.ERR_CD_DUPLICATED_PROCESS);

            }
        }

        if (resultListener == null) {
            CustomLog.w(TAG, "no listener");
            throw new EmdException(EmdErrorCodeConstants.NO_LISTENER);
        }
        // Wi-Fiのみ設定でWi-Fi未接続の場合は開始しない
        if (wifiOnly && !EmdCommonUtil.isWifiConnected(EmdService.this)) {
            CustomLog.w(TAG, "Wi-Fi OnlyMode ON, but not Wi-Fi connection now ");
            throw new EmdException(EmdErrorCodeConstants.ERR_CD_WIFI_ONLY);
        }

        // 未処理のダウンロード要求がない場合
        if (tasks.isEmpty()) {
            // Service自身を開始する
            Intent intent = new Intent(getApplicationContext(), com.lanretix.android.lismo.emd.EmdService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Starting itself makes the service a started service as well as a bound one, so
                // it keeps running after clients unbind until exitService calls stopSelf. On O and
                // later, startForeground must follow soon, which it does below.
                super.startForegroundService(intent);
            } else {
                super.startService(intent);
            }

            // ステータスバーにメッセージ表示
            notificationManager.cancel(NOTIFICATION_ID_SERVICE);
            notificationManager.cancel(NOTIFICATION_ID_RESULT);

            // ダウンロードリストアクティビティーのインテント
            PendingIntent contentIntent = PendingIntent.getActivity(EmdService.this, 0, createDownloadListIntent(), getPendingIntentFlags());

            Resources res = getResources();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later a notification can only be posted to a channel that exists, so
                // the channel is created before the builder uses channelId.
                EmdNotificationChannelCtrl.createEmdChannel(notificationManager, EmdService.this);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(EmdService.this, channelId);
            builder.setContentIntent(contentIntent);
            builder.setSmallIcon(R.drawable.ic_stat_download);
            builder.setTicker(res.getText(R.string.notify_preparing_heading));
            builder.setContentTitle(res.getText(R.string.notify_preparing));
            builder.setAutoCancel(false);
            builder.setContentText(res.getText(R.string.notify_download_list));
            builder.setWhen(System.currentTimeMillis());
            builder.setVisibility(1);

            Notification notification = builder.build();
            // Marks the notification ongoing so the user cannot swipe it away while downloads run.
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            startForeground(NOTIFICATION_ID_SERVICE, notification);

            // メディアの取り外しイベントのブロードキャストレシーバーを登録
            EmdMediaEjectReceiver.register(getApplicationContext());
        }

        CustomLog.d(TAG, "prepareDownloadMusic End");
        return true;
    }

    /**
     * エラーログ情報を取得する
     *
     * @param index インデックス
     * @return ログ情報
     */
    public final byte[] fetchErrorLog(int index) {
        // Sends method 4 with the index as id and returns the raw bytes from the result.
        ErrorLogData request = new ErrorLogData();
        request.method = 4;
        request.id = index;

        return emdClient.dbExecute(request).resultData;
    }

    /**
     * エラーログの一覧情報を取得する
     *
     * @return ログ一覧情報
     */
    public final byte[] fetchErrorLogList() {
        // Sends method 3 without an id and returns the whole list as bytes.
        ErrorLogData request = new ErrorLogData();
        request.method = 3;
        return emdClient.dbExecute(request).resultData;
    }

    /**
     * 送信フラグを設定する
     *
     * @param index インデックス
     * @return 処理結果
     */
    public final boolean querySendFlag(int index) {
        // Sends method 2 for the given index and returns the boolean result flag from dbExecute.
        ErrorLogData request = new ErrorLogData();
        request.method = 2;
        request.id = index;
        return emdClient.dbExecute(request).result;
    }

    /**
     * 非DRM音源のダウンロード処理を実行する
     *
     * @param Ticket 接続先
     * @param ticket チケット
     * @param Pass パラメータ
     * @param ID パラメータ
     * @param contentId コンテンツID
     * @param back 戻り先フラグ
     * @param redir リダイレクト先
     * @param resultListenerTmp 結果リスナー
     */
    public final void executeNonDrmDownloadProcess(final String Ticket, final String ticket, final String Pass, final String ID, final String contentId, final boolean back, final String redir, EmdResultListener resultListenerTmp) {
        CustomLog.d(TAG, "executeNonDrmDownloadProcess Start");
        // The task calls back into this service through the EmdStateTransitionListener methods.
        final ContentNonDrmDownloadTask task = new ContentNonDrmDownloadTask(getApplicationContext(), ticket, this, resultListenerTmp, downloadListType);

        // タスク実行前にタスクを追加する。
        tasks.add(task);
        try {
            // Maps the arguments into the activation parameter: Ticket to the store URL, ticket to
            // the ticket, Pass to the session id, ID to the user agent, back to ready, and redir
            // to the session key.
            final EmdActivationParameter s = new EmdActivationParameter();
            s.setStoreUrl(Ticket);
            s.setTicket(ticket);
            s.setSessionId(Pass);
            s.setUserAgent(ID);
            s.setContentId(contentId);
            s.setReady(back);
            s.setSessionKey(redir);
            downloadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    CustomLog.d(TAG, "executeNonDrmDownloadProcess run() " + Thread.currentThread().getId() + " Start");
                    // An exception on the worker thread reports 29 for this ticket and logs the
                    // stack. onHandleException then removes the task, which may end the batch.
                    try {
                        task.execute(s);
                    } catch (Exception e) {
                        CustomLog.w(TAG, "executeNonDrmDownloadProcess run() Exception:" + e);
                        resultListener.onResultForDownloadMusic(29, ticket);
                        String log = "Exception StackTrace:" + CustomLog.toStringStackTrace(e);
                        CustomLog.commonLog(TAG, log, task);
                        onHandleException(task, EmdErrorCodeConstants.ERR_CD_UNEXPECTED.code, 29, ticket);
                    }
                    CustomLog.d(TAG, "executeNonDrmDownloadProcess run() " + Thread.currentThread().getId() + " End");
                }
            });
        } catch (Exception e) {
            CustomLog.w(TAG, "executeNonDrmDownloadProcess Exception:" + e);
            resultListener.onResultForDownloadMusic(29, ticket);
            String log = "Exception StackTrace:" + CustomLog.toStringStackTrace(e);
            CustomLog.commonLog(TAG, log, task);
            onHandleException(task, EmdErrorCodeConstants.ERR_CD_UNEXPECTED.code, 29, ticket);
        } finally {

            CustomLog.d(TAG, "executeNonDrmDownloadProcess End");
        }
    }

    /**
     * エラーログを取得します。
     *
     * @param index インデックス
     * @return エラーログのバイト配列
     */
    @Deprecated
    public byte[] getErrorLog(int index) {
        // Logs around fetchErrorLog and returns its bytes unchanged.
        CustomLog.d(TAG, "getErrorLog Start id=" + index);
        byte[] buf = fetchErrorLog(index);
        CustomLog.d(TAG, "getErrorLog End");
        return buf;
    }

    @Deprecated
    public byte[] getErrorLogList() {
        // Logs around fetchErrorLogList and returns its bytes unchanged.
        CustomLog.d(TAG, "getErrorLogList Start");
        byte[] buf = fetchErrorLogList();
        CustomLog.d(TAG, "getErrorLogList End");
        return buf;
    }

    @Deprecated
    public boolean setSendFlag(int index) {
        // Logs around querySendFlag and returns its result.
        boolean ret;
        CustomLog.d(TAG, "setSendFlag Start id=" + index);
        ret = querySendFlag(index);
        CustomLog.d(TAG, "setSendFlag End ret=" + ret);
        return ret;
    }

    //エラー画面の起動
    public final void startErrorActivity(String errorCode, int returnCode) {
        CustomLog.d(TAG, "startErrorActivity Start");
        // No error screen is shown for the server-unavailable code. FLAG_ACTIVITY_NEW_TASK is
        // needed to start an activity from a service context.
        if (!EmdErrorCodeConstants.ERR_CD_SERVER_UNAVAILABLE.code.equals(errorCode)) {
            Intent intent = new Intent(getApplicationContext(), ErrorActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("ERROR_CODE", errorCode);
            intent.putExtra("RETURN_CODE", returnCode);
            super.startActivity(intent);
        }
        CustomLog.d(TAG, "startErrorActivity End");
    }

    public final void removeTaskAndFinish(AbstractDownloadTask task) {
        synchronized (lock) {
            // Only the call that actually removes the task can end the batch, so a second report
            // for the same task does not post the summary twice. Running under lock ensures that a
            // concurrent enqueue either lands before the empty check or starts a new batch
            // afterwards.
            if (tasks.remove(task)) {
                if (tasks.isEmpty()) {
                    // ダウンロード完了時の処理を行う
                    notifyCompletion();
                    // 終了処理を行う
                    exitService();
                }
            }
        }
    }

    @Override
    public synchronized void onError(AbstractDownloadTask sender, String errorCode, int returnCode) {
        // Forwards the error to the UI observer only. Counters and task removal happen in the
        // other callbacks.
        if (listener != null) {
            listener.onError(errorCode, returnCode);
        }
    }

    /**
     * Progress already reaches the download list through the task's DownloadListNotifyManager;
     * the service only logs it.
     */
    @Override
    public synchronized void onUpdateProgress(AbstractDownloadTask sender, String downloadID, int progressRate) {
        // Logs the progress only. The progress is not stored or forwarded here.
        CustomLog.v(TAG, sender.lOG_TASK_ID + " onUpdateProgress " + downloadID + " " + progressRate);
    }

    @Override
    public synchronized void onTaskFinished(AbstractDownloadTask task) {
        CustomLog.d(TAG, task.lOG_TASK_ID + " onTaskFinished Start");
        // 終了したタスクをダウンロードタスクリストから削除する。
        removeTaskAndFinish(task);
        CustomLog.d(TAG, task.lOG_TASK_ID + " onTaskFinished End");
    }

    @Override
    public synchronized void onHandleException(AbstractDownloadTask sender, String errorCode, int returnCode, String ticket) {
        /*
         * 例外発生時のログ出力処理
         */
        CustomLog.d(TAG, sender.lOG_TASK_ID + " onHandleException Start errorCode=" + errorCode + " result=" + returnCode);

        // Only non-DRM tasks are handled here, and among their errors only the storage-not-mounted
        // code opens ErrorActivity.
        if (sender instanceof ContentNonDrmDownloadTask) {
            // 非DRMダウンロード時のみERRORログ出力
            if (EmdErrorCodeConstants.ERR_CD_SDCARD_NOT_MOUNTED.code.equals(errorCode)) {
                CustomLog.d(TAG, sender.lOG_TASK_ID + " onHandleException NonDRM dowmload when it is found that storage not mounted, and view ErrorActivity ");
                startErrorActivity(errorCode, returnCode);
            } else {
                CustomLog.d(TAG, sender.lOG_TASK_ID + " onHandleException NonDRM dowmload not use ErrorActivity");
            }
            // request stateが存在すればログを出力する。
            EmdSession requestState = sender.getSession();
            if(requestState != null) {
                // Called only for its effect. The return value is not used.
                requestState.getCommonLog();
            }

        } else {
            CustomLog.d(TAG, sender.lOG_TASK_ID + " onHandleException else not entry");
        }
        // Runs for every sender type, so a failed task always leaves the list and can end the
        // batch.
        removeTaskAndFinish(sender);
        CustomLog.d(TAG, sender.lOG_TASK_ID + " onHandleException End");
    }

    @Override
    public synchronized void onUpdatePrepareDownloadState(AbstractDownloadTask sender, String downloadID, int state) {
        // State -1 pushes a fresh snapshot of all running items to the UI. Any other state counts
        // one failure without adding an entry to downloadInfos.
        if (state == -1) {
            if (listener != null) {
                listener.onDownloadListChanged(executeGetDownloadInfo());
            }
        } else {
            failCount++;
            CustomLog.d(TAG, "onUpdatePrepareDownloadState mDownloadSuccessCount = %d", successCount);
            CustomLog.d(TAG, "onUpdatePrepareDownloadState mDownloadFailCount++  = %d", failCount);
        }
    }

    @Override
    public synchronized void onUpdateState(AbstractDownloadTask sender, int index, int state, int returnCode, String errorCode) {
        // Reads the item at the given index before anything else, so the index must be valid in
        // the session's metadata list.
        NonDrmContentMetaData meta = sender.getSession().getNonDrmDownloadParameter().getMetaData(index);
        final String downloadID = meta.getMmid();
        final String artistName = meta.getArtist();
        final String title = meta.getTitle();

        // States -1 and 0 only reach the UI. Any other state counts as a finished item: return
        // code -1 counts as success and any other code counts as failure. For example, a finished
        // state with 16 gives failCount + 1 and returnCode 16.
        if (state != -1 && state != 0) {
            setReturnCode(returnCode);
            updateErrorCode(errorCode);
            if (returnCode == -1) {
                successCount++;
                CustomLog.d(TAG, "onUpdateState mDownloadSuccessCount++ = %d", successCount);
                CustomLog.d(TAG, "onUpdateState mDownloadFailCount      = %d", failCount);
            } else {
                failCount++;
                CustomLog.d(TAG, "onUpdateState mDownloadSuccessCount   = %d", successCount);
                CustomLog.d(TAG, "onUpdateState mDownloadFailCount++    = %d", failCount);
            }
            // ダウンロードリスト表示用にインスタンスを生成して格納
            addDownloadInfo(sender, index, state, returnCode, errorCode);
        }
        // 外部呼び出しクラスにダウンロード状態を通知する
        if (this.listener != null) {
            // Sent for every state, including the ones that were not counted above.
            this.listener.onDownloadStateChanged(downloadID, artistName, state, returnCode, title);
        }
    }

    /**
     * Builds the entry from the item's current metadata, using the same field mapping as
     * executeGetDownloadInfo.
     */
    public final void addDownloadInfo(AbstractDownloadTask sender, int index, int state, int returnCode, String errorCode) {
        NonDrmContentMetaData meta = sender.getSession().getNonDrmDownloadParameter().getMetaData(index);
        EmdDownloadInfo info = new EmdDownloadInfo();
        info.downloadId = meta.getMmid();
        info.state = meta.getDownloadState();
        info.progress = meta.getDownloadProgress();
        info.errorCode = meta.getDownloadResult();
        info.title = meta.getTitle();
        info.fileSize = meta.getFileSize();
        info.filePath = meta.getFilePath();
        info.url = meta.getUrl();
        info.artist = meta.getArtist();
        info.album = meta.getAlbum();
        info.trackCount = meta.getTrackNo();
        downloadInfos.add(info);
    }

    /**
     * 全てのダウンロードを中断する。
     */
    public void cancelAllDownloads() {
        // Code 20 marks a user cancel, and notifyCompletion then shows no error message for it.
        cancelAllDownloadsWithCode(20);
    }

    public final void cancelAllDownloadsWithCode(int returnCode) {
        CustomLog.d(TAG, "cancelAllDownload Start");
        // Under lock so the list cannot change during the loop. Tasks stay in the list until they
        // report back through onTaskFinished or onHandleException.
        synchronized (lock) {
            for (int i = 0; i < tasks.size(); i++) {
                tasks.get(i).cancel(returnCode);
            }
        }
        CustomLog.d(TAG, "cancelAllDownload End");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CustomLog.d(TAG, "onStartCommand Start");
        // The intent can be null when the system restarts a service. The only command handled is
        // the allCancel extra.
        if (intent != null) {
            String cancel = intent.getStringExtra("allCancelFlg");
            if ("allCancel".equals(cancel)) {
                cancelAllDownloads();
            }
        }
        CustomLog.d(TAG, "onStartCommand End");
        // START_NOT_STICKY keeps the system from recreating the service after its process is
        // killed, so an interrupted batch is not resumed.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        CustomLog.d(TAG, "onBind");
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        CustomLog.d(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        // Called when the foreground service runs past its allowed time. Ending the service right
        // away gives up the foreground state as the system requires.
        super.onTimeout(startId, fgsType);

        CustomLog.e(TAG, "stop EmdService because onTimeout");
        exitService();
    }

    @Override
    public void onTimeout(int startId) {
        // Older form of the same timeout callback, handled the same way.
        super.onTimeout(startId);
        CustomLog.e(TAG, "stop EmdService because onTimeout");
        exitService();
    }

    @Override
    public void onCreate() {
        // Set first so that the logging in onCreate already follows the debuggable flag.
        CustomLog.setDebuggableFlag(this);
        CustomLog.d(TAG, "onCreate Start");
        super.onCreate();

        emdClient = new EMDDBHelper(this);
        handlerThread = new HandlerThread("AsyncQueryWorker");
        handlerThread.start();

        // ダウンロード処理タスク生成
        int threadMax = DOWNLOAD_THREAD_COUNT;
        // Three worker threads, so a fourth ticket waits in the pool's queue until a worker is
        // free.
        downloadExecutor = Executors.newFixedThreadPool(threadMax);

        // エラーログ生成
        errorLogExecutor = Executors.newSingleThreadExecutor();

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        channelId = EmdNotificationChannelCtrl.getChannelId(this);
        ErrorLogData request = new ErrorLogData();
        request.method = 5;
        // Sends method 5 once at creation, before any download can start.
        emdClient.dbExecute(request);

        // Read once here. Later changes arrive through settingsWatcher.
        wifiOnly = Settings.getDownloadOption(this) == Settings.DownloadOption.WifiOnly;

        // ネットワーク状態の変化を監視する
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                scheduleWifiCheck();
            }

            @Override
            public void onLost(Network network) {
                scheduleWifiCheck();
            }
        };
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Both capability changes and network loss go through scheduleWifiCheck, which does
            // nothing unless Wi-Fi-only mode is on and Wi-Fi is down.
            connectivityManager.registerNetworkCallback(
                    new NetworkRequest.Builder().build(),
                    networkCallback
            );
        }

        // Wi-Fiのみ設定監視開始
        settingsWatcher = Settings.createSettingChangeObserver(this, new Settings.Observer<Settings.DownloadOption>() {
            @Override
            public void onChanged(Settings.DownloadOption value) {
                CustomLog.v(TAG, "Settings onChanged = " + value.name() + " " + value.ordinal());
                // Switching to Wi-Fi-only while off Wi-Fi cancels at once with 32, without the
                // grace period. Switching away clears the flag, so a pending recheck lets the
                // downloads continue.
                if (value == Settings.DownloadOption.WifiOnly) {
                    wifiOnly = true;
                    if (!EmdCommonUtil.isWifiConnected(getApplicationContext())) {
                        cancelAllDownloadsWithCode(32);
                    }
                } else {
                    wifiOnly = false;
                }
            }
        });
        CustomLog.d(TAG, "onCreate End");
    }

    @Override
    public void onDestroy() {
        CustomLog.d(TAG, "onDestroy Start");
        super.onDestroy();
        handlerThread.quit();
        try {
            // Queued work may finish for up to SHUTDOWN_TIMEOUT_MS. After that, shutdownNow
            // interrupts the running tasks. The catch also handles an interrupted wait.
            downloadExecutor.shutdown();
            if (!downloadExecutor.awaitTermination(SHUTDOWN_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                CustomLog.w(TAG, "onDestroy ExecutorService did not terminate.");
                downloadExecutor.shutdownNow();

            }
        } catch (Exception e) {
            CustomLog.e(TAG, Log.getStackTraceString(e));
            downloadExecutor.shutdownNow();
        }
        try {
            errorLogExecutor.shutdown();
            if (!errorLogExecutor.awaitTermination(SHUTDOWN_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                CustomLog.w(TAG, "onDestroy ErrorLogExecutorService did not terminate.");
                errorLogExecutor.shutdownNow();
            }
        } catch (Exception e) {
            CustomLog.e(TAG, Log.getStackTraceString(e));
            errorLogExecutor.shutdownNow();
        }

        // Unregisters the callback only when onCreate registered it, which required a non-null
        // manager.
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

        Settings.removeSettingChangeObserver(this, settingsWatcher);
        // By the executor's default policy, a Wi-Fi check that is already scheduled still runs
        // after shutdown. No new checks are accepted.
        scheduler.shutdown();
        CustomLog.d(TAG, "onDestroy End");
        return;
    }

    /**
     * ダウンロード情報を取得します。
     *
     * @return ダウンロード情報一覧
     */
    public List<EmdDownloadInfo> getDownloadInfo() {
        CustomLog.d(TAG, "getDownloadInfo Start");
        // Logs around executeGetDownloadInfo and returns its fresh snapshot.
        List<EmdDownloadInfo> downloadInfo = executeGetDownloadInfo();
        CustomLog.d(TAG, "getDownloadInfo End");
        return downloadInfo;
    }

    /**
     * ダウンロード情報を取得します。
     *
     * このメソッドは、ダウンロード対象の曲情報を取得します。
     * ダウンロード対象の曲情報リストを返します。
     *
     * @return ダウンロード対象の曲情報リスト
     */
    public final List<EmdDownloadInfo> executeGetDownloadInfo() {
        CustomLog.d(TAG, "executeGetDownloadInfo Start");

        // Builds new EmdDownloadInfo objects under lock from every running task's metadata,
        // skipping null sessions, parameters and items. The result is the caller's own list.
        List<EmdDownloadInfo> list = new ArrayList<EmdDownloadInfo>();
        synchronized (lock) {
            for (int i = 0; i < tasks.size(); i++) {
                EmdSession reqState = tasks.get(i).getSession();
                if (reqState != null) {
                    NonDrmDownloadParameter parameter = reqState.getNonDrmDownloadParameter();
                    if (parameter != null) {
                        for (int iLoop = 0; iLoop < parameter.getCount(); iLoop++) {
                            NonDrmContentMetaData meta = parameter.getMetaData(iLoop);
                            if (meta != null) {
                                EmdDownloadInfo info = new EmdDownloadInfo();
                                info.downloadId = meta.getMmid();
                                info.state = meta.getDownloadState();
                                info.progress = meta.getDownloadProgress();
                                info.errorCode = meta.getDownloadResult();
                                info.title = meta.getTitle();
                                info.fileSize = meta.getFileSize();
                                info.filePath = meta.getFilePath();
                                info.url = meta.getUrl();
                                info.artist = meta.getArtist();
                                info.album = meta.getAlbum();
                                info.trackCount = meta.getTrackNo();
                                list.add(info);
                            }
                        }
                    }
                }
            }
        }

        CustomLog.d(TAG, "executeGetDownloadInfo End listCount = " + list.size());
        return list;
    }

    /**
     * ダウンロードを実行します。
     *
     * @param Ticket 接続先
     * @param ticket チケット
     * @param Pass パラメータ
     * @param ID パラメータ
     * @param contentId コンテンツID
     */
    public final void executeDownloadMusic(String Ticket, String ticket,
                                      String Pass, String ID, String contentId) {
        // Fixes back to false and redir to null. Only downloadNonDrmMusicWithOptions sets them.
        executeEmdNonDrmDownload(Ticket, ticket, Pass, ID, contentId, false, null);
    }

    /**
     * 非DRMのダウンロードを実行します。
     *
     * @param Ticket 接続先
     * @param ticket チケット
     * @param Pass パラメータ
     * @param ID パラメータ
     * @param contentId コンテンツID
     * @param back 戻り先フラグ
     * @param redir リダイレクト先
     */
    public final synchronized void executeEmdNonDrmDownload(String Ticket, String ticket, String Pass, String ID, String contentId, boolean back, String redir) {
        CustomLog.d(TAG, "executeEmdNonDrmDownload Start");

        boolean isPrepared = true;
        int result = -1;
        // The whole prepare-and-enqueue sequence runs under lock, so two requests with the same
        // ticket cannot both pass the duplicate check. It also ensures only one request sees an
        // empty task list and starts the foreground service. Lock ordering: this object's monitor
        // is taken before lock, the same order the synchronized callbacks use.
        synchronized (lock) {
            try {
                isPrepared = prepareDownloadMusic(ticket);
            } catch (EmdException e) {
                // The permission error returns 30 and the Wi-Fi error returns 32, and both are
                // kept in errorCode for the summary. Every other failure returns 29 and opens
                // ErrorActivity at once.
                if (EmdErrorCodeConstants.ERR_CD_EMD_RUNTIME_PERMISSION.code.equals(e.getErrorCode())) {
                    result = 30;
                    updateErrorCode(EmdErrorCodeConstants.ERR_CD_EMD_RUNTIME_PERMISSION.code);
                } else if (EmdErrorCodeConstants.ERR_CD_WIFI_ONLY.code.equals(e.getErrorCode())) {
                    result = 32;
                    updateErrorCode(EmdErrorCodeConstants.ERR_CD_WIFI_ONLY.code);
                } else {
                    result = 29;
                    startErrorActivity(e.getErrorCode(), result);
                }

                if (resultListener != null) {
                    resultListener.onResultForDownloadMusic(result, ticket);
                }
                // A rejected request counts as one failed item. For example, a permission failure
                // with nothing running gives failCount 1 and returnCode 30, and the summary then
                // shows all-failed.
                isPrepared = false;
                failCount++;
                setReturnCode(result);

                //ダウンロードリストが空の場合には通知を出す
                if (tasks.isEmpty()) {
                    notifyCompletion();
                }
            }

            if (isPrepared) {
                // Passes the current resultListener, which the task receives at creation.
                executeNonDrmDownloadProcess(Ticket, ticket, Pass, ID, contentId, back, redir, resultListener);
            }
        }

        CustomLog.d(TAG, "executeEmdNonDrmDownload End");
    }

    /**
     * ダウンロードをキャンセルします。
     * このメソッドは、指定されたチケットに対応するタスクをキャンセルします。
     *
     * @param ticket キャンセル対象のチケット
     */
    public final void executeCancelDownloadMusic(String ticket) {
        CustomLog.d(TAG, "executeCancelDownloadMusic Start");
        synchronized (lock) {
            for (int i = 0; i < tasks.size(); i++) {
                // Each task gets the ticket and decides whether the cancel applies to it.
                tasks.get(i).cancel(ticket);
            }
        }
        CustomLog.d(TAG, "executeCancelDownloadMusic End");
    }

    /**
     * ダウンロード実行依頼を受け付ける
     *
     * @param Ticket 接続先
     * @param ticket チケット
     * @param Pass パラメータ
     * @param ID パラメータ
     */
    public void downloadNonDrmMusic(String Ticket, String ticket, String Pass, String ID) {
        CustomLog.d(TAG, "downloadNonDrmMusic Start");
        CustomLog.d(TAG, "downloadNonDrmMusic mDownloadSuccessCount = %d, mDownloadFailCount = %d", successCount, failCount);

        // Type 0 is not 1, 2 or 3, so the device model decides the list type.
        setDownloadListTypeForModel(0);

        executeDownloadMusic(Ticket, ticket, Pass, ID, null);
        CustomLog.d(TAG, "downloadNonDrmMusic End");

    }

    public void downloadNonDrmMusicByType(String Ticket, String ticket, String Pass,
                                          String ID, int type) {
        CustomLog.d(TAG, "downloadNonDrmMusic Start");
        CustomLog.d(TAG, "downloadNonDrmMusic mDownloadSuccessCount = %d, mDownloadFailCount = %d", successCount, failCount);

        // Types 1 to 3 are kept. Any other value falls back to the model check.
        setDownloadListTypeForModel(type);

        executeDownloadMusic(Ticket, ticket, Pass, ID, null);
        CustomLog.d(TAG, "downloadNonDrmMusic End");
    }

    public void downloadNonDrmMusicWithExtra(String drmID, String ticket, String Pass, String ID, String contentId) {
        CustomLog.d(TAG, "downloadNonDrmMusic Start");
        CustomLog.d(TAG, "downloadNonDrmMusic mDownloadSuccessCount = %d, mDownloadFailCount = %d", successCount, failCount);

        setDownloadListTypeForModel(0);
        // drmID takes the Ticket position, so it becomes the store URL.
        executeDownloadMusic(drmID, ticket, Pass, ID, contentId);
        CustomLog.d(TAG, "downloadNonDrmMusic End");
    }

    public void downloadNonDrmMusicWithExtraByType(String Ticket, String ticket, String Pass,
                                                   String ID, String contentId, int type) {
        CustomLog.d(TAG, "downloadNonDrmMusic Start");
        CustomLog.d(TAG, "downloadNonDrmMusic mDownloadSuccessCount = %d, mDownloadFailCount = %d", successCount, failCount);

        setDownloadListTypeForModel(type);

        executeDownloadMusic(Ticket, ticket, Pass, ID, contentId);
        CustomLog.d(TAG, "downloadNonDrmMusic End");
    }

    public void downloadNonDrmMusicWithOptions(String Ticket, String ticket, String Pass, String ID, String contentId, int type, boolean requestDeviceCode, boolean back, String redir) {
        CustomLog.d(TAG, "downloadNonDrmMusic Start");
        CustomLog.d(TAG, "downloadNonDrmMusic mDownloadSuccessCount = %d, mDownloadFailCount = %d", successCount, failCount);

        // The caller's flag replaces the model check, and back and redir are passed through
        // unchanged.
        setDownloadListType2(type, requestDeviceCode);

        executeEmdNonDrmDownload(Ticket, ticket, Pass, ID, contentId, back, redir);

        CustomLog.d(TAG, "downloadNonDrmMusic End");
    }

    /**
     * ダウンロードを中断する。
     *
     * @param ticket 中断対象のチケット
     */
    public void cancelDownloadMusic(String ticket) {
        CustomLog.d(TAG, "cancelDownloadMusic Start");
        // Logs around executeCancelDownloadMusic.
        executeCancelDownloadMusic(ticket);
        CustomLog.d(TAG, "cancelDownloadMusic End");
    }

    /**
     * ユーザーエージェントを取得します。
     *
     * @return ユーザーエージェント
     */
    public final String getUserAgent() {
        String appVersionName = "";
        try {
            appVersionName = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA).versionName;
        } catch (Exception e) {
            // 取得できない場合は空文字のまま
        }
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        // For example, version 5.0 on API 33 gives MUSICSTORE/5.0;/(model;device;33). If the
        // package lookup throws, the version part is empty.
        return String.format("%s/%s;/(%s;%s;%s)", "MUSICSTORE", appVersionName, Build.MODEL, Build.DEVICE, sdkVersion);
    }

    /**
     * 結果リスナーを設定します。
     *
     * @param listener 結果リスナー
     */
    public void setOnResultListener(EmdResultListener listener) {
        CustomLog.d(TAG, "setOnResultListener Start");
        //追加すべきか否かはprepareDownloadMusicで行う
        this.resultListener = listener;
        CustomLog.d(TAG, "setOnResultListener End");
    }

    public void setListener(Listener listener) {
        // Replaces the observer, or removes it when null. Callbacks read the volatile field on
        // each call.
        this.listener = listener;
    }

    /**
     * Observer called from the service's synchronized callbacks, on whichever thread the task
     * reports from.
     */
    public static interface Listener {
        void onDownloadListChanged(List<EmdDownloadInfo> downloadInfos);
        void onDownloadStateChanged(String downloadId, String artistName, int state, int returnCode, String title);
        void onError(String errorCode, int returnCode);
    }

    /**
     * このサービスのBinderクラスです。
     */
    public class LocalBinder extends Binder {
        /**
         * サービスを取得します。
         *
         * @return サービス
         */
        public EmdService getService() {
            // Returns the live service instance, so callers use the same object and shared state
            // as the download callbacks.
            return EmdService.this;
        }
    }
}
