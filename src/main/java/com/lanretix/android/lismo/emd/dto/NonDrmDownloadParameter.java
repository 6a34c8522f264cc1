/*
 * Turns a byte array of EMD metadata text into download parameters: activation result, content
 * count, user id, time limit and an array of NonDrmContentMetaData entries. The constructor runs
 * the static EmdXmlParser under EmdXmlParser.LOCK and copies each parsed value out before
 * releasing the lock, so another parse under the same lock cannot replace the values mid-copy.
 * Index-based accessors then read the copied array. validate checks the user id, count and array
 * in that order and throws EmdException with a different error code for each failure.
 */
package com.lanretix.android.lismo.emd.dto;

import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.util.CustomLog;
import com.lanretix.android.lismo.emd.util.EmdXmlParser;

public class NonDrmDownloadParameter {

    /** クラス名 */
    private static final String CLASSNAME = "NonDrmDownloadParameter";

    private int mActivationResult = 0;

    private int mCount = 0;

    private String mUserId = null;

    private int mLimitTime = 0;

    /**
     * volatile makes a new array reference from setMetaDatas visible to other threads; the entries
     * inside are not covered by it.
     */
    private volatile NonDrmContentMetaData[] mMetaDatas = null;

    /**
     * Emdメタデータを解析しNonDrmContentMetaDataを作成する
     *
     * @param bytes
     */
    public NonDrmDownloadParameter(byte[] bytes) {
        CustomLog.v(CLASSNAME, "Constructor start");

        synchronized (EmdXmlParser.LOCK) {
            // new String(bytes) decodes with the platform default charset.
            EmdXmlParser.ParseEmdMetaData(new String(bytes));

            setActivationResult(EmdXmlParser.getActivationResult());
            setCount(EmdXmlParser.getCount());
            setUserId(EmdXmlParser.getActivationUserId());
            setLimitTime(EmdXmlParser.getLimitTime());
            setMetaDatas(EmdXmlParser.getNonDrmMetaDatas());
        }
        CustomLog.v(CLASSNAME, "Constructor end");
    }

    /**
     * ActivationResultを取得する。
     *
     * @return ActivationResult
     */
    public int getActivationResult() {
        CustomLog.v(CLASSNAME, "getActivationResult result : %d", mActivationResult); //$NON-NLS-1$
        return mActivationResult;
    }

    /**
     * 指定された値のアルバムIDを返す
     *
     * @param index
     * @return アルバムID
     */
    public String getAlbumProductId(int index) {
        // Reads the array directly: an out-of-range index throws ArrayIndexOutOfBoundsException
        // and a null array throws NullPointerException. The entry's getter runs twice, once for
        // the log and once for the return.
        CustomLog.v(CLASSNAME, "getAlbumProductId(" + String.valueOf(index) //$NON-NLS-1$
                + ") result : %s", mMetaDatas[index].getAlbumProductId()); //$NON-NLS-1$
        return mMetaDatas[index].getAlbumProductId();
    }

    /**
     * Countを取得する。
     *
     * @return Count
     */
    public int getCount() {
        CustomLog.v(CLASSNAME, "getCount result : %d", mCount); //$NON-NLS-1$
        return mCount;
    }

    public int getIndexByMMID(String searchMmid) {
        CustomLog.v(CLASSNAME, "getIndexByMMID called");
        // Linear search over the first mCount entries that returns the first match or -1: with
        // MMIDs {"a", "b"} and a count of 2, "b" gives 1. It needs the array to hold at least
        // mCount entries, each with a non-null MMID.
        for (int i = 0; i < mCount; i++) {
            if (mMetaDatas[i].getMmid().equals(searchMmid)) {
                return i;
            }
        }
        CustomLog.v(CLASSNAME, "getIndexByMMID not found");
        return -1;
    }

    /**
     * 有効期限を取得する
     *
     * @return 有効期限
     */
    public int getLimitTime() {
        CustomLog.v(CLASSNAME, "getLimitTime result : %s", mLimitTime); //$NON-NLS-1$
        return mLimitTime;
    }

    /**
     * 指定された値のNonDrmMetaDataを返す
     *
     * @param index
     * @return NonDrmMetaData
     */
    public NonDrmContentMetaData getMetaData(int index) {
        CustomLog.v(CLASSNAME, "getMetaData index : %d", index); //$NON-NLS-1$
        return mMetaDatas[index];
    }

    /**
     * 指定された値のMMIDを返す
     *
     * @param index
     * @return MMID
     */
    public String getMmid(int index) {
        CustomLog.v(CLASSNAME, "getMMID(" + String.valueOf(index) //$NON-NLS-1$
                + ") result : %s", mMetaDatas[index].getMmid()); //$NON-NLS-1$
        return mMetaDatas[index].getMmid();
    }

    /**
     * ユーザIDを取得する
     *
     * @return UserId
     */
    public String getUserId() {
        CustomLog.v(CLASSNAME, "getUserId result : %s", mUserId); //$NON-NLS-1$
        return mUserId;
    }

    /** ActivationResult */
    public void setActivationResult(int result) {
        mActivationResult = result;
        CustomLog.v(CLASSNAME, "setActivationResult() result : %s", result); //$NON-NLS-1$
    }

    /**
     * Countを設定する
     *
     * @param count
     */
    public void setCount(int count) {
        mCount = count;
        CustomLog.v(CLASSNAME, "setCount() result : %s", count); //$NON-NLS-1$
    }

    /** 有効期限を設定する */
    public void setLimitTime(int limitTime) {
        mLimitTime = limitTime;
        CustomLog.v(CLASSNAME, "setLimitTime result : %s", limitTime); //$NON-NLS-1$
    }

    /**
     * NonDrmMetaDataを設定する
     *
     * @param nonDrmMetaDatas
     */
    public void setMetaDatas(NonDrmContentMetaData[] nonDrmMetaDatas) {
        mMetaDatas = nonDrmMetaDatas;
        CustomLog.v(CLASSNAME, "setMetaData called"); //$NON-NLS-1$
    }

    /**
     * UserIdを設定する
     *
     * @param userId
     */
    public void setUserId(String userId) {
        mUserId = userId;
        CustomLog.v(CLASSNAME, "setUserId result : %s", mUserId); //$NON-NLS-1$
    }

    /**
     * EMD引き数を検証する
     */
    public void validate() {
        CustomLog.v(CLASSNAME, "validate start");

        // The activation result is only logged here, not checked.
        CustomLog.v(CLASSNAME, "mActivationResult = %d", mActivationResult);

        // Checks run in the order user id, count, metadata, so only the first failing check is
        // reported.
        if (mUserId.isEmpty()) {
            CustomLog.w(CLASSNAME, "User ID is invalid.");
            throw new EmdException(
                    EmdErrorCodeConstants.ERR_CD_INVALID_CP_STORE_ID);
        }
        // A count of 0 or below is rejected even when the array exists; a positive count is
        // accepted without being compared with the array length.
        if (mCount <= 0) {
            CustomLog.w(CLASSNAME, "Contents Count is invalid mCount=" + mCount);
            throw new EmdException("Contents Count is invalid",
                    EmdErrorCodeConstants.ERR_CD_INVALID_CONTENT_ID);
        }
        if (mMetaDatas == null) {
            CustomLog.w(CLASSNAME, "Meta data is invalid.");
            throw new EmdException(
                    EmdErrorCodeConstants.ERR_CD_METADATA_ANALYSIS_FAILURE);
        }

        CustomLog.v(CLASSNAME, "validate end");
    }
}
