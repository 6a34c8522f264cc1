/*
 * Receives the authorization response delivered through a custom URL scheme and hands its URI back
 * to OidcCustomTabsActivity before finishing. The flow has three steps: check OidcManager's
 * parameters, start an explicit intent from the stored activity, then finishTask.
 */
package com.lanretix.android.lola.client.oidc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.BaseFinishActivity;
import unnamed.DebugLog;
import androidx.annotation.Nullable;

/**
 * CCA OIDC_AUTHZ_AU_RES - AppLinks - CustomURLScheme
 * アプリ対応連携時のIdP認可応答の戻り値をCustomURLSchemeで受け取るActivityです。
 */

public class CustomURLSchemeReceiveActivity extends BaseFinishActivity {

    /**
     * @see android.app.Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.enter("");
        DebugLog.info("CCA OIDC_AUTHZ_AU_RES CustomTabs");

        OidcManager oidcManager = OidcManager.getInstance();
        OidcAuthHelper oidcParam = oidcManager.getOidcParam();
        // If nothing is waiting for the response, the activity finishes without forwarding the
        // URI.
        if (null == oidcParam || null == oidcParam.activity) {
            finishTask();
            DebugLog.exit("");
            return;
        }

        // CustomTabsActivityを開き直す
        Uri uri = getIntent().getData();
        launchCustomTabs(uri);

        // 自身を終了する
        finishTask();
        DebugLog.exit("");
    }

    /**
     * 戻り値URLを渡してOidcCustomTabsActivityを起動する
     * @param uri アプリ対応連携時の戻り値URL
     */
    private void launchCustomTabs(Uri uri) {
        // CustomTabsActivityを開き直す
        Intent intent = new Intent();
        intent.setData(uri);
        // These flags route the URI into the existing OidcCustomTabsActivity through onNewIntent
        // rather than stacking a new instance above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // CustomTabsActivityに終了させるためののモードを指定
        intent.putExtra("com.lanretix.android.lola.oidcCustomTabsFinish", true);
        intent.setClassName(getPackageName(),
                OidcCustomTabsActivity.class.getName());
        try {
            OidcManager oidcManager = OidcManager.getInstance();
            // Starting from the stored activity rather than this one keeps the launch in that
            // activity's task. A null anywhere on this chain is caught and only logged, leaving
            // the response unforwarded.
            oidcManager.getOidcParam().activity.startActivity(intent);
        } catch (NullPointerException npe){
            DebugLog.error("activity is null");
        }
    }
}
