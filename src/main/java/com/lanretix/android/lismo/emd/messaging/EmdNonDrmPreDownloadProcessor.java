/*
 * Fetches the metadata for one non-DRM track. It POSTs session, ticket, user and product
 * identifiers to the store's keep_settle_download_nondrm endpoint and parses the XML reply into a
 * new metadata object. execute copies the task, index and session-derived parameters into fields,
 * then passes the stream from doRequest to doResponse; getRequestParameter and both error handlers
 * read those fields, so execute must set them first. On failure each step records a numeric return
 * code for the index in the session before rethrowing. The fields are overwritten on every call,
 * so concurrent execute calls on one instance would interfere.
 */
package com.lanretix.android.lismo.emd.messaging;

import android.util.Log;

import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.dto.EmdActivationParameter;
import com.lanretix.android.lismo.emd.dto.EmdSession;
import com.lanretix.android.lismo.emd.dto.NonDrmContentMetaData;
import com.lanretix.android.lismo.emd.dto.NonDrmDownloadParameter;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.parts.SslClientWrapper;
import com.lanretix.android.lismo.emd.task.AbstractDownloadTask;
import com.lanretix.android.lismo.emd.util.CustomLog;
import com.lanretix.android.lismo.emd.util.EmdXmlParser;
import com.lanretix.android.lismo.emd.util.InputStreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * クラス名    ：EMD非DRMコンテンツダウンロード前処理実施クラス
 * 外部I/F     ：
 * EmdNonDrmPreDownloadProcessor()   ：コンストラクタ
 * execute(AbstractDownloadTask, int)：ダウンロード前処理の実行
 */
public class EmdNonDrmPreDownloadProcessor {
  /**
   * ログ用クラス名
   */
  private static final String CLASSNAME = "EmdNonDrmPreDownloadProcessor";
  /**
   * ダウンロードタスク
   */
  private AbstractDownloadTask mTask;
  /**
   * EMD セッションデータ
   */
  private EmdSession mSession;
  /**
   * 処理対象のインデックス
   */
  private int mIndex;
  /**
   * 開始API用情報
   */
  private EmdActivationParameter mActivationParameter;
  /**
   * DL情報
   */
  private NonDrmDownloadParameter mDownloadParameter;
  /**
   * 非DRMコンテンツメタデータ
   */
  private NonDrmContentMetaData mContentMetaData;
  /**
   * SSLクライアント
   */
  private SslClientWrapper mClient = null;

  /**
   * メッセージ解析
   *
   * @param pData
   *          HTTPSレスポンスボディ
   * @return 非DRMコンテンツメタデータ
   * @throws IOException
   */
  private NonDrmContentMetaData analyzeResponseMessage(final byte[] pData) throws IOException {
    // A fresh object is filled by the parser; the session's own metadata for this index is only
    // read for the request and is not updated here.
    final NonDrmContentMetaData contentMetaData = new NonDrmContentMetaData();
    // Parsing holds the parser's shared LOCK so only one thread uses EmdXmlParser at a time; the
    // bytes are decoded with the platform default charset.
    synchronized (EmdXmlParser.LOCK) {
      EmdXmlParser.ParseEmdDownloadUrl(new String(pData), contentMetaData);
    }
    return contentMetaData;
  }

  /**
   * HTTPSリクエスト実行
   */
  private InputStream doRequest() {
    CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex + " doRequest Start");

