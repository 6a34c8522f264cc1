/*
 * Carries the state of one API run: the activation and download parameters, an SSL client wrapper,
 * a status, a content index, return codes and logs. Return codes keep the first value other than
 * -1, both the single one and the per-index ones in a SparseArray, and their setters are
 * synchronized so that check and store happen together. Text logs are split into one shared log
 * and one ThreadLogsData record per content. The records hold retry counts by error kind, and
 * initThreadLogs must size the array before any per-index log method is used.
 * getBasicAuthorization, getUserAgent and isNeedBasicAuth read from the activation parameter, so
 * setActivationParameter must come first.
 */
package com.lanretix.android.lismo.emd.dto;

import android.util.SparseArray;

import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.parts.SslClientWrapper;
import com.lanretix.android.lismo.emd.util.CustomLog;

/**
 * APIの実行の関連情報を格納するためのクラス
 */
public class EmdSession {
    /** カテゴリ:自分のクラス名.class.getSimpleName() */
    private static final String CLASSNAME = EmdSession.class.getSimpleName();
    /** リターンコード（API実行時、未設定は-1） */
    private volatile int mReturnCode = -1;
    /** リターンコードリスト */
    private volatile SparseArray<Integer> mReturnCodeList = new SparseArray<>();
    /** ステータス */
    private String mStatus;
    /** EmdActivationParameter */
    private EmdActivationParameter mActivationParameter;
    /** NonDrmDownloadParameter */
    private NonDrmDownloadParameter mNonDrmDownloadParameter;
    /** SslClientWrapper */
    private SslClientWrapper mSslClientWrapper;
    /** コンテンツのインデックス */
    private int mContentIndex;
    /** 共通ログ */
    private StringBuilder commonLog = new StringBuilder();
    /** コンテンツ毎のログ */
    private ThreadLogsData threadLogs[] = null;

    /**
     * 共通ログを追加します
     */
    public void addCommonLog(String errorCommonLog){
    	CustomLog.v(CLASSNAME,"addCommonErrorLog "+ errorCommonLog);
    	// Text is appended with no separator, so callers must add their own line breaks, and the
    	// method is not synchronized.
    	commonLog.append(errorCommonLog);
    }

    /**
     * リトライログを追加します（エラーコード毎に件数と最初の例外を保持）
     */
    public void addRetryThreadLog(int index, EmdException exception) {
    	// Each call counts one retry, then sorts the exception by error code into one bucket and
    	// keeps only the first exception of each kind. For example, two timeouts followed by a
    	// socket read failure give retryCount 3, timeoutCount 2 and socketreadfailCount 1, and
    	// timeoutException holds the first timeout.
    	ThreadLogsData data = threadLogs[index];
    	data.retryCount++;
    	// getErrorCode() is compared with the code field of each constant; any code not matched
    	// here falls into the unexpected bucket at the end.
    	if(exception.getErrorCode() == EmdErrorCodeConstants.ERR_CD_CP_CONNECT_TIME_OUT.code) {
    		data.timeoutCount++;
    		if(data.timeoutException == null){
    			data.timeoutException = exception;
    		}
    	} else if(exception.getErrorCode() == EmdErrorCodeConstants.ERR_CD_CANT_CONNECT_HTTPS.code) {
    		data.cantconnectCount++;
    		if(data.cantconnectException == null){
    			data.cantconnectException = exception;
    		}
    	} else if (exception.getErrorCode() == EmdErrorCodeConstants.ERR_CD_IMCOMPLETE_RES.code) {
    		data.imcompleteresCount++;
    		if(data.imcompleteresException == null){
    			data.imcompleteresException = exception;
    		}
    	} else if (exception.getErrorCode() == EmdErrorCodeConstants.ERR_CD_SOCKET_READ_FAILURE.code) {
    		data.socketreadfailCount++;
    		if(data.socketreadfailException == null){
    			data.socketreadfailException = exception;
    		}
    	} else {
    		data.unexpectedCount++;
    		if(data.unexpectException == null){
    			data.unexpectException = exception;
    		}
    	}
    }

    /**
     * コンテンツ毎のログを追加します
     */
    public void addThreadLog(int index, String threadLog) {
    	CustomLog.v(CLASSNAME,"addThreadLog index = "+index+" : " + threadLog);
    	// Fails with NullPointerException if initThreadLogs has not run, and with
    	// ArrayIndexOutOfBoundsException for an index outside 0 to contentCount-1.
    	threadLogs[index].threadLogs.append(threadLog);
    }

    /** EmdActivationParameterインスタンスを取得します。
     * @return EmdActivationParameterインスタンス */
    public EmdActivationParameter getActivationParameter() {
        CustomLog.v(CLASSNAME, "getActivationParameter result : %s", mActivationParameter);
        return mActivationParameter;
    }

