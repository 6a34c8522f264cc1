/*
 * Bundles the Activity and two string options for the native requestMDNAuth login call; the
 * constructor stores all three unchecked, and all stay public and changeable.
 */
package com.lanretix.android.ast.client.nativeapirequest.loginrequestparam;

import android.app.Activity;

/**
 * ネイティブ API requestMDNAuth(ログイン系 API 限定) のリクエストパラメータクラスです。
 */
public class RequestParamRequestMDNAuth extends LoginRequestParam {
    public Activity activity;

    public String sendSMSType;

    public String useCachedMdn;

    public RequestParamRequestMDNAuth(Activity activity, String sendSMSType, String useCachedMdn) {
        this.activity = activity;
        this.sendSMSType = sendSMSType;
        this.useCachedMdn = useCachedMdn;
    }
}
