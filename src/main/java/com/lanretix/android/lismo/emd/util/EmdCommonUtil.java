package com.lanretix.android.lismo.emd.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * 共通処理的なユーティリティ機能を提供します。<br>
 * Provide utility functions that look common.
 * 
 *
 */
public class EmdCommonUtil {

	private static final String CLASSNAME = EmdCommonUtil.class.getSimpleName();

	/** ログ用TAG */
	private static final String TAG = EmdCommonUtil.class.getSimpleName();

	/**
	 * 本クラスのインスタンスを抑制します。<br>
	 * Suppresses instantiation of this class.
	 */
	private EmdCommonUtil() {
		// do nothing
	}

	/**
	 * Byteを10進数に変換します。<br>
	 * Converts Byte to decimal .
	 * 
	 * @param b 変換元のbyte配列オブジェクト / byte array object that is conversion source
	 * @return int 10進数に変換した数値 / The number converted into code 10
	 */
	public static int byteToInt(byte[] b) {
		int ret = 0;
		for (byte a : b) {
			ret = (ret << 8) + (a & 0xff);
		}
		return ret;
	}

	/**
	 * フォーマットを受け取ってから、現在時刻を当てはめたものを返します。<br>
	 * Returns the thing which applied present time, after receiving format.
	 * 
	 * @param strFormat 時刻のフォーマット / Time format
	 * @return 現在時刻の日付文字列 / date string of the present time
	 */
	public static String getCurrentTimeFormat(final String strFormat) {

		SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
		long time = EmdCommonUtil.getCurrentTimeMillis();
		Date date = new Date(time);
		String strRet = sdf.format(date);
		CustomLog.v(CLASSNAME, "getCurrentTimeFormat result : %s", strRet);
		return strRet;
	}

	/**
	 * 現在時刻のミリ秒を返します。<br>
	 * Returns milliseconds of the present time.
	 * 
	 * @return 現在の時刻のミリ秒数 / Present time millisecond number
	 */
	public static long getCurrentTimeMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * Hash化された文字列を返します。<br>
	 * Returns the hashed character string.
	 * 
	 * @param strData 文字列 / character string
	 * @return 作成したHash文字列 / crerated Hash character string
	 */
	public static String getHashedString(String strData) {
		StringBuilder sHashedStr = new StringBuilder();
		MessageDigest baseValMessDig = null;
		byte[] bData = null;

		try {
			// インスタンス取得
			baseValMessDig = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			// 例外処理
			CustomLog.e(TAG, Log.getStackTraceString(e));
			return null;
		}
		// 入力値をbyteに変換しセット
		baseValMessDig.update(strData.getBytes());
		// ハッシュ化された値を返却
		bData = baseValMessDig.digest();

		for (byte b : bData) {
		    String hexadecimalStr = Integer.toHexString(b & 0xff);
		    if (hexadecimalStr.length() == 1) {
		        sHashedStr.append('0');
		        sHashedStr.append(hexadecimalStr);
		    } else {
		        sHashedStr.append(hexadecimalStr);
		    }
		}
		return sHashedStr.toString();
	}


	/**
	 * Emd共通情報ダウンロード通信中の進捗率取得を行います。<br>
	 * This method acquires a progress rate via Emd common communication information downloading.
	 * 
	 * @param intProgress 進捗率 / progress rate
	 * @return ダウンロード進捗率文字列 / download progress rate string
	 */
    public static String getNotifyTextDlProgress(final int intProgress) {
    	String strRet = StringUtil.joinString(String.valueOf(intProgress), "%");
	    CustomLog.v(CLASSNAME, "getNotifyTextDlProgress result : %s",strRet);
    	return strRet;
    }

	/**
	 * URLが適切なものか否かを判定して返します。<br>
	 * Decides whether the URL is an appropriate thing and returns it.
	 * 
	 * @param strUrl urlの文字列 / URL character string
	 * @return urlが適切か否か / The URL is whether appropriate or not
	 */
    public static boolean isValidUrl(final String strUrl) {
    	if (StringUtil.isEmpty(strUrl)) {
    		return false;
    	}

    	boolean bRet = false;

        if (strUrl.startsWith("http:") || strUrl.startsWith("https:")){
        	bRet = true;
        }

        CustomLog.v(CLASSNAME, "isValidUrl result : %s",bRet);
        CustomLog.v(CLASSNAME, "isValidUrl urlStr : %s",strUrl);
    	return bRet;
    }

    /**
	 * Wi-Fi接続中か否かを判定して、それに従って真偽値を返します。<br>
	 * Decides whether Wi-Fi connection is under way and returns a true-false value according to it.
     * 
	 * @param context コンテキスト / context
	 * @return Wi-Fi接続中か否か / whether Wi-Fi connection is under way
	 */
    public static boolean isWifiConnected(Context context) {
        boolean bRet = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			// Wi-Fi接続かどうかはNetworkCapabilitiesで判定する
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            boolean isWiFi = false;
            if(networkCapabilities != null){
                isWiFi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
            if (info != null && info.isConnected() && isWiFi) {
                bRet = true;
            }
        }
        return bRet;
    }
    
    /**
     * 文唱形式での共通処理のHTTPS通信リクエスト情報表示<br>
     * HTTPS communication request information display of common processing in text format
     * 
     * @param requestName
     * @param connection
     */
    public static void printHttpsRequestInfo(String requestName, HttpsURLConnection connection) {
		if (CustomLog.isDebug()) {
			CustomLog.d(requestName, "Send HTTPS Request.");
			if (connection == null) {
				return;
			}
			CustomLog.v(requestName, "===== HTTPS Request Information =====");
			CustomLog.v(requestName, "URL : %s", connection.getURL());
			CustomLog.v(requestName, "Method : %s", connection.getRequestMethod());

			Map<String, List<String>> properties = connection.getRequestProperties();
			if (properties != null) {
				for (String key : properties.keySet()) {
					for (String property : properties.get(key)) {
						CustomLog.v(requestName, "%s : %s", key, property);
					}
				}
			}
			CustomLog.v(requestName, "====================================");
		}
	}
    /**
     * 文唱形式での共通処理のHTTPS通信レスポンス情報表示<br>
     * HTTPS communication response information display of common processing in text format
     * 
     * @param requestName
     * @param connection
     */
    public static void printHttpsResponseInfo(String requestName, HttpsURLConnection connection) {
		if (CustomLog.isDebug()) {
			CustomLog.d(requestName,"Receive HTTPS Response.");
			if (connection == null) {
				return;
			}
			CustomLog.v(requestName, "===== HTTPS Response Information =====");

			Map<String, List<String>> headerFields = connection.getHeaderFields();
			if (headerFields != null) {
				for (String key : headerFields.keySet()) {
					for (String headerField : headerFields.get(key)) {
						CustomLog.v(requestName, "%s : %s", key, headerField);
					}
				}
			}
			CustomLog.v(requestName, "=====================================");
		}
	}
}
