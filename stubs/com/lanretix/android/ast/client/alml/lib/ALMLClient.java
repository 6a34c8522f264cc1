// Stand-in for the au login library client "ALMLClient" (au one token through the au login
// application); the library is not available. No au login application answers here: every request
// reports RESULT_NOT_AVAILABLE with no token, on the main thread.
package com.lanretix.android.ast.client.alml.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ALMLClient {

    /** Plain pick: nothing in the tree shows the library's codes. */
    public static final int RESULT_NOT_AVAILABLE = -1;

    public interface ITokenCallback {
        void onGetAuOneTokenResult(int result, String auOneAuthToken, String authKey, Map<String, Object> adInfo);
    }

    public interface IAuOneOtherTokenCallback {
        void onGetAuOneOtherResult(int result, String response, Map<String, Object> adInfo);
    }

    public void getAuOneToken(Activity activity, String clientKey, String libInfo, ITokenCallback callback, boolean authCookieClear) {
        answer(callback);
    }

    public void getAuOneTokenSilent(Context context, String clientKey, String libInfo, ITokenCallback callback, boolean authCookieClear) {
        answer(callback);
    }

    public void getAuOneOther(Activity activity, String clientKey, String libInfo, final IAuOneOtherTokenCallback callback,
                              String aid, boolean authCookieClear) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onGetAuOneOtherResult(RESULT_NOT_AVAILABLE, null, null);
                }
            });
        }
    }

    private static void answer(final ITokenCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onGetAuOneTokenResult(RESULT_NOT_AVAILABLE, null, null, null);
                }
            });
        }
    }
}
