/*
 * Runs one non-DRM download job. execute creates a fresh session and starts the
 * DownloadListNotifyManager on its own thread. It then runs activation to get the content list,
 * and downloadContent spreads the items over a pool of at most two threads. Every progress, state
 * and save event is passed to that manager and to the state listener. onResultForSaveToLismoDb
 * releases the latch of the item thread that is waiting on it. A run that succeeds ends in
 * notifyFinish, and a caught exception ends in errorProc. The callbacks read mSession, so they
 * rely on execute having set it first.
 */
package com.lanretix.android.lismo.emd.task;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.lanretix.android.lismo.emd.EmdResultListener;
import com.lanretix.android.lismo.emd.EmdStateTransitionListener;
import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.dto.EmdActivationParameter;
import com.lanretix.android.lismo.emd.dto.EmdSession;
import com.lanretix.android.lismo.emd.dto.NonDrmContentMetaData;
import com.lanretix.android.lismo.emd.dto.NonDrmDownloadParameter;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.messaging.EmdNonDrmActivationMessageProcessor;
import com.lanretix.android.lismo.emd.parts.NonDrmContentManager;
import com.lanretix.android.lismo.emd.util.CustomLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Non-DRMコンテンツのダウンロード・登録処理を行うクラス
 *
 */

public class ContentNonDrmDownloadTask extends AbstractDownloadTask implements DownloadListServiceListener{
    
    private static final String CLASSNAME = "ContentNonDrmDownloadTask";
    
    /**
     * Holds the callables passed to invokeAll; items rejected for a failed DownloadList bind are
     * never added.
     */
    private List<Callable<Boolean>> mTasks;
    /**
     * Maps a content index to the thread created for it in downloadContent.
     */
    private final Map<Integer, NonDrmDownloadTaskThread> mTaskByIndex = new ConcurrentHashMap<Integer, NonDrmDownloadTaskThread>();
    /**
     * Created once in the constructor with this as its listener, so cancels it receives come back
     * through onCancelDownloadMusic.
     */
    private DownloadListNotifyManager mDownloadlist = null;
    
    
    /**
     * コンストラクタ
     */
    public ContentNonDrmDownloadTask(Context context, String taskId, EmdStateTransitionListener stateTransitionListener, EmdResultListener emdResultListener, int assetId) {
        super(context, taskId, stateTransitionListener, emdResultListener);
        mTasks = new ArrayList<Callable<Boolean>>();
        mDownloadlist = new DownloadListNotifyManager(context, taskId, this,assetId);
    }
    
