package com.lanretix.android.lismo.emd.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.lanretix.android.lismo.emd.dto.EmdSession;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.task.AbstractDownloadTask;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Emd デバッグ用 Log 出力、Throwable 変換ユーティリティモジュールクラスです。<br>
 * Log output for Emd debugging, Throwable Conversion Utility Module class for EMD
 * 
 *
 */
public final class CustomLog {

    /** ログ前置詞 / Log prefix */
    private static final String TAG = "EMD";

    /** ログ出力用フォーマット / Format for LOG output */
    public static final String FORMAT = " %s:%s";

    /** デバッグフラグ / Debug flag */
    private static boolean isDebug = false;

    /**
     * 本クラスのインスタンスを抑制します。<br>
     * Suppresses instantiation of this class.
     */
    private CustomLog() {
    }

    /**
     * スレッドIDを含むログヘッダを取得する。<br>
     * Gets the log header containing the thread ID.
     * 
     * @return スレッドIDのログ / The log of thread ID
     */
    private static String getCustomLogHeader() {

        return String.format("ThreadId:%04d ", Thread.currentThread().getId());
    }

    /**
     * デバッグの可否を返却します。<br>
     * Returns whether debugging is possible or not.
     * 
     * @return boolean デバッグの可否 / whether debugging is possible or not
     */
    public static boolean isDebug() {
        return isDebug;
    }

    /**
     * デバッグログ<br>
     * Debug log
     * 
     * @param tag タグ / tag
     * @param format フォーマット / format
     * @param args 引数(format:String型) / Argument (String type)
     */
    public static void d(String tag, String format, Object... args) {

        if (isDebug) {
            getCustomLogHeader();
            String.format(FORMAT, tag, String.format(format, args));
        }

    }



    /**
     * デバッグログ<br>
     * Debug log
     * 
     * @param tag タグ / tag
     * @param msg メッセージ / message
     */
    public static void d(String tag, String msg) {

        if (isDebug) {
            getCustomLogHeader();
            String.format(FORMAT, tag, msg);
        }

    }

    /**
     * エラーログ<br>
     * Error log
     * 
     * @param tag タグ / tag
     * @param format フォーマット / format
     * @param args 引数(format:String型) / Argument (String type)
     */
    public static void e(String tag, String format, Object... args) {

        Log.e(TAG, getCustomLogHeader() + String.format(FORMAT, tag, String.format(format, args)));

    }

    /**
     * エラーログ<br>
     * Error log
     * 
     * @param tag タグ / tag
     * @param msg メッセージ / message
     */
    public static void e(String tag, String msg) {

        Log.e(TAG, getCustomLogHeader() + String.format(FORMAT, tag, msg));
    }


    /**
     * インフォメーションログ<br>
     * Information log
     * 
     * @param tag タグ / tag
     * @param format フォーマット / format
     * @param args 引数(format:String型) / Argument (String type)
     */
    public static void i(String tag, String format, Object... args) {

        if (isDebug) {
            getCustomLogHeader();
            String.format(FORMAT, tag, String.format(format, args));
        }

    }

    /**
     * インフォメーションログ<br>
     * Information log
     * 
     * @param tag タグ / tag
     * @param msg メッセージ / message
     */
    public static void i(String tag, String msg) {

        if (isDebug) {
            getCustomLogHeader();
            String.format(FORMAT, tag, msg);
        }

    }

    /**
     * デバッグ可否パラメータ設定<br>
     * Debuggable parameter setting
     * 
     * @param context コンテキスト / Context
     */
    public static void setDebuggableFlag(Context context) {

        isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE;
    }

    /**
     * 詳細ログ<br>
     * Detailed log.
     * 
     * @param tag タグ / tag
     * @param format フォーマット / format
     * @param args 引数(format:String型) / Argument (String type)
     */
    public static void v(String tag, String format, Object... args) {

        if (isDebug) {
            getCustomLogHeader();
            String.format(FORMAT, tag, String.format(format, args));
        }

    }



