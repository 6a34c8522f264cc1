/*
 * Collects the state of one download request. Activation stores the session, connection, license
 * info, status and content index, and the download stores return codes and error logs. The overall
 * return code and each per-thread code keep the first value other than -1. Per-thread counters and
 * logs live in ThreadLog entries, so initThreadLogs must run before any method that takes a thread
 * index; until then the array is null and those calls throw NullPointerException.
 */
package unnamed;

import android.util.SparseArray;

import com.lanretix.android.lismo.emd.exception.EmdException;

/**
 * ダウンロードリクエストの結果を保持する
 */
public class DownloadRequestState {
    public static final String TAG = "jt0";
    //Activation
    public EmdSession activationParameter;
    public EmdHttpConnection sslClientWrapper;
    public EmdLicenseInfo nonDrmDownloadParameter;
    public int contentIndex;
    public String status;

    //Download
    public volatile int returnCode = -1;
    /**
     * Keyed by thread index; an index that was never set reads back as -1 through
     * getThreadReturnCode.
     */
    public volatile SparseArray<Integer> returnCodes = new SparseArray<>();
    /**
     * Shared by all threads; messages are appended with no separator.
     */
    public StringBuilder commonErrorLog = new StringBuilder();
    /**
     * Stays null until initThreadLogs sizes it to the thread count.
     */
    public ThreadLog[] threadLogs = null;
    /**
     * setter
     */
    public void setActivationParameter(EmdSession result) {
        this.activationParameter = result;
        EmdLog.logVerboseFormatted(TAG, "setActivationParameter result : %s", result);
    }

    public void setSslClientWrapper(EmdHttpConnection result) {
        this.sslClientWrapper = result;
        EmdLog.logVerboseFormatted(TAG, "setSslClientWrapper result : %s", result);
    }

    public void setStatus(String status) {
        this.status = status;
        EmdLog.logVerboseFormatted(TAG, "setStatus result : %s", status);
    }

    public void setNonDrmDownloadParameter(EmdLicenseInfo nonDrmDownloadParameter) {
        this.nonDrmDownloadParameter = nonDrmDownloadParameter;
        EmdLog.logVerboseFormatted(TAG, "setNonDrmDownloadParameter result : %s", nonDrmDownloadParameter);
    }
    /**
     * Keeps the first stored code and ignores later ones, though each attempt is still logged; -1
     * counts as unset. Example: setReturnCode(3) then setReturnCode(5) leaves 3, but
     * setReturnCode(-1) then setReturnCode(5) leaves 5.
     */
    public void setReturnCode(int returnCode) {
        EmdLog.logVerboseFormatted(TAG, "setReturnCode result : %s", returnCode);

        if(this.returnCode != -1){
            return;
        }

        this.returnCode = returnCode;
    }
    /**
     * Synchronized with getThreadReturnCode, so the read, check and write on the SparseArray
     * happen as one step; for each index the first code other than -1 wins, as in setReturnCode.
     */
    public synchronized void setThreadReturnCode(int index, int returnCode) {
        EmdLog.logVerbose(TAG, "setReturnCode index=" + index + " returnCode=" + returnCode);


        // SparseArray.get returns null for an absent index, which counts as unset.
        Integer originalCode = this.returnCodes.get(index);
        if(originalCode != null && originalCode != -1){
            return;
        }

        this.returnCodes.put(index, returnCode);

    }
    public void setContentIndex(int contentIndex) {
        this.contentIndex = contentIndex;
        EmdLog.logVerboseFormatted(TAG, "setContentIndex result : %s", contentIndex);
    }
    /**
     * getter
     */
    public EmdSession getActivationParameter() {
        EmdLog.logVerboseFormatted(TAG, "getActivationParameter result : %s", activationParameter);
        return activationParameter;
    }

    /**
     * BasicAuhorization関連
     */
    public boolean isBasicAuthNeeded(){
        // Reads the session stored by setActivationParameter, so a call before that setter throws
        // NullPointerException; getBasicAuthorization and getUserAgent behave the same way.
        EmdLog.logDebug(TAG, "isNeedBasicAuth = " + activationParameter.isReady());
        return activationParameter.isReady();
    }
    public String getBasicAuthorization(){
        String authorization = activationParameter.getSessionKey();
        // The log shows only whether the session key is null, never the key itself.
        EmdLog.logDebug(TAG, "getBasicAuthorization = " + (authorization == null ? null : "<hidden>"));
        return authorization;
    }
    public String getUserAgent(){
        EmdLog.logDebug(TAG, "getUserAgent = " + activationParameter.getUserAgent());
        return activationParameter.getUserAgent();
    }

    public EmdHttpConnection getSslClientWrapper() {
        EmdLog.logVerboseFormatted(TAG, "getSslClientWrapper result : %s", sslClientWrapper);
        return sslClientWrapper;
    }

    public String getStatus() {
        EmdLog.logVerboseFormatted(TAG, "getStatus result : %s", status);
        return status;
    }

    public EmdLicenseInfo getNonDrmDownloadParameter() {
        EmdLog.logVerboseFormatted(TAG, "getNonDrmDownloadParameter result : %s", nonDrmDownloadParameter);
        return nonDrmDownloadParameter;
    }

    public int getReturnCode() {
        EmdLog.logVerboseFormatted(TAG, "getReturnCode result : %s", returnCode);
        return returnCode;
    }
    public synchronized int getThreadReturnCode(int index) {
        Integer returnCode = returnCodes.get(index);
        EmdLog.logVerbose(TAG, "getReturnCode index=" + index + " returnCode=" + returnCode);

        // An absent index maps to -1, the same value as an explicitly unset code.
        return returnCode == null ? -1 : returnCode;
    }


