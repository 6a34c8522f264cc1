/*
 * Runs as a Callable that may bind to a download-list service in another package, then drains a
 * queue of operation bundles on its own thread and forwards each to that service. Other threads
 * enqueue work through the post methods, which pack their arguments into bundles keyed by the
 * BundleKey names. call() polls the shared queue every 10 ms and dispatches by opcode until the
 * state turns FINISHED. The counts set by postStartDownload decide when the loop ends, and the
 * bind latch lets call() stop waiting when the work ends before a connection arrives. Errors never
 * propagate; they collect in a timestamped log read through getErrorLog.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DownloadListClient implements Callable<Boolean> {
    /**
     * IDLE holds from construction until call() has finished waiting for the bind, and the post
     * methods check it to tell whether the loop has started. FINISHED is the only exit condition
     * besides an interrupt.
     */
    public class ServiceState {
        public static final int IDLE = 1000;
        public static final int RUNNING = 1001;
        public static final int FINISHED = 1002;
    }

    /**
     * Values stored under KEY_OPCODE; call() dispatches on these, and a bundle with any other
     * value is dequeued and ignored.
     */
    public class Opcode {
        public static final int OP_SET_PREPARE_STATE = 0;
        public static final int OP_START_DOWNLOAD = 1;
        public static final int OP_SET_DOWNLOAD_STATE = 2;
        public static final int OP_PROGRESS = 3;
        public static final int OP_SAVE_TO_DB = 4;
    }

    /**
     * Keys read by the execute methods. Several post methods write the same strings as literals,
     * so a key renamed here must be renamed there too.
     */
    public class BundleKey {
        public static final String KEY_OPCODE = "Opcode";
        public static final String KEY_TICKET = "Ticket";
        public static final String KEY_MMID = "Mmid";
        public static final String KEY_ALBUM_ID = "AlbumId";
        public static final String KEY_STATE = "State";
        public static final String KEY_RESULT = "Result";
        public static final String KEY_PERCENT = "Percent";
        public static final String KEY_INFO_LIST = "Infolist";
        public static final String KEY_INFO = "Info";
    }

    public String packageName = null;
    /**
     * Shared between the posting threads and the call() thread; every access is wrapped in
     * synchronized on this list.
     */
    public final LinkedList<Bundle> operationQueue = new LinkedList<>();
    public Context context;
    public DownloadListService2 downloadListService;
    public ResultListener3 callback = null;
    /**
     * Written by call() and the execute methods on the worker thread, and read by the post methods
     * on the posting thread.
     */
    public int state = ServiceState.IDLE; // wait
    /**
     * Set to the list size by postStartDownload and decremented by postSetDownloadState only while
     * state is IDLE; reaching zero releases the bind latch.
     */
    public int unfinishedCount; //未提出の完了タスク数
    /**
     * Set together with unfinishedCount but decremented on the worker thread by
     * executeSetDownloadState; reaching zero ends the loop. Example: three items give 3, and the
     * third terminal state executed brings it to 0.
     */
    public int pendingDownloads; //実行中ダウンロード数

    /**
     * Count of one, so the first countDown releases call(). The connection callback or a post
     * method that sees the work end before binding may release it; later countDowns have no
     * effect.
     */
    public CountDownLatch bindLatch = new CountDownLatch(1);

    /**
     * Synchronized on itself by both reader and writer, because either thread may append.
     */
    public StringBuilder errorLog = new StringBuilder();

    /**
     * Only 2 and 3 cause a bind; any other mode runs the queue with no service, so every execute
     * method takes its null branch.
     */
    public final int mode;
    public boolean bound = false;

    public static final String TAG = "bn0";
    public static final long TIMEOUT_MINUTES = 1L;
    // mode 2 でバインドするサービス
    public static final String IMP_PACKAGE = "com.lanretix.android.imp";
    public static final String IMP_SERVICE_CLASS = "com.lanretix.android.imp.downloadlist.DownloadListService";

    // mode 3 でバインドするサービス
    public static final String UTAPASS_PACKAGE = "com.lanretix.android.UtaPass";
    public static final String UTAPASS_SERVICE_CLASS = "com.lanretix.android.UtaPass.DownloadListService";

    public DownloadListClient(Context context, String packageName, ResultListener3 callback, int mode) {
        this.context = context;
        this.packageName = packageName;
        this.callback = callback;
        this.mode = mode;
    }

    /**
     * Handed to the service at registration and forwarded unchanged to callback, so callback has
     * to be non-null once the service can respond.
     */
    public DownloadListListener listener = new DownloadListListener.ListenerStub() {
        @Override
        public void onResult(String mmid, int result, String filePath) {
            callback.onResult(mmid, result, filePath);
        }

        @Override
        public void onMessage(String message) {
            callback.onMessage(message);
        }
    };

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            EmdLog.logDebug(TAG, "onServiceConnected");
            // Assigned on the connection's thread while call() waits on the latch.
            downloadListService = DownloadListService2.Stub.asInterface(service);

            // Registration and the initial status report are tried separately, so a failure in one
            // still lets the other run.
            try {
                downloadListService.registerCallback(packageName, listener);
            } catch (RemoteException e) {
                appendErrorLog(EmdLog.stackTraceToString(e));
            }
            try {
                // Reports the package name with state 0 and result -1 through the same setStatus
                // call that executeSetPrepareState uses with a ticket.
                downloadListService.setStatus(packageName, 0, -1);
            } catch (RemoteException e2) {
                appendErrorLog(EmdLog.stackTraceToString(e2));
            }
            // Counted down even if both remote calls failed, so call() never waits out the timeout
            // once a connection exists.
            bindLatch.countDown();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            EmdLog.logDebug(TAG, "onServiceDisconnected");
            // Clearing the reference makes queued operations skip their remote calls and skips the
            // unregister in call(); unbind still runs because bound stays true.
            downloadListService = null;
        }
    };

    @Override
    public Boolean call() throws Exception {
        if (mode == 2 || mode == 3) {
            // The action is the interface's class name; mode 3 replaces it with its own action,
            // while mode 2 keeps it and adds an explicit component.
            Intent intent = new Intent(DownloadListService2.class.getName());
            if (mode == 3) {
                intent.setClassName(UTAPASS_PACKAGE, UTAPASS_SERVICE_CLASS);
                intent.setAction("DownloadListService.action.BIND_EMD");
            } else {
                intent.setClassName(IMP_PACKAGE, IMP_SERVICE_CLASS);
            }
            // bound records whether bindService returned true and later decides whether
            // unbindService runs.
            bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            if (bound) {
                try {
                    EmdLog.logDebug(TAG, "execute wait service onConnected");
                    // A timeout is logged but not fatal: the loop still starts, and operations run
                    // without a service if none connected.
                    if (!bindLatch.await(TIMEOUT_MINUTES, TimeUnit.MINUTES)) {
                        appendErrorLog("TimeOut wait bind DownloadListService");
                    }
                } catch (InterruptedException e) {
                    appendErrorLog(EmdLog.stackTraceToString(e));
                }
            } else {
                appendErrorLog("bindService is failed");
            }
        }

        // From here the post methods no longer release the latch, since they only do so while
        // state is IDLE.
        state = ServiceState.RUNNING; // running
        while (state == ServiceState.RUNNING) {
            Bundle bundle;
            synchronized (operationQueue) {
                // poll returns null on an empty queue instead of blocking; the 10 ms sleep below
                // handles that case.
                bundle = operationQueue.poll();
            }

            if (bundle == null) {
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    appendErrorLog(EmdLog.stackTraceToString(e));
                    // Restores the interrupt flag and leaves the loop, so cleanup still runs with
                    // state left RUNNING.
                    Thread.currentThread().interrupt();
                    break;
                }
            } else {
                int opcode = bundle.getInt(BundleKey.KEY_OPCODE);
                EmdLog.logDebug(TAG, "execute operation code = " + opcode);

                try {
                    switch (opcode) {
                        case Opcode.OP_SET_PREPARE_STATE:
                            executeSetPrepareState(bundle);
                            break;
                        case Opcode.OP_START_DOWNLOAD:
                            executeStartDownload(bundle);
                            break;
                        case Opcode.OP_SET_DOWNLOAD_STATE:
                            executeSetDownloadState(bundle);
                            break;
                        case Opcode.OP_PROGRESS:
                            executeProgress(bundle);
                            break;
                        case Opcode.OP_SAVE_TO_DB:
                            executeSaveToLismoDb(bundle);
                            break;
                    }
                } catch (Exception e2) {
                    appendErrorLog(EmdLog.stackTraceToString(e2));
                    // Dropping the reference makes later operations skip their remote calls. It
                    // also skips the unregister at the end.
                    downloadListService = null;
                }
            }
        }

        // Unregistering happens only while a service reference is held; unbinding whenever bound.
        if (downloadListService != null) {
            try {
                EmdLog.logDebug(TAG, "execute unregisterDownloadListListener");
                downloadListService.unregisterCallback(listener);
            } catch (RemoteException e3) {
                appendErrorLog(EmdLog.stackTraceToString(e3));
            }
        }
        if (bound) {
            EmdLog.logDebug(TAG, "execute unbindService");
            context.unbindService(serviceConnection);
        }

        // Returns true whenever call() completes; problems surface only through getErrorLog and
        // the callback.
        return Boolean.valueOf(true);
    }

    /**
     * ===========================================================
     * <h1>実際の処理</h1>
     * ===========================================================
     */

    public final void executeProgress(Bundle bundle) throws RemoteException {
        // Sends the percent through removeTrack, and is skipped silently when no service is held.
        EmdLog.logDebug(TAG, "executeProgressForDownloadMusic");

        if (downloadListService != null) {
            String mmid = bundle.getString(BundleKey.KEY_MMID);
            int percent = bundle.getInt(BundleKey.KEY_PERCENT);
            EmdLog.logDebug(TAG, "mmid = " + mmid + " percent = " + percent);
            downloadListService.removeTrack(mmid, percent);
        }
    }

    /**
     * Hands the item bundle to the service when connected. Without a service, an item with drmFlag
     * 1 is reported through callback with result 29. Any other item's file is scanned, and the
     * callback fires later from the scan listener with result -1 and the path. A missing Info
     * parcelable reports a null id with 29.
     */
    public final void executeSaveToLismoDb(Bundle bundle) throws RemoteException {
        EmdLog.logDebug(TAG, "executeSaveToLismoDb");
        final Bundle info = bundle.getParcelable(BundleKey.KEY_INFO);
        if (info != null) {
            if (downloadListService != null) {
                downloadListService.sendBundle(info);
                return;
            }
            String message = "executeSaveToLismoDb DownloadListService is null";
            EmdLog.logVerbose(TAG, message);
            if (info.getInt("drmFlag") == 1) {
                appendErrorLog("executeSaveToLismoDb DRM content failed to move");
                callback.onResult(info.getString("mmid"), 29, null);
                return;
            }
            EmdLog.logVerbose(TAG, "non DRM content, MediaScannerConnection.scanFile()");
            final int contentType = info.getInt("contentType");
            MediaScannerConnection.scanFile(context, new String[]{info.getString("filePath")},
                    null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            EmdLog.logVerbose(DownloadListClient.TAG, "executeSaveToLismoDb onScanCompleted path = " + path + " uri = " + uri);
                            EmdLog.logVerbose(DownloadListClient.TAG, "contentType = " + contentType);
                            // When contentType is 1 and the scan produced a URI, the is_ringtone,
                            // is_notification and is_alarm columns of that media row are set to 1.
                            if (contentType == 1 && uri != null) {
                                ContentValues values = new ContentValues();
                                values.put("is_ringtone", Integer.valueOf(1));
                                values.put("is_notification", Integer.valueOf(1));
                                values.put("is_alarm", Integer.valueOf(1));
                                context.getContentResolver().update(uri, values, null, null);
                            }
                            // Runs for every completed scan, including when uri is null, so the
                            // caller hears back either way.
                            callback.onResult(info.getString("mmid"), -1, path);
                        }
                    });
            return;
        }
        String message2 = "executeSaveToLismoDb Bundle.getParcelable() is null";
        appendErrorLog(message2);
        callback.onResult(null, 29, null);
    }

    public final void executeSetDownloadState(Bundle bundle) throws RemoteException {
        EmdLog.logDebug(TAG, "executeSetStateForDownloadMusic");

        // The state is read even with no service, so the completion count below still advances.
        String mmid = bundle.getString(BundleKey.KEY_MMID);
        int state = bundle.getInt(BundleKey.KEY_STATE);

        if (downloadListService != null) {
            String albumId = bundle.getString(BundleKey.KEY_ALBUM_ID);
            int result = bundle.getInt(BundleKey.KEY_RESULT);
            downloadListService.updateItem(mmid, albumId, state, result);
        } else {
            appendErrorLog("executeSetStateForDownloadMusic mDownloadListService is null");
        }

        // 全ダウンロード完了→FINISHED
        if ((state == 1 || state == 3 || state == 2) && --pendingDownloads == 0) {
            this.state = ServiceState.FINISHED;
        }
    }

    public final void executeSetPrepareState(Bundle bundle) throws RemoteException {
        EmdLog.logDebug(TAG, "executeSetStateForPrepareDownload");

        int state = bundle.getInt(BundleKey.KEY_STATE);

        if (downloadListService != null) {
            String ticket = bundle.getString(BundleKey.KEY_TICKET);
            int result = bundle.getInt(BundleKey.KEY_RESULT);
            EmdLog.logDebug(TAG, "ticket = " + ticket + " state = " + state + " result = " + result);
            downloadListService.setStatus(ticket, state, result);
        } else {
            appendErrorLog("executeSetStateForPrepareDownload mDownloadListService is null");
        }

        // State 2 ends the loop regardless of the service call, and bundles still queued behind it
        // are not executed.
        if (state == 2) {
            this.state = ServiceState.FINISHED;
            appendErrorLog("executeSetStateForPrepareDownload State is ERROR");
        }
    }

    public final void executeStartDownload(Bundle bundle) throws RemoteException {
        EmdLog.logDebug(TAG, "executeStartDownloadMusic");

        // Passes the ticket and item list built by postStartDownload; with no service the list is
        // dropped, while the counters set when posting stay as they were.
        if (downloadListService != null) {
            String ticket = bundle.getString(BundleKey.KEY_TICKET);
            ArrayList infoList = bundle.getParcelableArrayList(BundleKey.KEY_INFO_LIST);
            downloadListService.updateBundles(ticket, infoList);
            return;
        }
        appendErrorLog("executeStartDownloadMusic mDownloadListService is null");
    }

    /**
     * ===========================================================
     * <h1>call from parent thread</h1>
     * ===========================================================
     */

    public int getMode() {
        return mode;
    }

    public String getErrorLog() {
        // Returns a snapshot under the same lock used for appending.
        synchronized (errorLog) {
            return errorLog.toString();
        }
    }

    public boolean isBound() {
        return bound;
    }

    /**
     * Runs on the posting thread; like the other post methods it only enqueues, and the call()
     * thread performs the remote work in posting order.
     */
    public void postProgress(String mmid, int percent) {
        EmdLog.logDebug(TAG, "postProgressForDownloadMusic mmid = " + mmid + " percent = " + percent);
        Bundle bundle = new Bundle();
        bundle.putInt("Opcode", 3);
        bundle.putString("Mmid", mmid);
        bundle.putInt("Percent", percent);
        synchronized (this.operationQueue) {
            this.operationQueue.offer(bundle);
        }
    }

    /**
     * Wraps the caller's bundle under Info; executeSaveToLismoDb reads mmid, drmFlag, contentType
     * and filePath from it.
     */
    public void postSaveToLismoDb(Bundle bundle) {
        EmdLog.logDebug(TAG, "postSaveToLismoDb");
        Bundle bundle2 = new Bundle();
        bundle2.putInt("Opcode", 4);
        bundle2.putParcelable("Info", bundle);
        synchronized (this.operationQueue) {
            this.operationQueue.offer(bundle2);
        }
    }

    public void postSetDownloadState(String mmId, String albumId, int state, int result) {
        EmdLog.logDebug(TAG,
                "executeSetStateForDownload mmid = " + mmId + " albumId = " + albumId + " state = " + state + " result = " + result);
        Bundle bundle = new Bundle();
        bundle.putInt(BundleKey.KEY_OPCODE, 2);
        bundle.putString(BundleKey.KEY_MMID, mmId);
        bundle.putString(BundleKey.KEY_ALBUM_ID, albumId);
        bundle.putInt(BundleKey.KEY_STATE, state);
        bundle.putInt(BundleKey.KEY_RESULT, result);
        synchronized (this.operationQueue) {
            this.operationQueue.offer(bundle);
        }
        // 未バインドのまま全ダウンロード完了→バインド待ちを解除
        if (state == 1 || state == 3 || state == 2) {
            if (this.state == ServiceState.IDLE && --this.unfinishedCount == 0) {
                appendErrorLog("postSetStateForDownloadMusic download finished, but not bound");
                this.bindLatch.countDown();
            }
        }
    }

    public void postSetPrepareState(String ticket, int state, int result) {
        EmdLog.logDebug(TAG, "postSetStateForPrepareDownload ticket = " + ticket + " state = " + state + " result = " + result);
        Bundle bundle = new Bundle();
        bundle.putInt("Opcode", 0);
        bundle.putString("Ticket", ticket);
        bundle.putInt("State", state);
        bundle.putInt("Result", result);
        synchronized (this.operationQueue) {
            this.operationQueue.offer(bundle);
        }
        // 未バインドのままエラー終了→バインド待ちを解除
        if (state == 2 && this.state == ServiceState.IDLE) {
            appendErrorLog("postSetStateForPrepareDownload download finished, but not bound");
            this.bindLatch.countDown();
        }
    }

    public void postStartDownload(String ticket, ArrayList<Bundle> infoList) {
        EmdLog.logDebug(TAG, "postStartDownloadMusic");
        // Both counters take the list size here, so this call has to precede the
        // set-download-state calls for the same items.
        pendingDownloads = infoList.size();
        unfinishedCount = infoList.size();
        Bundle bundle = new Bundle();
        bundle.putInt("Opcode", 1);
        bundle.putString("Ticket", ticket);
        bundle.putParcelableArrayList("Infolist", infoList);
        synchronized (this.operationQueue) {
            this.operationQueue.offer(bundle);
        }
    }

    /**
     * Each entry carries month, day, 24-hour time and milliseconds in the Japan locale, then the
     * EMD marker, the tag and the message, one per line. A new SimpleDateFormat is built on each
     * call, so no formatter is shared between threads.
     */
    public final void appendErrorLog(String str) {
        EmdLog.logDebug(TAG, "appendErrorLog() : " + str);
        Date date = new Date();
        DateFormat format = new SimpleDateFormat("MM'-'dd' 'kk':'mm':'ss'.'SSS' EMD : '", Locale.JAPAN);
        synchronized (errorLog) {
            errorLog.append(format.format(date)).append(String.format(" %s:%s", TAG, str)).append("\n");
        }
    }
}
