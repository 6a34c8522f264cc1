/*
 * Performs one HTTPS GET or POST and exposes the response. The constructor stores the URL, user
 * agent and optional Basic auth value, and setRequestProperty and setResumeRequestHeaders queue
 * headers. get or post then builds the connection in prepare, sends the request and checks the
 * status. Headers must therefore be set before get or post, because prepare copies them only at
 * that point. Only 200 and 206 leave a readable stream; other statuses are logged with their error
 * body and thrown as EmdException. I/O failures are translated into EmdException codes, and close
 * releases the stream and connection.
 */
package com.lanretix.android.lismo.emd.parts;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.util.CustomLog;
import com.lanretix.android.lismo.emd.util.EmdCommonUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * クラス名　	：SSLクライアント
 */
public class SslClientWrapper {

  /**
   * ログ用クラス名
   */
  private static final String CLASSNAME = "SslClientWrapper";

  /**
   * 接続タイムアウト(ミリ秒)
   */
  private static final int CONNECTION_TIMEOUT = 30 * 1000;
  /**
   * Socketタイムアウト(ミリ秒)
   */
  private static final int SO_TIMEOUT = 10 * 60 * 1000;

  /**
   * UserAgent文字列
   */
  private String mUserAgent = "EMD/1.0";

  /**
   * URL
   */
  private String mUrl = null;

  /**
   * HttpURLConnection
   */
  private HttpsURLConnection mConnection = null;

  /**
   * 通信結果
   */
  private Map<String, List<String>> mResponseHeader = null;

  /**
   * 通信結果
   */
  private InputStream mInputStream = null;

  /**
   * 途中終了したダウンロードの続きを行う場合に使用するヘッダ If-Match
   */
  private String mIfMatch = null;

  /**
   * 途中終了したダウンロードの続きを行う場合に使用するヘッダ If-Range
   */
  private String mIfRange = null;

  /**
   * 途中終了したダウンロードの続きを行う場合に使用するヘッダ Range
   */
  private int mRange = -1;

  /**
   * HttpRequestPropertyの内容
   */
  private Map<String, String> mRequestProperty = new HashMap<String, String>();

  /**
   * Basic認証の要否
   */
  private boolean mIsNeedBasicAuth = false;

  /**
   * Basic認証のヘッダー情報
   */
  private String mBasicAuthorization;

  /**
   * ResponseHeaderからヘッダー項目の値（可変長配列）を取得する。
   * 
   * @param pName ヘッダ項目名
   * @return HttpResponseに含まれるヘッダ項目の値を格納した配列
   */
  private List<String> getResponseHeaderValues(final String pName) {
    // Usable only after a request has returned a status and before close, since mResponseHeader is
    // null outside that window; a missing header name yields null.
    return mResponseHeader.get(pName);
  }

  /**
   * パラメータのエンコード
   * 
   * @param pValue エンコード文字列
   * @return エンコード後の文字列
   * @throws UnsupportedEncodingException エンコード失敗例外
   */
  private static String getUrlEncode(final String pValue) throws UnsupportedEncodingException {
    // Form encoding turns spaces into '+' and reserved characters into UTF-8 percent escapes, e.g.
    // "a b&c" becomes "a+b%26c".
    return URLEncoder.encode(pValue, "UTF-8");
  }