    /**
     * 詳細ログ<br>
     * Detailed log.
     * 
     * @param tag タグ / tag
     * @param msg メッセージ / message
     */
    public static void v(String tag, String msg) {

        if (isDebug) {
            getCustomLogHeader();
            String.format(FORMAT, tag, msg);
        }

    }

    /**
     * ワーニングログ<br>
     * Warning log.
     * 
     * @param tag タグ / tag
     * @param format フォーマット / format
     * @param args 引数(format:String型) / Argument (String type)
     */
    public static void w(String tag, String format, Object... args) {

        Log.w(TAG, getCustomLogHeader() + String.format(FORMAT, tag, String.format(format, args)));

    }



    /**
     * ワーニングログ<br>
     * Warning log.
     * 
     * @param tag タグ / tag
     * @param msg メッセージ / message
     */
    public static void w(String tag, String msg) {

        Log.w(TAG, getCustomLogHeader() + String.format(FORMAT, tag, msg));

    }

    /**
     * 共通ログをセッションに追加します<br>
     * Adds the common log to the session.
     * 
     * @param tag
     * @param msg
     * @param task
     */
    public static void commonLog(String tag, String msg, AbstractDownloadTask task) {

        d(TAG,String.format("commonLog() %s:%s", tag, msg));
        SimpleDateFormat simpleDateFormatSave = new SimpleDateFormat("MM'-'dd' 'kk':'mm':'ss'.'SSS' EMD : '");
        Date date = new Date();
        EmdSession emdSession = task.getSession();
        if (emdSession != null) {
            StringBuilder strResText = new StringBuilder();
            strResText.append(getCustomLogHeader());
            strResText.append(simpleDateFormatSave.format(date));
            strResText.append(String.format(FORMAT, tag, msg));
            strResText.append("\n");
            emdSession.addCommonLog(strResText.toString());
        }
    }

    /**
     * 文唱形式でのEmd共通情報ダウンロードのリトライ情報表示<br>
     * Retry information display at the time of Emd common information downloading in Bunsho form.
     * 
     * @param tag
     * @param e
     * @param task
     * @param tryCount
     */
    public static void retryLog(String tag, EmdException e, AbstractDownloadTask task, int tryCount) {
        d(TAG,"retryLog()");
        EmdSession emdSession = task.getSession();
        if (emdSession != null) {
            emdSession.addRetryThreadLog(tryCount, e);
        }
    }

