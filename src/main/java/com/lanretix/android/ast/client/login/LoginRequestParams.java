/*
 * Bundles the values handed to a login into one package-private holder. The constructor sets its
 * fields once, and other code reads them directly.
 */
package com.lanretix.android.ast.client.login;

import android.app.Activity;
import android.webkit.WebView;

/*********************************************************************************************************************************************************************
 *                                          ログイン時利用パラメータクラス
 *********************************************************************************************************************************************************************/
class LoginRequestParams {

    // ==========================================
    //region instance


    String clientPackageName;
    String loginRequest;
    String gaTrackerID;
    /**
     * Keeps the caller's array reference, so later changes to that array are visible here.
     */
    WebView[] webViews;
    Activity activity;


    /**
     * No argument is checked, so null values are stored as given.
     */
    LoginRequestParams(String clientPackageName, String loginRequest, String gaTrackerID, WebView[] webViews, Activity activity) {
        this.clientPackageName = clientPackageName;
        this.loginRequest = loginRequest;
        this.gaTrackerID = gaTrackerID;
        this.webViews = webViews;
        this.activity = activity;
    }


    //endregion
    // ==========================================
}