    public String getBasicAuthorization() {
        CustomLog.d(CLASSNAME, "getBasicAuthorization");
        // Fails with NullPointerException when no activation parameter has been set.
        return mActivationParameter.getBasicAuthorization();
    }

    public int getCantconnectCount(int index){
    	return threadLogs[index].cantconnectCount;
    }

    public Exception getCantconnectException(int index){
    	// Stays null until addRetryThreadLog records the first exception of this kind for the
    	// index.
    	return threadLogs[index].cantconnectException;
    }

    /**
     * 共通ログを取得します
     */
    public String getCommonLog() {
    	CustomLog.v(CLASSNAME,"getCommonErrorLog "+ commonLog.toString());
    	// Returns a new String, so later appends do not change text a caller already holds.
    	return commonLog.toString();
    }

    /**
     * コンテンツのインデックスを取得します。
     * @return コンテンツのインデックス
     */
    public int getContentIndex() {
        CustomLog.v(CLASSNAME, "getContentIndex result : %s", mContentIndex);
        return mContentIndex;
    }

    public int getImcompleteResCount(int index){
    	return threadLogs[index].imcompleteresCount;
    }

    public Exception getImcompleteResException(int index){
    	return threadLogs[index].imcompleteresException;
    }

    
    /**
     * EMDのダウンロード用パラメータインスタンスを取得します。
     * @return EMDのダウンロード用パラメータインスタンス
     */
    public NonDrmDownloadParameter getNonDrmDownloadParameter() {
        CustomLog.v(CLASSNAME, "getNonDrmDownloadParameter result : %s", mNonDrmDownloadParameter);
        return mNonDrmDownloadParameter;
    }

    public int getRetryCount(int index){
    	return threadLogs[index].retryCount;
    }

    /**
     * API実行時のリターンコードを返却します
     * @return リターンコード
     */
    public int getReturnCode() {
        CustomLog.v(CLASSNAME, "getReturnCode result : %s", mReturnCode);
        return mReturnCode;
    }

    public int getSocketreadfailCount(int index){
    	return threadLogs[index].socketreadfailCount;
    }

    public Exception getSocketreadfailException(int index){
    	return threadLogs[index].socketreadfailException;
    }

    /**
     *  SslClientWrapper
     * @return SslClientWrapper
     */
    public SslClientWrapper getSslClientWrapper() {
        CustomLog.v(CLASSNAME, "getSslClientWrapper result : %s", mSslClientWrapper);
        return mSslClientWrapper;
    }

    /**
     * ステータスを取得します
     * @return ステータス
     */
    public String getStatus() {
        CustomLog.v(CLASSNAME, "getStatus result : %s", mStatus);
        return mStatus;
    }

    /**
     * コンテンツ毎のログを取得します
     */
    public String getThreadLog(int index){
    	// Only -1 gets this fixed message; any other negative index, or one at or past the array
    	// size, throws ArrayIndexOutOfBoundsException.
    	if(index == -1){
    		String indexMinus1 = "Wrong index number -1";
    		return indexMinus1;
    	}

    	// ThreadLogsData does not override toString, so this logs the object's default form, not
    	// its text.
    	CustomLog.v(CLASSNAME,"getThreadLog index = " + index +" : " +
    	                        threadLogs[index].toString());
    	return threadLogs[index].threadLogs.toString();
    }

    public int getTimeoutCount(int index){
    	return threadLogs[index].timeoutCount;
    }

    public Exception getTimeoutException(int index){
    	return threadLogs[index].timeoutException;
    }

    public int getUnexpectedCount(int index){
    	return threadLogs[index].unexpectedCount;
    }

    public Exception getUnexpectedException(int index){
    	return threadLogs[index].unexpectException;
    }

    public String getUserAgent() {
        CustomLog.d(CLASSNAME, "getUserAgent = " + mActivationParameter.getUserAgent());
        return mActivationParameter.getUserAgent();
    }

    /**
     * コンテンツ毎のログを初期化します
     */
    public void initThreadLogs(int contentCount) {
        CustomLog.v(CLASSNAME,"initThreadLogs count = "+contentCount);

        // Replaces any earlier array, so counts, exceptions and text from a previous run are
        // dropped. A count of 0 gives an empty array that rejects every index, and a negative
        // count throws NegativeArraySizeException.
        threadLogs = new ThreadLogsData[contentCount];

        CustomLog.v(CLASSNAME,"initThreadLogs new");

        for(int i = 0; i < contentCount; i++) {
        	// Every slot is filled so the per-index methods find a record, not null.
        	threadLogs[i] = new ThreadLogsData();
        }
    }

