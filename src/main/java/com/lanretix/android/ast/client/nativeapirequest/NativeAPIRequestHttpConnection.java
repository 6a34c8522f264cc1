/*
 * Performs HTTP GET requests in the background and reports the body through a callback. execute
 * queues a task on a single-thread executor, so requests run one at a time in submission order;
 * each task calls getUrl and then invokes onPostExecute or onCancelled on that worker thread, not
 * on the caller's thread.
 */
package com.lanretix.android.ast.client.nativeapirequest;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NativeAPIRequestHttpConnection {

    public ExecutorService executorService;
    private AsyncCallback _asyncCallback;

    public NativeAPIRequestHttpConnection(final AsyncCallback arg) {
        executorService = Executors.newSingleThreadExecutor();
        _asyncCallback = arg;
    }

    public interface AsyncCallback {
        public void onPostExecute(String strResult);
        public void onCancelled();
    }

    public void execute(final String param) {
        executorService.execute(new Runnable() {

            @Override
            public void run() {

                String result = null;
                try {
                    // getUrl returns null on a non-200 status, timeout or I/O failure; those
                    // cases, a result rejected by Util.isStringValid, and any exception thrown
                    // here, including one from onPostExecute, all end in onCancelled.
                    result = getUrl(param);
                    if (Util.isStringValid(result)) {
                        _asyncCallback.onPostExecute(result);
                    } else {
                        _asyncCallback.onCancelled();
                    }
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                    _asyncCallback.onCancelled();
                }
            }
        });
    }

    private String getUrl(final String strUrl) {

        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        BufferedReader bf = null;
        InputStreamReader isr = null;
        String strResult = null;
        int HttpResultOK = HttpURLConnection.HTTP_OK; // 200固定
        try {
            // httpコネクション変数宣言
            URL url = null;

            // URL生成
            url = new URL(strUrl);

            // 接続設定
            urlConnection = (HttpURLConnection)
                    FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setRequestMethod("GET"); // HTTP GETメソッド
            urlConnection.setDoOutput(false); // doOutputを無効化
            urlConnection.setDoInput(true); // doInputを有効化
            urlConnection.connect();

            // レスポンスコード確認
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpResultOK) {
                inputStream = urlConnection.getInputStream();
                // No charset is given, so the platform default applies, which is UTF-8 on Android.
                isr = new InputStreamReader(inputStream);
                bf = new BufferedReader(isr);
                String str;
                StringBuilder sb = new StringBuilder();
                // readLine strips line terminators and nothing is re-added, so a body "a\nb" is
                // returned as "ab".
                while ((str = bf.readLine()) != null) {
                    sb.append(str);
                }
                strResult = sb.toString();
                LogUtil.d("#debug#", "httpGet ResponseCode:" + responseCode);
            } else {
                // Any status but 200 yields null, including 204 and redirects HttpURLConnection
                // did not follow; the finally block still disconnects.
                return null;
            }
        } catch (SocketTimeoutException e) {
            // Timeouts and other I/O errors are only logged; strResult stays null and is returned
            // after cleanup.
            LogUtil.d("#debug#", "httpGet Timeout:" + e.getMessage());
            LogUtil.printStackTrace(e);
        } catch (IOException e) {
            LogUtil.d("#debug#", "httpGet IOException:" + e.getMessage());
            LogUtil.printStackTrace(e);
        } finally {
            // コネクション切断
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            try {
                if (bf != null) {
                    bf.close();
                }
                if (isr != null) {
                    isr.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                LogUtil.printStackTrace(e);
            }
        }
        return strResult;
    }

}
