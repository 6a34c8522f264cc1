// Stand-in for the au ID login LOLa SDK facade ("auIdLoginLOLa"), whose library is not available.
// Plain sign-in stand-in: it can be created, and its Result carries a result code and message
// as the in-tree LOLa client code (AsyncResult.convertToResult) builds them. It starts no login:
// no one is signed in, login and token requests answer onError, deleteData has nothing to delete.
package com.lanretix.android.lola;

import android.app.Activity;
import android.content.Context;

public class auIdLoginLOLa {

    /**
     * Code of every failure this stand-in answers: no au ID is signed in.
     */
    public static final int RESULT_NOT_SIGNED_IN = -1;

    private static final String NOT_SIGNED_IN_MESSAGE = "au ID login is not available";

    public auIdLoginLOLa() {
    }

    /**
     * Always false: no au ID is signed in.
     */
    public boolean isLogin(Context context) {
        return false;
    }

    /**
     * Answers onError at once; no login screen is shown.
     */
    public void login(Activity activity, LoginCallback callback) {
        callback.onError(new Result(RESULT_NOT_SIGNED_IN, NOT_SIGNED_IN_MESSAGE));
    }

    /**
     * Answers onError at once: there is no token without a login.
     */
    public void getToken(Context context, TokenCallback callback) {
        callback.onError(new Result(RESULT_NOT_SIGNED_IN, NOT_SIGNED_IN_MESSAGE));
    }

    /**
     * Nothing is stored, so there is nothing to delete.
     */
    public void deleteData(Context context) {
    }

    public interface LoginCallback {
        void onSuccess();

        void onError(Result result);
    }

    public interface TokenCallback {
        void onSuccess(String idToken, String auOneToken);

        void onError(Result result);
    }

    public static class Result {
        private final int code;
        private final String message;

        public Result(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