    public boolean isNeedBasicAuth() {
        CustomLog.d(CLASSNAME, "isNeedBasicAuth = " + mActivationParameter.isNeedBasicAuth());
        return mActivationParameter.isNeedBasicAuth();
    }

    /**
     * EmdActivationParameterインスタンスを設定します。
     * @param activationParameter 認証パラメータ
     */
    public void setActivationParameter(EmdActivationParameter activationParameter) {
        this.mActivationParameter = activationParameter;
        CustomLog.v(CLASSNAME, "setActivationParameter result : %s", mActivationParameter);
    }

    /**
     * コンテンツのインデックスを設定します。
     * @param contentIndex コンテンツのインデックス
     */
    public void setContentIndex(int contentIndex) {
        this.mContentIndex = contentIndex;
        CustomLog.v(CLASSNAME, "setContentIndex result : %s", mContentIndex);
    }

    /**
     * NonDrmDownloadParameterインスタンスを設定します。
     * @param nonDrmDownloadParameter ダウンロード用パラメータインスタンス
     */
    public void setNonDrmDownloadParameter(NonDrmDownloadParameter nonDrmDownloadParameter) {
        this.mNonDrmDownloadParameter = nonDrmDownloadParameter;
        CustomLog.v(CLASSNAME, "setNonDrmDownloadParameter result : %s", mNonDrmDownloadParameter);
    }

    /**
     * API実行時のリターンコードを設定します<br>
     * 既にリターンコードがデフォルト値以外の場合は何もせず終了します
     * @param returnCode リターンコード
     */
    public synchronized void setReturnCode(int returnCode) {
        // The requested code is logged even when the check below ignores it.
        CustomLog.v(CLASSNAME, "setReturnCode result : %s", returnCode);
        // First value wins: setReturnCode(5) then setReturnCode(7) leaves 5. Passing -1 leaves the
        // field unset, so a later value can still be stored.
        if(mReturnCode != -1) {
            return;
        }
        mReturnCode = returnCode;
    }

    /**
     *SslClientWrapper  SslClientWrapperインスタンスを設定します。
     * @param sslClientWrapper SslClientWrapperインスタンス
     */
    public void setSslClientWrapper(SslClientWrapper sslClientWrapper) {
        this.mSslClientWrapper = sslClientWrapper;
        CustomLog.v(CLASSNAME, "setSslClientWrapper result : %s", mSslClientWrapper);
    }

    /**
     * ステータスを設定します
     * @param status ステータス
     */
    public void setStatus(String status) {
        this.mStatus = status;
        CustomLog.v(CLASSNAME, "setStatus result : %s", mStatus);
    }



    public synchronized int getReturnCode(int index) {
        // An index that was never stored returns -1, the same value as "unset".
        Integer ret = mReturnCodeList.get(index);
        CustomLog.v(CLASSNAME, "getReturnCode index="+index+" returnCode="+ret);
        if(ret == null) {
            return -1;
        } else {
            return ret.intValue();
        }
    }

    public synchronized void setReturnCode(int index, int returnCode) {
        CustomLog.v(CLASSNAME, "setReturnCode index="+index+" returnCode="+returnCode);
        Integer ret = mReturnCodeList.get(index);
        // The same first-wins rule applies per index: (2, 0) then (2, 9) keeps 0 at index 2, while
        // a stored -1 leaves the slot open.
        if(ret == null || ret.intValue() == -1) {
            mReturnCodeList.put(index, returnCode);
        }
    }

    /**
     * コンテンツ毎のログクラス
     */
    public class ThreadLogsData {
    	/**
    	 * The fields are public and are changed directly by addRetryThreadLog. This is an inner
    	 * class, not a static one, so each record holds a reference to its EmdSession.
    	 */
    	public StringBuilder threadLogs;
    	public int retryCount;
    	public int timeoutCount;
    	public Exception timeoutException;
    	public int cantconnectCount;
    	public Exception cantconnectException;
    	public int imcompleteresCount;
    	public Exception imcompleteresException;
    	public int socketreadfailCount;
    	public Exception socketreadfailException;
    	public int unexpectedCount;
    	public Exception unexpectException;

        /**
         * The explicit zero and null values match Java defaults; only the StringBuilder needs
         * creating here.
         */
        public ThreadLogsData(){
            threadLogs = new StringBuilder();

            retryCount = 0;
            timeoutCount = 0;
            timeoutException = null;
            cantconnectCount = 0;
            cantconnectException = null;
            imcompleteresCount = 0;
            imcompleteresException = null;
            socketreadfailCount = 0;
            socketreadfailException = null;
            unexpectedCount = 0;
            unexpectException = null;
        }
    }

}
