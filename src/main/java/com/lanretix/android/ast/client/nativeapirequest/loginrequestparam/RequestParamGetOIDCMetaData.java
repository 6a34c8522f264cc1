/*
 * Holds the Activity that the native getOIDCMetaData call receives, in one public field that
 * callers may still change.
 */
package com.lanretix.android.ast.client.nativeapirequest.loginrequestparam;

import android.app.Activity;

/**
 * ネイティブ API getOIDCMetaData()に渡すリクエストパラメータです。
 */
public class RequestParamGetOIDCMetaData extends LoginRequestParam {
    /**
     * MainActivity
     */
    public Activity mActivity;

    /**
     * 初期化
     *
     * @param activity  MainActivity
     */
    public RequestParamGetOIDCMetaData(Activity activity) {
        // Stored as given; a null Activity is not rejected.
        this.mActivity = activity;
    }
}