    /**
     *楽曲ファイルダウンロード。<br>
     *
     * @param parameterObject アクティベーションに必要なパラメータ
     * @param contents アクティベーション完了後、楽曲情報が格納された楽曲リスト
     */
    private void downloadContent(EmdActivationParameter parameterObject, NonDrmDownloadParameter contents) {
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " downloadContent Start");
        final int totalContentNum = contents.getCount();
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " totalContentNum = " + totalContentNum);
        // With zero items, nothing is reported, no pool is created and no threads run; the method
        // just logs and returns.
        if (totalContentNum < 1) {
            CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " no data");
        } else {
            CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " Multi download");
            
            // Reports the prepare state once for the whole ticket, using the session return code
            // as it stands before any item starts.
            onUpdatePrepareDownloadState(parameterObject.getTicket(), mSession.getReturnCode());

            // Collects the metadata bundles of every item, including items later rejected below,
            // so the manager is told about all of them.
            ArrayList<Bundle> contentList = new ArrayList<Bundle>();
            for (int contentIndex = 0; contentIndex < totalContentNum; contentIndex++) {
                contentList.add(contents.getMetaData(contentIndex).getMetaData());
            }
            mDownloadlist.postStartDownloadMusic(mTaskId, contentList);
            // 同時ダウンロード数は最大2
            ExecutorService executor = Executors.newFixedThreadPool(Math.min(totalContentNum, 2));

            mSession.initThreadLogs(totalContentNum);
            try {
                NonDrmDownloadTaskThread downloadTask;
                for (int index = 0; index < totalContentNum; index++) {
                    // DRMフラグONのコンテンツはDownloadListサービスへのBindが必要
                    if((1 == contents.getMetaData(index).getDrmFlag()) && !mDownloadlist.isBindSuccess()) {
                        CustomLog.v(CLASSNAME, "DRM_ON && DownloadList bind failed" );
                        // A rejected item gets result 31 and state 2 with an error code, but no
                        // thread and no mTaskByIndex entry.
                        mEmdResultListener.onResultForDownload(31,
                                mSession.getActivationParameter().getTicket(), contents.getMmid(index), null);
                        onUpdateState(index, 2,
                                31, EmdErrorCodeConstants.NO_OPPOSING_DOWNLOADLISTSERVICE.code);
                    }else {
                        downloadTask = new NonDrmDownloadTaskThread(this, index, mEmdResultListener);
                        mTasks.add(downloadTask);
                        mTaskByIndex.put(index, downloadTask);
                    }
                }
                CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " wait for download thread finish.");
                // invokeAll blocks until every callable has finished; if every item was rejected,
                // the list is empty and it returns at once.
                executor.invokeAll(mTasks);
            } catch (InterruptedException e) {
                // On interrupt the error is logged, the interrupt flag is restored, and the method
                // continues to the end.
                Thread.currentThread().interrupt();
                CustomLog.e(CLASSNAME, this.lOG_TASK_ID + " downloadContent Exception:" + e);
                CustomLog.commonLog(CLASSNAME, this.lOG_TASK_ID + " downloadContent Exception:" + e, this);
            } finally {
                // Runs on every path; after a normal invokeAll all tasks are already done, so this
                // only releases the pool threads.
                executor.shutdown();
            }
        }
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " downloadContent End");
    }
    
    /**
     *例外発生時の処理<br>
     *リスナーへエラーを通知する。<br>
     *
     * @param ex 例外
     * @param errCode エラーコード
     * @return エラーコード
     */
    private int errorProc(Exception ex, String errCode) {
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " errorProc Start");
        CustomLog.commonLog(CLASSNAME, "errorProc:" + CustomLog.toStringStackTrace(ex), this);
        CustomLog.e(CLASSNAME, Log.getStackTraceString(ex));
        // The activation parameter can be absent when execute failed on a null parameter, so the
        // ticket defaults to null instead of being read blindly.
        EmdActivationParameter param = mSession.getActivationParameter();
        String ticket = null;
        if (param != null) {
            ticket = param.getTicket();
        }
        // The code returned and reported is the session's return code, not errCode; with a null
        // parameter, for example, it is 22.
        int returncode = mSession.getReturnCode();
        mEmdResultListener.onResultForDownloadMusic(returncode, ticket);
        // Error runs report through onHandleException rather than onTaskFinished.
        mStateTransitionListener.onHandleException(this, errCode, returncode, ticket);
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " errorProc End");
        return returncode;
    }
    
    /**
     *
     * アクティベーション処理を行う
     * @throws EmdException アプリケーション例外が発生した場合
     */
    private NonDrmDownloadParameter executeEmdActivation() {
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " executeEmdActivation Start");
        NonDrmDownloadParameter actilvationResult = null;
        EmdNonDrmActivationMessageProcessor messageProcessor = new EmdNonDrmActivationMessageProcessor();
        actilvationResult = messageProcessor.execute(this);
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " executeEmdActivation End");
        return actilvationResult;
    }
    
    /**
     * EMDプロセス終了通知<br>
     */
    private void notifyFinish() {
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " notifyFinish Start");
        EmdActivationParameter parameterObject = mSession.getActivationParameter();
        int returncode = mSession.getReturnCode();
        String ticket = parameterObject.getTicket();
        mEmdResultListener.onResultForDownloadMusic(returncode, ticket);
        mStateTransitionListener.onTaskFinished(this);
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " notifyFinish End");
    }
    
    /**
     * ダウンロード処理呼び出し処理。<br>
     * アクティベーション及びダウンロード処理を行う。<br>
     *
     * @param parameterObject アクティベーションパラメータセットオブジェクト
     * @return リターンコード
     */
    public int execute(EmdActivationParameter parameterObject) {
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " execute Start");
        
        // A dedicated single thread runs the notify manager alongside activation and download; it
        // is awaited near the end of the try block.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<?> downloadListTask = executor.submit(mDownloadlist);
            // A new session on each call; every callback reads this field, so it must exist before
            // activation or any download thread starts.
            mSession = new EmdSession();

            if (parameterObject == null) {
                CustomLog.w(CLASSNAME, this.lOG_TASK_ID + " execute EmdActivationParameter is null.");
                CustomLog.commonLog(CLASSNAME, this.lOG_TASK_ID + " execute EmdActivationParameter is null." + EmdErrorCodeConstants.ERR_CD_EMPTY_CP_URL.code, this);
                // The return code is set before the prepare state is reported, so listeners see
                // 22; the exception thrown next is caught below and ends in errorProc.
                mSession.setReturnCode(22);
                onUpdatePrepareDownloadState(null, mSession.getReturnCode());
                throw new EmdException("EmdActivationParameter is null.", EmdErrorCodeConstants.ERR_CD_EMPTY_CP_URL);
            } else {
                mSession.setActivationParameter(parameterObject);
                CustomLog.commonLog(CLASSNAME, this.lOG_TASK_ID +" StoreURL = " + mSession.getActivationParameter().getStoreUrl() + "TicketID = " + mSession.getActivationParameter().getTicket() + "SessionID = ***" , this);
            }

            NonDrmDownloadParameter actilvationResult = null;

            // Activation must finish before downloading, because downloadContent and the callbacks
            // read the item list stored in the session on the next line.
            actilvationResult = executeEmdActivation();
            mSession.setNonDrmDownloadParameter(actilvationResult);
            CustomLog.commonLog(CLASSNAME, this.lOG_TASK_ID + " Contents value = " + mSession.getNonDrmDownloadParameter().getCount() + "UserID = " + mSession.getNonDrmDownloadParameter().getUserId() + "LimitTime = "+ mSession.getNonDrmDownloadParameter().getLimitTime() ,this);
            downloadContent(parameterObject, actilvationResult);
            // Blocks until the notify manager finishes; an exception inside it arrives here as
            // ExecutionException and becomes ERR_CD_UNEXPECTED.
            downloadListTask.get();
            CustomLog.commonLog(CLASSNAME, this.lOG_TASK_ID + " " + mDownloadlist.getErrorLog(), this);
            // Reached only when nothing above threw, so the listener gets either onTaskFinished or
            // onHandleException, never both.
            notifyFinish();
        } catch (EmdException e) {
            final String errorCode = e.getErrorCode();
            CustomLog.commonLog(CLASSNAME, this.lOG_TASK_ID + " execute, The error has occured. " + errorCode, this);
            return errorProc(e, errorCode);
        } catch (RuntimeException e) {
            CustomLog.commonLog(CLASSNAME, this.lOG_TASK_ID + " execute Exception:" + e, this);
            CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
            String errorCode = EmdErrorCodeConstants.ERR_CD_UNEXPECTED.code;
            CustomLog.w(CLASSNAME, this.lOG_TASK_ID + " execute, The error has occured. {%s}", errorCode);
            return errorProc(e, errorCode);
        } catch (InterruptedException e) {
            CustomLog.commonLog(CLASSNAME, this.lOG_TASK_ID + " execute Exception:" + e, this);
            CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
            String errorCode = EmdErrorCodeConstants.ERR_CD_UNEXPECTED.code;
            CustomLog.w(CLASSNAME, this.lOG_TASK_ID + " execute, The error has occured. {%s}", errorCode);
            return errorProc(e, errorCode);
        } catch (ExecutionException e) {
            CustomLog.commonLog(CLASSNAME, this.lOG_TASK_ID + " execute Exception:" + e, this);
            CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
            String errorCode = EmdErrorCodeConstants.ERR_CD_UNEXPECTED.code;
            CustomLog.w(CLASSNAME, this.lOG_TASK_ID + " execute, The error has occured. {%s}", errorCode);
            return errorProc(e, errorCode);
        } finally {
            // shutdown does not interrupt the manager thread; it only stops new submissions.
            executor.shutdown();
        }

        CustomLog.d(CLASSNAME, "execute End TaskId=" + this.mTaskId);
        // The success path returns the session code; the catch blocks return errorProc's value,
        // which is read from the same session.
        return mSession.getReturnCode();
    }
    
    public DownloadListNotifyManager getDownloadListNotifyManager() {
        return mDownloadlist;
    }
    
    /**
     * ダウンロードキャンセル処理を行う
     * @param mmId キャンセルするコンテンツのmmIDを指定する
     */
    @Override
    public void onCancelDownloadMusic(String mmId) {
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " onCancelDownloadMusic mmid = " + mmId);
        // Marks only this mmid in the per-item cancel list; the whole-task cancel flag is left
        // unchanged.
        cancel(mmId);
    }

    /**
     * LISMOコンテンツDBへの保存結果を処理する
     *
     * @param mmid コンテンツのmmid
     * @param result 保存結果
     * @param path 保存先ファイルパス
     */
    @Override
    public void onResultForSaveToLismoDb(String mmid, int result, final String path) {
        CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " onResultForSaveToLismoDb mmid = " + mmid + " result = " + result + " filePath = " + path);
        // The content index is looked up by mmid, and the same index selects the thread created
        // for that content below.
        int index = mSession.getNonDrmDownloadParameter().getIndexByMMID(mmid);
        final NonDrmContentMetaData data = mSession.getNonDrmDownloadParameter()
                .getMetaData(index);

        // A result of -1 skips both branches, leaving only the path update and the latch release
        // below.
        if (result != -1) {
            // For items flagged DRM, the downloaded file is deleted whatever the result. Of all
            // the results, only 30 is recorded into the session, at this item's index.
            if (1 == data.getDrmFlag()) {
                CustomLog.d(CLASSNAME, this.lOG_TASK_ID + " onResultForSaveToLismoDb result = " + Integer.toHexString(result) + " deleteContent path = " + data.getFilePath());
                CustomLog.commonLog(CLASSNAME, this.lOG_TASK_ID + " onResultForSaveToLismoDb result = " + Integer.toHexString(result) + " deleteContent path = "
                        + data.getFilePath() + "\n", this);
                NonDrmContentManager.deleteContent(data.getFilePath());
                if (30 == result) {
                    mSession.setReturnCode(index, result);
                }
            } else {
                // The scan runs asynchronously, so its callback can fire after the latch below has
                // been released and the item thread has moved on.
                MediaScannerConnection.scanFile(getContext(), new String[]{data.getFilePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        CustomLog.v(CLASSNAME, "onScanCompleted path = " + path + " uri = " + uri);
                        CustomLog.v(CLASSNAME, "contentType = " + data.getContentType());
                        // Content type 1 with a scanned uri is marked as ringtone, notification
                        // and alarm in MediaStore; a null uri means the scan produced no entry, so
                        // nothing is updated.
                        if (data.getContentType() == 1 && uri != null) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Audio.Media.IS_RINGTONE, 1);
                            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, 1);
                            values.put(MediaStore.Audio.Media.IS_ALARM, 1);
                            getContext().getContentResolver().update(uri, values, null, null);
                        }                        
                    }
                });
            }
        }
        // A null path keeps the path already stored for the item.
        if(path != null) {
            data.setFilePath(path);
        }
        // Counted down on every path through this method, so the item thread waiting for its file
        // to be moved is released whatever the result.
        mTaskByIndex.get(index).countDownFileMoveLatch();
    }
    
    /**
     * 各楽曲のダウンロード準備処理結果

     * @param ticketId
     * @param resultCode
     */
    @Override
    public void onUpdatePrepareDownloadState(String ticketId, int resultCode) {
        int state;
        // Maps -1 to state 0 and any other code to state 2; the null-parameter case in execute,
        // for example, passes 22 and so posts state 2.
        if (resultCode == -1) {
            state = 0;
        } else {
            state = 2;
        }

        mDownloadlist.postSetStateForPrepareDownload(ticketId, state, resultCode);
        mStateTransitionListener.onUpdatePrepareDownloadState(this, ticketId, resultCode);
    }
    
    /**
     * 各楽曲の状態更新
     *  
     * @param preCommitId
     * @param state
     * @param resultCode
     * @param activationCode
     */
    @Override
    public void onUpdateState(int preCommitId, int state, int resultCode, String activationCode) {
        // preCommitId is used as the content index, the same index downloadContent gave each
        // thread and each rejected item.
        final String mmid = mSession.getNonDrmDownloadParameter().getMetaData(preCommitId).getMmid();
        final String producId = mSession.getNonDrmDownloadParameter().getMetaData(preCommitId).getAlbumProductId();
        mDownloadlist.postSetStateForDownloadMusic(mmid, producId, state, resultCode);
        mStateTransitionListener.onUpdateState(this, preCommitId, state, resultCode, activationCode);
    }
    
    /**
     * LISMOコンテンツDBへの保存
     * 
     * @param preCommitId 
     * @param bundle 保存時引数
     */
    @Override
    public void saveToLismoDb(int preCommitId, Bundle bundle) {
        // preCommitId is not used; only the bundle is forwarded to the manager.
        mDownloadlist.postSaveToLismoDb(bundle);
    }
    
    /**
     * 各楽曲の進捗更新
     * 
     * @param preCommitId
     * @param mmid コンテンツのmmid
     * @param progress 
     */
	@Override
    public void updateProgress(int preCommitId, String mmid, int progress) {
		// The manager is updated before the state listener, on the calling item thread.
		mDownloadlist.postProgressForDownloadMusic(mmid, progress);
		mStateTransitionListener.onUpdateProgress(this, mmid, progress);
    }
}