    try {
      final StringBuilder urlBuilder = new StringBuilder();
      urlBuilder.append(mActivationParameter.getStoreUrl());
      urlBuilder.append("/keep_settle_download_nondrm");

      // The client is stored in a field before post is called so that execute's finally block can
      // close it even when post throws.
      mClient = new SslClientWrapper(urlBuilder.toString(), mTask.getSession().getUserAgent(),
          mTask.getSession().isNeedBasicAuth(), mTask.getSession().getBasicAuthorization());
      // The t_param header is added only when the activation parameter carries one; it must be
      // queued before post, because the client copies headers only while preparing the connection.
      if (mActivationParameter.getT_Parameter() != null) {
        mClient.setRequestProperty("t_param", mActivationParameter.getT_Parameter());
      }
      // post returns only after a 200 or 206 status; any other status throws EmdException, so
      // reaching the next line means a readable stream is available.
      mClient.post(getRequestParameter());
      final InputStream is = mClient.getInputStream();

      CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex + " doRequest End");
      return is;
    } catch (final EmdException e) {
      // Maps the client's error code to the session return code: timeout or HTTPS connection
      // failure gives 0, unexpected gives 29, and anything else (for example an invalid status
      // code) gives 24. The original exception is then rethrown unchanged.
      final String errCode = e.getErrorCode();
      String log = mTask.lOG_TASK_ID + "errCode = " + errCode;
      if (EmdErrorCodeConstants.ERR_CD_CP_CONNECT_TIME_OUT.code.equals(errCode)) {
        mSession.setReturnCode(mIndex, 0);
        log += " ReturnCode = 0";
      } else if (EmdErrorCodeConstants.ERR_CD_CANT_CONNECT_HTTPS.code.equals(errCode)) {
        mSession.setReturnCode(mIndex, 0);
        log += " ReturnCode = 0";
      } else if (EmdErrorCodeConstants.ERR_CD_UNEXPECTED.code.equals(errCode)) {
        mSession.setReturnCode(mIndex, 29);
        log += " ReturnCode = 29";
      } else {
        mSession.setReturnCode(mIndex, 24);
        log += " ReturnCode = 24";
      }
      CustomLog.threadLog(CLASSNAME, log, mTask, mIndex);
      throw e;
    } catch (final RuntimeException e) {
      CustomLog.w(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex + " doRequest Exception:" + e);
      CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
      CustomLog.threadLog(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex + " doRequest Exception:" + e, mTask, mIndex);
      mSession.setReturnCode(mIndex, 24);
      throw e;
    }
  }

  /**
   * HTTPSレスポンス処理
   *
   * @param pInputStream
   *          HTTPSレスポンスボディストリーム
   * @return 非DRMコンテンツメタデータ
   */
  private NonDrmContentMetaData doResponse(final InputStream pInputStream) {
    CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex + " doResponse Start");
    try {
      byte[] data;
      // The stream is closed in this inner finally even if readAll fails, so it is released before
      // parsing starts.
      try {
        data = InputStreamUtil.readAll(pInputStream);
      } finally {
        pInputStream.close();
      }
      CustomLog.threadLog(CLASSNAME, new String(data), mTask, mIndex);
      final NonDrmContentMetaData result = analyzeResponseMessage(data);
      CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex + " doResponse End");
      return result;
    } catch (final IOException e) {
      mSession.setReturnCode(mIndex, 25);
      final String err_log = mTask.lOG_TASK_ID + "ReturnCode = 25" + "Exception = " + e;
      CustomLog.threadLog(CLASSNAME, err_log, mTask, mIndex);
      throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_CANT_CONNECT_HTTP);
    } catch (final RuntimeException e) {
      CustomLog.w(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex + " doResponse Exception:" + e);
      CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
      CustomLog.threadLog(CLASSNAME, mTask.lOG_TASK_ID + "ReturnCode = 25" + "Exception = " + e, mTask, mIndex);
      mSession.setReturnCode(mIndex, 25);
      throw e;
    }
  }

  /**
   * HTTPリクエストパラメータ作成
   *
   * @return リクエストパラメータ
   */
  private Map<String, String> getRequestParameter() {
    CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex + " getRequestParameter Start");
    // LinkedHashMap keeps insertion order, so the body is sent as session_id, ticket, user_id,
    // album_product_id, product_mmid.
    final Map<String, String> result = new LinkedHashMap<String, String>();
    result.put("session_id", mActivationParameter.getSessionId());
    result.put("ticket", mActivationParameter.getTicket());
    result.put("user_id", mDownloadParameter.getUserId());
    result.put("album_product_id", mContentMetaData.getAlbumProductId());
    result.put("product_mmid", mContentMetaData.getMmid());

    CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex + " getRequestParameter End");
    return result;
  }

  /**
   * コンストラクタ
   */
  public EmdNonDrmPreDownloadProcessor() {
    super();
  }

  /**
   * ダウンロード前処理の実行
   *
   * @param pTask
   *          ダウンロードタスク
   * @param pIndex
   *          処理対象のインデックス
   * @return 非DRMコンテンツメタデータ
   */
  public NonDrmContentMetaData execute(final AbstractDownloadTask pTask, final int pIndex) {
    CustomLog.d(CLASSNAME, pTask.lOG_TASK_ID + ":" + pIndex + " execute Start");

    // These fields must be filled before doRequest runs, because the request builder and every
    // error path read them.
    mTask = pTask;
    mIndex = pIndex;
    mSession = mTask.getSession();
    mActivationParameter = mSession.getActivationParameter();
    mDownloadParameter = mSession.getNonDrmDownloadParameter();
    mContentMetaData = mDownloadParameter.getMetaData(pIndex);
    NonDrmContentMetaData result;
    // Clears any client left from an earlier call, so that a failure before a new client is built
    // does not close the old one again.
    mClient = null;
    try {
      // The response is parsed before the finally block closes the client, which would otherwise
      // release the stream that doResponse is still reading.
      result = doResponse(doRequest());
    } finally {
      // The client is null here when doRequest failed before constructing it.
      if (mClient != null) {
        mClient.close();
      }
    }

    CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + pIndex + " execute End");
    return result;
  }
}