  /**
   * リクエストボディ用文字列作成
   * 
   * @param pRequestParam パラメータ
   * @return リクエストボディ用文字列
   */
  private String makeRequestBodyString(final Map<String, String> pRequestParam) {
    // Builds a form body in the map's iteration order, e.g. {session_id="a b", ticket="t"} gives
    // "session_id=a+b&ticket=t".
    final StringBuilder result = new StringBuilder();
    if (pRequestParam != null) {
      for (String key : pRequestParam.keySet()) {
        // An ampersand is added only before the second and later pairs, so the body never starts
        // with one.
        if (result.length() != 0) {
          result.append("&");
        }
        try {
          result.append(getUrlEncode(key));
          result.append("=");
          result.append(getUrlEncode(pRequestParam.get(key)));
        } catch (final UnsupportedEncodingException e) {
          CustomLog.w(CLASSNAME, "setRequestBody failed UnsupportedEncodingException : " + e.getMessage());
          throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_INVALID_PARAMETER);
        }
      }
      // ボディには認証情報が含まれるため長さのみ出力する
      final String log = "RequestBodyString length = " + result.length();
      CustomLog.d(CLASSNAME, log);
      return result.toString();
    } else {
      // A null map yields a null body, which sendRequestBody sends as an empty body.
      CustomLog.d(CLASSNAME, "RequestBodyString is null");
      return null;
    }
  }

  /**
   * 事前準備.
   * 
   * @throws MalformedURLException 異常
   * @throws IOException 異常
   */
  private void prepare() throws IOException {
    CustomLog.d(CLASSNAME, "prepare");
    // Only configures the connection; HttpURLConnection opens the network connection later, when
    // the output stream or response code is first requested.
    final URL url = new URL(mUrl);
    // The URL must use https, because the instrumented connection is cast to HttpsURLConnection.
    mConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
    mConnection.setUseCaches(false);
    mConnection.setRequestProperty("User-Agent", mUserAgent);
    mConnection.setRequestProperty("Content-Type", "text/plain;");
    mConnection.setRequestProperty("Accept-Encoding", "identity");
    mConnection.setRequestProperty("Connection", "close");

    if (mIsNeedBasicAuth) {
      mConnection.setRequestProperty("Authorization", mBasicAuthorization);
    }

    // All three resume headers are sent only when If-Match is set; e.g. a range of 1024 produces
    // "bytes=1024-".
    if (mIfMatch != null) {
      mConnection.setRequestProperty("If-Match", mIfMatch);
      mConnection.setRequestProperty("If-Range", mIfRange);
      mConnection.setRequestProperty("Range", "bytes=" + mRange + "-");
    }
    // Custom properties are applied after the fixed headers, so a property with the same name,
    // such as User-Agent, replaces the fixed value.
    if (!mRequestProperty.isEmpty()) {
      for (String key : mRequestProperty.keySet()) {
        mConnection.setRequestProperty(key, mRequestProperty.get(key));
      }
    }
    // The connect limit is 30 seconds and the read limit 10 minutes; exceeding either surfaces as
    // SocketTimeoutException in get or post.
    mConnection.setConnectTimeout(CONNECTION_TIMEOUT);
    mConnection.setReadTimeout(SO_TIMEOUT);
    CustomLog.v(CLASSNAME, "connect timeout = " + mConnection.getConnectTimeout());
    CustomLog.v(CLASSNAME, "read timeout = " + mConnection.getReadTimeout());
  }

  /**
   * リクエスト送信
   * 
   * @throws IOException 異常
   */
  private void sendRequest() throws IOException {
    // Reading the status sends the request if it has not been sent yet; for POST the body has
    // already been written at this point.
    final int statusCode = mConnection.getResponseCode();
    mResponseHeader = mConnection.getHeaderFields();
    EmdCommonUtil.printHttpsResponseInfo(CLASSNAME, mConnection);
    CustomLog.d(CLASSNAME, "Status Code : %d", statusCode);
    // 206 is accepted alongside 200 so that resumed range downloads succeed.
    if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_PARTIAL) {
      mInputStream = mConnection.getInputStream();
    } else {
      String log = String.format(Locale.getDefault(), "Invalid status code{%d}.", statusCode);
      final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      final byte[] buffer = new byte[8192];
      int read = 0;
      // エラーボディが無い場合は null となる
      mInputStream = mConnection.getErrorStream();
      try {
        if (mInputStream != null) {
          while ((read = mInputStream.read(buffer)) >= 0) {
            byteStream.write(buffer, 0, read);
          }
          final String errMsg = new String(byteStream.toByteArray());
          if (errMsg.length() != 0) {
            log += "\nErrorStream = " + errMsg;
          }
        }
      } finally {
        // The log is written and the error stream closed even if reading the body fails.
        CustomLog.v(CLASSNAME, log);
        byteStream.flush();
        if (mInputStream != null) {
          mInputStream.close();
        }
        byteStream.close();
        // Clearing the field keeps getInputStream and close from handing out or reclosing the
        // consumed error stream.
        mInputStream = null;
      }
      // EmdException is unchecked, so it passes through the IOException handlers in get and post
      // unchanged.
      throw new EmdException(log, EmdErrorCodeConstants.ERR_CD_INVALID_RES_CODE);
    }
  }

  /**
   * リクエストボディ送信
   * 
   * @param pSendData 送信文字列
   */
  private void sendRequestBody(final String pSendData) {
    CustomLog.d(CLASSNAME, "sendRequestBody Start");
    try {
      // Opening the output stream starts the connection; it requires setDoOutput(true), which post
      // sets beforehand.
      final OutputStream outputStream = mConnection.getOutputStream();
      final BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
      // ボディには認証情報が含まれるため長さのみ出力する
      CustomLog.v(CLASSNAME, "RequestBody length = " + (pSendData != null ? pSendData.length() : 0));
      try {
        // With a null body nothing is written, but the streams are still flushed and closed, so
        // the request goes out with an empty body.
        if (pSendData != null) {
          bufferedOutputStream.write(pSendData.getBytes(Charset.forName("UTF-8")));
        }
      } finally {
        bufferedOutputStream.flush();
        outputStream.flush();
        bufferedOutputStream.close();
        outputStream.close();
      }
    } catch (final UnsupportedEncodingException e) {
      CustomLog.w(CLASSNAME, "sendRequestBody failed UnsupportedEncodingException : " + e.getMessage());
      throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_INVALID_PARAMETER);
    } catch (final IOException e) {
      CustomLog.w(CLASSNAME, "sendRequestBody failed IOException : " + e.getMessage());
      throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_CANT_CONNECT_HTTPS);
    }
    CustomLog.d(CLASSNAME, "sendRequestBody End");
  }

  /**
   * コンストラクタ.
   * 
   * @param pUrl Url
   * @param pUserAgent UserAgent
   */
  public SslClientWrapper(final String pUrl, final String pUserAgent) {
    // A null user agent keeps the default "EMD/1.0".
    if (pUserAgent != null) {
      mUserAgent = pUserAgent;
    }
    mUrl = pUrl;
    CustomLog.d(CLASSNAME, "URL : " + mUrl);
  }

  /**
   * コンストラクタ.
   * 
   * @param pUrl Url
   * @param pUserAgent UserAgent
   * @param pIsNeedBasicAuth Basic認証の要否
   * @param pBasicAuthorization Basic認証のヘッダー情報
   */
  public SslClientWrapper(final String pUrl, final String pUserAgent, final boolean pIsNeedBasicAuth,
      final String pBasicAuthorization) {
    // The Authorization header is sent only when the flag is true, and its value is used exactly
    // as given.
    this(pUrl, pUserAgent);
    mIsNeedBasicAuth = pIsNeedBasicAuth;
    mBasicAuthorization = pBasicAuthorization;
  }

  /**
   * 開放する.
   */
  public void close() {
    CustomLog.d(CLASSNAME, "close Start");
    // close can be called more than once, or before any request, because each resource is checked
    // for null and cleared after release.
    if (mInputStream != null) {
      try {
        mInputStream.close();
      } catch (final IOException e) {
        CustomLog.v(CLASSNAME, "close IOException");
      }
      mInputStream = null;
    }
    if (mResponseHeader != null) {
      mResponseHeader = null;
    }
    if (mConnection != null) {
      mConnection.disconnect();
      mConnection = null;
    }
    CustomLog.d(CLASSNAME, "close End");
  }

  /**
   * GET
   */
  public void get() {
    try {
      prepare();
      // The method is set after prepare and before sendRequest, because the connection object does
      // not exist until prepare creates it.
      mConnection.setRequestMethod("GET");
      mConnection.setDoOutput(false);
      EmdCommonUtil.printHttpsRequestInfo(CLASSNAME, mConnection);
      sendRequest();
    } catch (final MalformedURLException e) {
      CustomLog.w(CLASSNAME, "get URL is illegal. ");
      throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_EMPTY_CP_URL);
    } catch (final SocketTimeoutException e) {
      CustomLog.w(CLASSNAME, "get The HTTPS connection did the time-out.");
      throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_CP_CONNECT_TIME_OUT);
    } catch (final IOException e) {
      // Certificate failures are told apart from other I/O errors only by a CertificateException
      // cause.
      if (e.getCause() instanceof CertificateException) {
        CustomLog.w(CLASSNAME, "Not trusted server certificate.");
        throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_SSL_CANT_CERTIFICAT);
      } else {
        CustomLog.w(CLASSNAME, "get The error occurred by the HTTPS communication. " + e.getMessage());
        throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_CANT_CONNECT_HTTPS);
      }
    }
  }

  /**
   * @return inputStream
   */
  public InputStream getInputStream() {
    // Null before a successful get or post, after a rejected status and after close, so callers
    // must read it before calling close.
    return mInputStream;
  }

  /**
   * ResponseHeaderからヘッダー項目の値（単一値）を取得します。
   * 
   * @param pName ヘッダ項目名
   * @return HttpResponseに含まれるヘッダ項目の値
   */
  public String getResponseHeaderValue(final String pName) {
    String headerValue = null;
    final List<String> headerValues = getResponseHeaderValues(pName);
    // Only the first value is returned, e.g. ["a", "b"] gives "a"; extra values are only logged.
    if (headerValues != null && headerValues.size() > 0) {
      headerValue = headerValues.get(0);
      if (headerValues.size() > 1) {
        CustomLog.d(CLASSNAME, "getResponseHeaderValue Multiple HeaderValues");
        for (String buf : headerValues) {
          CustomLog.d(CLASSNAME, "getResponseHeaderValue " + pName + " = " + buf);
        }
      }
    } else {
      CustomLog.d(CLASSNAME, "getResponseHeaderValue " + pName + " is not found");
    }
    return headerValue;
  }

  /**
   * POST
   * 
   * @param pRequestParam リクエストパラメータ
   */
  public void post(final Map<String, String> pRequestParam) {
    try {
      prepare();
      mConnection.setRequestMethod("POST");
      mConnection.setDoOutput(true);
      EmdCommonUtil.printHttpsRequestInfo(CLASSNAME, mConnection);
      // Encoding failures in building the body are already EmdException and escape the catch
      // blocks below with the invalid-parameter code.
      final String sendData = makeRequestBodyString(pRequestParam);
      sendRequestBody(sendData);
      sendRequest();
    } catch (final MalformedURLException e) {
      CustomLog.w(CLASSNAME, "post URL is illegal. ");
      throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_EMPTY_CP_URL);
    } catch (final SocketTimeoutException e) {
      CustomLog.w(CLASSNAME, "post The HTTPS connection did the time-out.");
      throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_CP_CONNECT_TIME_OUT);
    } catch (final IOException e) {
      if (e.getCause() instanceof CertificateException) {
        CustomLog.w(CLASSNAME, "Not trusted server certificate.");
        throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_SSL_CANT_CERTIFICAT);
      } else {
        CustomLog.w(CLASSNAME, "post The error occurred by the HTTP communication. " + e.getMessage());
        throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_CANT_CONNECT_HTTPS);
      }
    }
  }

  /**
   * リクエストプロパティ設定
   * 
   * @param pKey キー
   * @param pValue 値
   */
  public void setRequestProperty(final String pKey, final String pValue) {
    // The value is stored until the next prepare, and a later call with the same key replaces the
    // earlier value.
    mRequestProperty.put(pKey, pValue);
  }

  /**
   * 途中終了したダウンロードの続きを行う場合に使用するヘッダの指定
   * 
   * @param pIfMatch If-Match
   * @param pIfRange If-Range
   * @param pRange Range
   */
  public void setResumeRequestHeaders(final String pIfMatch, final String pIfRange, final int pRange) {
    // The values take effect only on the next get or post, and only if pIfMatch is non-null.
    mIfMatch = pIfMatch;
    mIfRange = pIfRange;
    mRange = pRange;
    CustomLog.d(CLASSNAME, "setResumeRequestHeaders If-Match = " + mIfMatch + " If-Range = " + mIfRange + " Range = "
        + mRange);
  }
}
