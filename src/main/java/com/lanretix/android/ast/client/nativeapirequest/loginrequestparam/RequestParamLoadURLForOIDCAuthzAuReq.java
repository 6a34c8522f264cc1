/*
 * Holds the Activity passed to the native loadURLForOIDCAuthzAuReq call, in one public field that
 * callers may still change.
 */
package com.lanretix.android.ast.client.nativeapirequest.loginrequestparam;

import android.app.Activity;

/**
 * ネイティブ API loadURLForOIDCAuthzAuReq() に渡すリクエストパラメータです。
 */
public class RequestParamLoadURLForOIDCAuthzAuReq extends LoginRequestParam {
    /**
     * MainActivity
     */
    public Activity mActivity;

    /**
     * 初期化
     *
     * @param activity  MainActivity
     */
    public RequestParamLoadURLForOIDCAuthzAuReq(Activity activity) {
        // Stored as given, with no null check.
        this.mActivity = activity;
    }
}