    /**
     * リトライのファイナル情報表示<br>
     * Final information display of retry.
     * 
     * @param tag
     * @param task
     * @param tryCount
     */
    public static void finishRetryLog(String tag, AbstractDownloadTask task, int tryCount) {
        d(TAG,"finishRetryLog()");
        EmdSession emdSession = task.getSession();
        if (emdSession != null) {
            String timeoutStackTrace = "null";
            String cantconnectStackTrace = "null";
            String imcompleteStackTrace = "null";
            String socketreadfailStackTrace = "null";
            String unexpectedStackTrace = "null";
            if (emdSession.getTimeoutException(tryCount) != null) {
                timeoutStackTrace = toStringStackTrace(emdSession.getTimeoutException(tryCount));
            }
            if (emdSession.getCantconnectException(tryCount) != null) {
                cantconnectStackTrace = toStringStackTrace(emdSession.getCantconnectException(tryCount));
            }
            if (emdSession.getImcompleteResException(tryCount) != null) {
                imcompleteStackTrace = toStringStackTrace(emdSession.getImcompleteResException(tryCount));
            }
            if (emdSession.getSocketreadfailException(tryCount) != null) {
                socketreadfailStackTrace = toStringStackTrace(emdSession.getSocketreadfailException(tryCount));
            }
            if (emdSession.getUnexpectedException(tryCount) != null) {
                unexpectedStackTrace = toStringStackTrace(emdSession.getUnexpectedException(tryCount));
            }
            StringBuilder strResText = new StringBuilder();
            strResText.append("Retry Count = ");
            strResText.append(emdSession.getRetryCount(tryCount));
            strResText.append("\n");
            strResText.append("Connect Time Out Count = ");
            strResText.append(emdSession.getTimeoutCount(tryCount));
            strResText.append("\n");
            strResText.append("Connect Time Out StackTrace(first)\n");
            strResText.append(timeoutStackTrace);
            strResText.append("\n");
            strResText.append("Can't Connect HTTPS Count = ");
            strResText.append(emdSession.getCantconnectCount(tryCount));
            strResText.append("\n");
            strResText.append("Can't Connect HTTPS StackTrace(first)\n");
            strResText.append(cantconnectStackTrace);
            strResText.append("\n");
            strResText.append("Imcomplete Res Count = ");
            strResText.append(emdSession.getImcompleteResCount(tryCount));
            strResText.append("\n");
            strResText.append("Imcomplete Res StackTrace(first)\n");
            strResText.append(imcompleteStackTrace);
            strResText.append("\n");
            strResText.append("Socket Read Failure Count = ");
            strResText.append(emdSession.getSocketreadfailCount(tryCount));
            strResText.append("\n");
            strResText.append("Socket Read Failure StackTrace(first)\n");
            strResText.append(socketreadfailStackTrace);
            strResText.append("\n");
            strResText.append("Unexpected Count = ");
            strResText.append(emdSession.getUnexpectedCount(tryCount));
            strResText.append("\n");
            strResText.append("Unexpected StackTrace(first)\n");
            strResText.append(unexpectedStackTrace);
            strResText.append("\n");
            threadLog(tag,strResText.toString(),task,tryCount);
        }
    }

    /**
     * 文唱形式でのEmd共通情報ダウンロードの各種区間情報表示<br>
     * Various display of section information of Emd common information downloading in Bunsho form.
     * 
     * @param tag
     * @param msg
     * @param task
     * @param tryCount
     */
    public static void threadLog(String tag, String msg, AbstractDownloadTask task, int tryCount) {
        d(TAG,String.format("sessionLog() %s:%s", tag, msg));
        SimpleDateFormat simpleDateFormatSave = new SimpleDateFormat("MM'-'dd' 'kk':'mm':'ss'.'SSS' EMD : '");
        Date date = new Date();
        EmdSession emdSession = task.getSession();
        if (emdSession != null) {
            StringBuilder strResText = new StringBuilder();
            strResText.append(getCustomLogHeader());
            strResText.append(simpleDateFormatSave.format(date));
            strResText.append(String.format(FORMAT, tag, msg));
            strResText.append("\n");
            emdSession.addThreadLog(tryCount, strResText.toString());
        }
    }

    /**
     * 文唱形式でのEmd共通情報ダウンロードの発生した例外のスタックトレース表示<br>
     * Stack trace display of exceptions generated in Emd common information download in the form of Bunss.
     * 
     * @param throwable
     */
    public static String toStringStackTrace(Throwable throwable) {
        StringBuilder strResText = new StringBuilder();
        StackTraceElement[] traces = throwable.getStackTrace();

        if(throwable.getMessage() != null) {
            strResText.append(throwable.getClass().getName());
            strResText.append(": ");
            strResText.append(throwable.getMessage());
            strResText.append("\n");
            d(TAG,"toStringStackTrace message append: " + throwable.getMessage());
        } else {
            strResText.append(throwable.getClass().getName());
            strResText.append(": ");
            strResText.append("message null");
            strResText.append("\n");
            d(TAG,"toStringStackTrace message append: message null");
        }

        for(StackTraceElement trace : traces) {
            d(TAG,"toStringStackTrace stack append: " + trace.toString());
            strResText.append("\tat ");
            strResText.append(trace.toString());
            strResText.append("\n");
        }

        return strResText.toString();
    }

}
