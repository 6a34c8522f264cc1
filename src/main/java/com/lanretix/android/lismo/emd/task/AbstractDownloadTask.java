/*
 * Holds what each download task shares: the Android context, the task id, the two listeners, the
 * session that subclasses fill in, and two separate ways to cancel. One is a whole-task flag with
 * a reason code; the other is a per-item list keyed by mmid. Subclasses supply the progress, state
 * and save callbacks declared at the end.
 */
package com.lanretix.android.lismo.emd.task;

import android.content.Context;
import android.os.Bundle;

import com.lanretix.android.lismo.emd.EmdResultListener;
import com.lanretix.android.lismo.emd.EmdStateTransitionListener;
import com.lanretix.android.lismo.emd.dto.EmdSession;
import com.lanretix.android.lismo.emd.util.CustomLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractDownloadTask {
    
    private static final String CLASSNAME = "AbstractDownloadTask";
    private Context mContext;
    /**
     * Only cancel(int) writes this private flag, and only ever sets it to true, so once a task is
     * cancelled it stays cancelled.
     */
    private AtomicBoolean mCancelled;
    /**
     * Starts at 0, so getCancelReason returns 0 until cancel(int) is called.
     */
    private AtomicInteger mCancelReason; 
    /**
     * The list contents are guarded by the synchronized methods isCancelled(String) and
     * cancel(String); volatile only covers the reference, not the ArrayList inside it.
     */
    private volatile List<String> mCancelledList;
    protected volatile String mTaskId;
    public volatile String lOG_TASK_ID;
    protected volatile EmdStateTransitionListener mStateTransitionListener;
    protected volatile EmdResultListener mEmdResultListener;
    protected volatile EmdSession mSession;

    public AbstractDownloadTask(Context context, String taskId, EmdStateTransitionListener stateTransitionListener, EmdResultListener emdResultListener) {
        mContext = context;
        mTaskId = taskId;
        mStateTransitionListener = stateTransitionListener;
        mEmdResultListener = emdResultListener;
        mCancelled = new AtomicBoolean(false);
        mCancelReason = new AtomicInteger();
        mCancelledList = new ArrayList<>();
        // Keeps only the last 8 characters for logging: the 12-character id "ABCDEFGHIJKL" becomes
        // "EFGHIJKL", and ids of 8 characters or fewer are kept whole. A null taskId throws here.
        if (taskId.length() > 8) {
            lOG_TASK_ID = taskId.substring(taskId.length() - 8);
        } else {
            lOG_TASK_ID = taskId;
        }
    }
    
    public void cancel(int cancelReason) {
        CustomLog.d(CLASSNAME, "cancel reason = " + cancelReason);
        // The flag and the reason are two separate atomic writes, so another thread can briefly
        // see the task as cancelled while still reading the previous reason.
        mCancelled.set(true);
        mCancelReason.set(cancelReason);        
    }
    
    public int getCancelReason() {
        return mCancelReason.get();
    }
    
    public Context getContext() {
        CustomLog.v(CLASSNAME, "getContext");
        return mContext;
    }
    
    public EmdSession getSession() {
        CustomLog.v(CLASSNAME, "getSession result : %s", mSession);
        return mSession;
    }

    public String getTaskId() {
        CustomLog.v(CLASSNAME, "getTaskId result : %s", mTaskId);
        return mTaskId;
    }
    
    public boolean isCancelled() {
        final boolean cancelled = mCancelled.get();
        if (cancelled) {
            CustomLog.d(CLASSNAME, "Cancelled");
        }
        return cancelled;
    }
    
    /**
     * Checks one item only; a task cancelled through cancel(int) does not make this return true.
     */
    public synchronized boolean isCancelled(String mmid) {
        final boolean cancelled = mCancelledList.contains(mmid);
        if (cancelled) {
            CustomLog.d(CLASSNAME, mmid + " is Cancelled");
        }
        return cancelled;
    }

    public synchronized void cancel(String mmid) {
        CustomLog.d(CLASSNAME, "cancel mmid=" + mmid);
        // Duplicate mmids are ignored, so each mmid appears at most once however often it is
        // cancelled.
        if (!mCancelledList.contains(mmid)) {
            mCancelledList.add(mmid);
        }
    }
    
    public abstract void updateProgress(int preCommitId, String mmId, int progress);
    public abstract void onResultForSaveToLismoDb(String mmid, int resultCode, String filePath);
    public abstract void onUpdatePrepareDownloadState(String ticketId, int resultCode);
    public abstract void onUpdateState(int preCommitId, int state, int resultCode, String activationCode);
    public abstract void saveToLismoDb(int preCommitId, Bundle bundle);
}