    public int getContentIndex() {
        EmdLog.logVerboseFormatted(TAG, "getContentIndex result : %s", contentIndex);
        return contentIndex;
    }



    /**
     * thread log
     */
    public void initThreadLogs(int downloadThreadCount) {

        EmdLog.logVerbose(TAG, "initThreadLogs count = " + downloadThreadCount);
        // Replaces any earlier array, which drops the earlier logs and counters. A count of 0
        // leaves no valid index, and a negative count throws NegativeArraySizeException.
        threadLogs = new ThreadLog[downloadThreadCount];
        EmdLog.logVerbose(TAG, "initThreadLogs new");
        // Each slot gets its own ThreadLog, so callers can index into the array without null
        // checks.
        for (int i = 0; i < downloadThreadCount; i++) {
            threadLogs[i] = new ThreadLog();
        }
    }

    public void addCommonErrorLog(String message) {
        EmdLog.logVerbose(TAG, "addCommonErrorLog " + message);
        commonErrorLog.append(message);
    }
    public void addThreadError(int threadIndex, EmdException  e) {
        // The total rises for every error. Then exactly one category counter below rises, chosen
        // by the error code, and that category keeps only its first exception. Example: two
        // timeouts and then one socket read failure give errorCount 3, timeoutCount 2 and
        // socketReadCount 1, and timeoutException holds the first timeout.
        threadLogs[threadIndex].errorCount ++;

        if (e.getErrorCode() == EmdErrorCode.ERR_CD_CP_CONNECT_TIME_OUT.code) {
            threadLogs[threadIndex].timeoutCount ++;
            if (threadLogs[threadIndex].timeoutException == null) {
                threadLogs[threadIndex].timeoutException = e;
            }
        }
        else if(e.getErrorCode() == EmdErrorCode.ERR_CD_CANT_CONNECT_HTTPS.code) {
            threadLogs[threadIndex].httpsCount ++;
            if (threadLogs[threadIndex].httpsException == null) {
                threadLogs[threadIndex].httpsException = e;
            }
        }
        else if(e.getErrorCode() == EmdErrorCode.ERR_CD_IMCOMPLETE_RES.code) {
            threadLogs[threadIndex].incompleteCount ++;
            if (threadLogs[threadIndex].incompleteException == null) {
                threadLogs[threadIndex].incompleteException = e;
            }
        }
        else if(e.getErrorCode() == EmdErrorCode.ERR_CD_SOCKET_READ_FAILURE.code) {
            threadLogs[threadIndex].socketReadCount ++;
            if (threadLogs[threadIndex].socketReadException == null) {
                threadLogs[threadIndex].socketReadException = e;
            }
        }
        else {
            // Any code not matched above is counted here.
            threadLogs[threadIndex].otherCount ++;
            if (threadLogs[threadIndex].otherException == null) {
                threadLogs[threadIndex].otherException = e;
            }
        }
    }
    public void addThreadLog(int threadIndex, String message) {
        EmdLog.logVerbose(TAG, "addThreadLog index = " + threadIndex + " : " + message);
        threadLogs[threadIndex].log.append(message);
    }

    public String getCommonErrorLog() {
        EmdLog.logVerbose(TAG, "getCommonErrorLog " + commonErrorLog.toString());
        return commonErrorLog.toString();
    }
    public int getErrorCount(int index) {
        // This getter and the per-thread getters after it throw if initThreadLogs has not run or
        // if the index is outside 0 to count minus 1.
        return threadLogs[index].errorCount;
    }
    public int getTimeoutCount(int index) {
        return threadLogs[index].timeoutCount;
    }
    public Exception getTimeoutException(int index) {
        return threadLogs[index].timeoutException;
    }
    public int getHttpsErrorCount(int index) {
        return threadLogs[index].httpsCount;
    }
    public Exception getHttpsException(int index) {
        return threadLogs[index].httpsException;
    }
    public int getIncompleteCount(int index) {
        return threadLogs[index].incompleteCount;
    }
    public Exception getIncompleteException(int index) {
        return threadLogs[index].incompleteException;
    }
    public int getSocketReadCount(int index) {
        return threadLogs[index].socketReadCount;
    }
    public Exception getSocketReadException(int index) {
        return threadLogs[index].socketReadException;
    }

    public int getOtherCount(int index) {
        return threadLogs[index].otherCount;
    }
    public Exception getOtherException(int index) {
        return threadLogs[index].otherException;
    }


    public String getThreadLog(int index) {
        // An index of -1 gets a fixed message instead of an array access, which would throw.
        if (index == -1) {
            return "Wrong index number -1";
        }
        EmdLog.logVerbose(TAG, "getThreadLog index = " + index + " : " + threadLogs[index].toString());
        return threadLogs[index].log.toString();
    }

    /**
     * There is one of these per download thread. Each counter pairs with the first exception seen
     * in its category, and log gathers messages from addThreadLog. As an inner class, each
     * instance keeps a reference to its enclosing DownloadRequestState.
     */
    public class ThreadLog {
        public StringBuilder log = new StringBuilder();
        public int errorCount = 0;
        public int timeoutCount = 0;
        public Exception timeoutException = null;
        public int httpsCount = 0;
        public Exception httpsException = null;
        public int incompleteCount = 0;
        public Exception incompleteException = null;
        public int socketReadCount = 0;
        public Exception socketReadException = null;
        public int otherCount = 0;
        public Exception otherException = null;
    }


}
