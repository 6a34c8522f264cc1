/*
 * Runs one download session from start to end. execute starts the DownloadListClient on its own
 * thread and runs activation to get license info. downloadContent then hands the items to a pool
 * of at most two DownloadTask3 workers and waits for them. Progress and result callbacks arriving
 * through ResultListener3 go both to the downloader client and to the session listener.
 * requestState is the shared record: execute replaces it on every run, and the callbacks read item
 * metadata and return codes from it. Success ends in notifyFinish and any caught failure ends in
 * handleError; both report the current return code.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.lanretix.android.lismo.emd.exception.EmdException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DownloadTask extends Session implements ResultListener3 {
    /**
     * Log tag; the scan-completion callback reads it through getTag().
     */
    public static final String TAG = "YV";
    public DownloadListClient downloader;
    /**
     * Workers queued by downloadContent. Position k here pairs with position k of pendingIndexes,
     * which holds that worker's item index, so onResult can find the worker for an item.
     */
    public List<Callable<Boolean>> pendingTasks;
    private final List<Integer> pendingIndexes = new ArrayList<>();

    /**
     * The final int is only passed on to DownloadListClient, which also receives this task as an
     * argument.
     */
    public DownloadTask(Context context, String str, DownloadEventListener downloadEventListener, DownloadResultReporter downloadResultReporter, int i) {
        super(context, str, downloadEventListener, downloadResultReporter);
        this.downloader = null;
        this.pendingTasks = new ArrayList();
        this.downloader = new DownloadListClient(context, str, this, i);
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onCancelDownloadMusic(String str) {
        EmdLog.logDebug(TAG, this.sessionName + " onCancelDownloadMusic mmid = " + str);
        cancelDownload(str);
    }

    @Override
    public void onResultForDownloadContent(String str, int i) {
        // Turns the result code into a status for the downloader: -1 gives 0, and any other value,
        // e.g. 22, gives 2. The raw code is still passed along with it.
        int i2;
        if (i != -1) {
            i2 = 2;
        } else {
            i2 = 0;
        }
        this.downloader.notifyDownloadResult(str, i2, i);
        this.listener.onDownloadResult(this, str, i);
    }

    @Override
    public void onResultForYLicenger(int i, int i2, int i3, String str) {
        // Index i selects the item in the activation result. Its id and download path go to the
        // downloader, while the listener gets the raw index and codes.
        String mmid = this.requestState.getNonDrmDownloadParameter().getMetaData(i).getMmid();
        String path = this.requestState.getNonDrmDownloadParameter().getMetaData(i).getDownloadPath();
        this.downloader.notifyLicenseResult(mmid, path, i2, i3);
        this.listener.onLicenseResult(this, i, i2, i3, str);
    }

    @Override
    public void onYOnTagResult(int i, Bundle bundle) {
        // Only the bundle is forwarded; the index argument is not used.
        this.downloader.handleTagResult(bundle);
    }

    @Override
    public void onResultForYOnDownloading(int i, String str, int i2) {
        this.downloader.notifyDownloading(str, i2);
        this.listener.onDownloading(this, str, i2);
    }

    @Override
    public void onResult(String str, int i, String str2) {
        EmdLog.logDebug(TAG, this.sessionName + " onResultForSaveToLismoDb mmid = " + str + " result = " + i + " filePath = " + str2);
        // The item's index is looked up from its id, and the same index is used to find its worker
        // at the end.
        int indexByMMID = this.requestState.getNonDrmDownloadParameter().getIndexByMMID(str);
        final SongMetadata metaData = this.requestState.getNonDrmDownloadParameter().getMetaData(indexByMMID);
        // Deleting or scanning happens only when the result is not -1. Both use the old file path,
        // because the path is updated only afterwards.
        if (i != -1) {
            // Items with DRM type 1 are removed from disk; a result of 30 is also recorded as that
            // item's thread return code.
            if (metaData.getDrmType() == 1) {
                EmdLog.logDebug(TAG, this.sessionName + " onResultForSaveToLismoDb result = " + Integer.toHexString(i) + " deleteContent path = " + metaData.getFilePath());
                EmdLog.logCommon(TAG, this.sessionName + " onResultForSaveToLismoDb result = " + Integer.toHexString(i) + " deleteContent path = " + metaData.getFilePath() + "\n", this);
                EmdFileWriter.deleteContent(metaData.getFilePath());
                if (i == 30) {
                    this.requestState.setThreadReturnCode(indexByMMID, i);
                }
            } else {
                // Other items go to the media scanner, whose callback runs later, after this
                // method has returned.
                MediaScannerConnection.scanFile(getContext(), new String[]{metaData.getFilePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
                    public void onScanCompleted(String str3, Uri uri) {
                        EmdLog.logVerbose(DownloadTask.getTag(), "onScanCompleted path = " + str3 + " uri = " + uri);
                        EmdLog.logVerbose(DownloadTask.getTag(), "contentType = " + ((int) metaData.getContentType()));
                        // Only content type 1 with a non-null scan uri is marked as a ringtone,
                        // notification and alarm sound; a null uri is skipped.
                        if (metaData.getContentType() == 1 && uri != null) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("is_ringtone", 1);
                            contentValues.put("is_notification", 1);
                            contentValues.put("is_alarm", 1);
                            DownloadTask.this.getContext().getContentResolver().update(uri, contentValues, null, null);
                        }
                    }
                });
            }
        }
        // A null new path keeps the existing one. After that, the worker queued for this item is
        // told the file moved; it is found through the item's position in pendingIndexes.
        if (str2 != null) {
            metaData.setFilePath(str2);
        }
        ((DownloadTask3) this.pendingTasks.get(this.pendingIndexes.indexOf(indexByMMID))).onFileMoved();
    }

    public final void downloadContent(EmdSession emdSession, EmdLicenseInfo emdLicenseInfo) {
        EmdLog.logDebug(TAG, this.sessionName + " downloadContent Start");
        int count = emdLicenseInfo.getCount();
        EmdLog.logDebug(TAG, this.sessionName + " totalContentNum = " + count);
        // A count below 1 skips all work. This also keeps the Math.min pool size at 1 or more,
        // because newFixedThreadPool rejects 0.
        if (count < 1) {
            EmdLog.logDebug(TAG, this.sessionName + " no data");
        } else {
            EmdLog.logDebug(TAG, this.sessionName + " Multi download");
            // The current return code is reported before any item starts.
            onResultForDownloadContent(emdSession.getTicket(), this.requestState.getReturnCode());
            // Every item's metadata goes to the downloader as a bundle, including items that are
            // rejected below.
            ArrayList<Bundle> arrayList = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                arrayList.add(emdLicenseInfo.getMetaData(i).toBundle());
            }
            this.downloader.postStartDownload(this.taskId, arrayList);
            // At most two items download at once: 5 items use 2 threads, and 1 item uses 1.
            ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(Math.min(count, 2));
            this.requestState.initThreadLogs(count);
            try {
                for (int i2 = 0; i2 < count; i2++) {
                    // A DRM type 1 item needs a bound downloader; if it is not bound, the item
                    // fails at once with code 31 and is never queued. Example: with 3 items where
                    // item 1 fails this check, pendingTasks holds workers for 0 and 2 and
                    // pendingIndexes is [0, 2].
                    if (emdLicenseInfo.getMetaData(i2).getDrmType() == 1 && !this.downloader.isBound()) {
                        EmdLog.logVerbose(TAG, "DRM_ON && DownloadList bind failed");
                        this.reporter.reportContentResult(31, this.requestState.getActivationParameter().getTicket(), emdLicenseInfo.getMmid(i2), null);
                        onResultForYLicenger(i2, 2, 31, ErrorCode.NO_OPPOSING_DOWNLOADLISTSERVICE.code);
                    } else {
                        DownloadTask3 downloadTask3 = new DownloadTask3(this, i2, this.reporter);
                        this.pendingTasks.add(downloadTask3);
                        this.pendingIndexes.add(i2);
                    }
                }
                EmdLog.logDebug(TAG, this.sessionName + " wait for download thread finish.");
                // Blocks until every queued task finishes. An interrupt is logged and the
                // interrupt flag is restored.
                executorServiceNewFixedThreadPool.invokeAll(this.pendingTasks);
            } catch (InterruptedException e) {
                EmdLog.logError(TAG, this.sessionName + " downloadContent Exception:" + e);
                EmdLog.logCommon(TAG, this.sessionName + " downloadContent Exception:" + e, this);
                Thread.currentThread().interrupt();
            } finally {
                // The pool is shut down on every path, including after an interrupt.
                executorServiceNewFixedThreadPool.shutdown();
            }
        }
        EmdLog.logDebug(TAG, this.sessionName + " downloadContent End");
    }

    /**
     * The returned code is whatever requestState already holds and does not come from the
     * exception. The exception is only logged, and str reaches the listener as the error code.
     */
    public final int handleError(Exception exc, String str) {
        String ticketID;
        EmdLog.logDebug(TAG, this.sessionName + " errorProc Start");
        EmdLog.logCommon(TAG, "errorProc:" + EmdLog.stackTraceToString(exc), this);
        EmdLog.logError(TAG, Log.getStackTraceString(exc));
        EmdSession emdSessionD = this.requestState.getActivationParameter();
        // The activation parameter is null when execute got a null session, so the report then
        // carries a null ticket.
        if (emdSessionD != null) {
            ticketID = emdSessionD.getTicket();
        } else {
            ticketID = null;
        }
        int returnCode = this.requestState.getReturnCode();
        this.reporter.reportResult(returnCode, ticketID);
        this.listener.onError(this, str, returnCode, ticketID);
        EmdLog.logDebug(TAG, this.sessionName + " errorProc End");
        return returnCode;
    }

    public int execute(EmdSession emdSession) {
        EmdLog.logDebug(TAG, this.sessionName + " execute Start");
        // A single thread that runs the downloader client alongside this method.
        ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor();
        try {
            try {
                // The downloader is submitted before requestState is replaced. execute waits on it
                // with get() only after downloadContent returns.
                Future<?> futureSubmit = executorServiceNewSingleThreadExecutor.submit(this.downloader);
                // Each run starts from a fresh request state.
                this.requestState = new DownloadRequestState();
                // A null session sets return code 22, reports it, and then throws, so the
                // EmdException handler below turns it into an error return.
                if (emdSession == null) {
                    EmdLog.logWarning(TAG, this.sessionName + " execute EmdActivationParameter is null.");
                    String str = this.sessionName;
                    ErrorCode errorCode = ErrorCode.ERR_CD_EMPTY_CP_URL;
                    EmdLog.logCommon(TAG, str + " execute EmdActivationParameter is null." + errorCode.code, this);
                    this.requestState.setReturnCode(22);
                    onResultForDownloadContent(null, this.requestState.getReturnCode());
                    throw new EmdException("EmdActivationParameter is null.", errorCode);
                } else {
                    this.requestState.setActivationParameter(emdSession);
                    // Ticket and session IDs are credentials and are not written to the log.
                    EmdLog.logCommon(TAG, this.sessionName + " StoreURL = " + this.requestState.getActivationParameter().getStoreUrl() + "TicketID = ***" + "SessionID = ***", this);
                    // Activation may throw EmdException. Its result drives downloadContent and is
                    // kept so the callbacks can read item metadata from it.
                    EmdLicenseInfo emdLicenseInfoExecuteActivation = executeActivation();
                    this.requestState.setNonDrmDownloadParameter(emdLicenseInfoExecuteActivation);
                    EmdLog.logCommon(TAG, this.sessionName + " Contents value = " + this.requestState.getNonDrmDownloadParameter().getCount() + "UserID = " + this.requestState.getNonDrmDownloadParameter().getUserId() + "LimitTime = " + this.requestState.getNonDrmDownloadParameter().getLimitTime(), this);
                    downloadContent(emdSession, emdLicenseInfoExecuteActivation);
                    // Blocks until the downloader's own task completes; a failure in that task
                    // shows up here as ExecutionException.
                    futureSubmit.get();
                    EmdLog.logCommon(TAG, this.sessionName + " " + this.downloader.getDownloader(), this);
                    notifyFinish();
                }
            } catch (EmdException e) {
                // EmdException carries its own error code; the handlers below all use
                // ERR_CD_UNEXPECTED.
                String errorCode2 = e.getErrorCode();
                EmdLog.logCommon(TAG, this.sessionName + " execute, The error has occured. " + errorCode2, this);
                return handleError(e, errorCode2);
            } catch (InterruptedException e2) {
                EmdLog.logCommon(TAG, this.sessionName + " execute Exception:" + e2, this);
                EmdLog.logError(TAG, Log.getStackTraceString(e2));
                String str2 = ErrorCode.ERR_CD_UNEXPECTED.code;
                EmdLog.logWarningFormatted(TAG, this.sessionName + " execute, The error has occured. {%s}", str2);
                return handleError(e2, str2);
            } catch (ExecutionException e3) {
                EmdLog.logCommon(TAG, this.sessionName + " execute Exception:" + e3, this);
                EmdLog.logError(TAG, Log.getStackTraceString(e3));
                String str3 = ErrorCode.ERR_CD_UNEXPECTED.code;
                EmdLog.logWarningFormatted(TAG, this.sessionName + " execute, The error has occured. {%s}", str3);
                return handleError(e3, str3);
            } catch (RuntimeException e4) {
                EmdLog.logCommon(TAG, this.sessionName + " execute Exception:" + e4, this);
                EmdLog.logError(TAG, Log.getStackTraceString(e4));
                String str4 = ErrorCode.ERR_CD_UNEXPECTED.code;
                EmdLog.logWarningFormatted(TAG, this.sessionName + " execute, The error has occured. {%s}", str4);
                return handleError(e4, str4);
            }
            // Reached only on success; the returned code is the one built up in requestState.
            EmdLog.logDebug(TAG, "execute End TaskId=" + this.taskId);
            return this.requestState.getReturnCode();
        } finally {
            // Stops the downloader thread whether execute returns normally or through an error
            // path.
            executorServiceNewSingleThreadExecutor.shutdown();
        }
    }

    public final EmdLicenseInfo executeActivation() throws EmdException {
        EmdLog.logDebug(TAG, this.sessionName + " executeEmdActivation Start");
        // A new EmdActivation is made on each call and receives this task; any EmdException passes
        // straight up to execute.
        EmdLicenseInfo emdLicenseInfoD = new EmdActivation().activate(this);
        EmdLog.logDebug(TAG, this.sessionName + " executeEmdActivation End");
        return emdLicenseInfoD;
    }

    public DownloadListClient getDownloader() {
        return this.downloader;
    }

    public final void notifyFinish() {
        EmdLog.logDebug(TAG, this.sessionName + " notifyFinish Start");
        // Needs a non-null activation parameter, which execute sets before it reaches this call.
        EmdSession emdSessionD = this.requestState.getActivationParameter();
        int returnCode = this.requestState.getReturnCode();
        this.reporter.reportResult(returnCode, emdSessionD.getTicket());
        this.listener.onFinish(this);
        EmdLog.logDebug(TAG, this.sessionName + " notifyFinish End");
    }
}
