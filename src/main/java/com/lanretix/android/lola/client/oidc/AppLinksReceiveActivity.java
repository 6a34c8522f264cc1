/*
 * Forwards an authorization response that arrives by app link to the waiting
 * OidcCustomTabsActivity, then closes itself. onCreate checks the parameters held by OidcManager,
 * and launchCustomTabs sends the URI in an explicit intent started from the activity stored there.
 */
package com.lanretix.android.lola.client.oidc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.BaseFinishActivity;
import unnamed.DebugLog;
import androidx.annotation.Nullable;

/**
 * CCA OIDC_AUTHZ_AU_RES - AppLinks
 *   アプリ対応連携時のIdP認可応答の戻り値をAppLinksで受け取るActivity
 */
public class AppLinksReceiveActivity extends BaseFinishActivity {

    /**
     * @see android.app.Activity#onCreate
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.enter("");
        DebugLog.info("CCA OIDC_AUTHZ_AU_RES CustomTabs");

        OidcManager oidcManager = OidcManager.getInstance();
        OidcAuthHelper oidcParam = oidcManager.getOidcParam();
        // With no stored activity the response has nowhere to go, so it is not forwarded and this
        // activity just closes.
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
    public final void launchCustomTabs(Uri uri) {
        // CustomTabsActivityを開き直す
        Intent intent = new Intent();
        intent.setData(uri);
        // CLEAR_TOP with SINGLE_TOP makes an OidcCustomTabsActivity already in the task receive
        // this intent in onNewIntent instead of a second instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // CustomTabsActivityに終了させるためののモードを指定
        intent.putExtra("com.lanretix.android.lola.oidcCustomTabsFinish", true);
        intent.setClassName(getPackageName(),
                OidcCustomTabsActivity.class.getName());
        try {
            OidcManager oidcManager = OidcManager.getInstance();
            // The stored activity is read again here, so a null parameter object or activity ends
            // in the caught exception and no intent is sent.
            oidcManager.getOidcParam().activity.startActivity(intent);
        } catch ( NullPointerException npe){
            DebugLog.error("activity is null");
        }
    }
}
