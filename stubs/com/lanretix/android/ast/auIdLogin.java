// Stand-in for the au ID login SDK facade (aSTaCore "auIdLogin"), whose library is not available.
// Plain sign-in stand-in that lets the app's code run: init and the permission check succeed,
// nobody is ever signed in (NO_LOGIN), and a token request answers with an error. Members are the
// ones the app and the in-tree SDK client code call.
package com.lanretix.android.ast;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class auIdLogin {

    private static final auIdLogin sInstance = new auIdLogin();

    private final List<IASTListener> mListeners = new ArrayList<>();
    private ASTMode mAstMode = ASTMode.ALML_MODE;
    private ASTLoginState mLoginState = ASTLoginState.NO_LOGIN;

    public static auIdLogin getInstance() {
        return sInstance;
    }

    public synchronized ASTResult init(Context context, String cpId, String schemeId, String clientId) {
        return new ASTResult(0, "", "", "");
    }

    public synchronized void setAstMode(ASTMode astMode) {
        mAstMode = astMode;
    }

    public synchronized ASTLoginState getAstLoginState() {
        return mLoginState;
    }

    public synchronized void addASTListener(IASTListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /** No permission is missing here: the callback gets an empty deny list. */
    public ASTResult getRequiredPermissions(IASTPermissionCallback callback) {
        if (callback != null) {
            callback.onSuccess(new ArrayList<String>());
        }
        return new ASTResult(0, "", "", "");
    }

    /** Nothing to check: no au ID account is present, so the state stays NO_LOGIN. */
    public void checkASTLoginState() {
    }

    /** There is no au ID account to take a token from: the callback gets an error. */
    public ASTResult getAuthToken(Activity activity, String cpId, String authTokenType, boolean refresh, IASTTokenCallback callback) {
        ASTResult result = new ASTResult(-1, "no au ID account", "au ID login is not available", "AST_NO_ACCOUNT");
        if (callback != null) {
            callback.onError(result);
        }
        return result;
    }

    public synchronized void logoutByUserAction() {
        boolean wasLoggedIn = mLoginState != ASTLoginState.NO_LOGIN;
        mLoginState = ASTLoginState.NO_LOGIN;
        if (wasLoggedIn) {
            for (IASTListener listener : new ArrayList<>(mListeners)) {
                listener.onLogout();
            }
        }
    }

    public static class ASTResult {
        private final int code;
        private final String message;
        private final String description;
        private final String internalCode;

        public ASTResult(int code, String message, String description, String internalCode) {
            this.code = code;
            this.message = message;
            this.description = description;
            this.internalCode = internalCode;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getDescription() {
            return description;
        }

        public String getInternalCode() {
            return internalCode;
        }

        @Override
        public String toString() {
            return "ASTResult(code=" + code + ", internalCode=" + internalCode + ", message=" + message + ")";
        }
    }

    /** 1: CORE, 2: ALML, as the client's AstMode preference stores them. */
    public enum ASTMode {
        CORE_MODE(1),
        ALML_MODE(2);

        private final int value;

        ASTMode(int value) {
            this.value = value;
        }

        public int getInt() {
            return value;
        }

        /** Unknown values fall back to CORE, as AstMode does. */
        public static ASTMode getState(int value) {
            return value == 2 ? ALML_MODE : CORE_MODE;
        }
    }

    public enum ASTLoginState {
        NO_LOGIN(0),
        LOGINED(1),
        USER_DID_LOGIN(2);

        private final int value;

        ASTLoginState(int value) {
            this.value = value;
        }

        public static ASTLoginState getState(int value) {
            for (ASTLoginState state : values()) {
                if (state.value == value) {
                    return state;
                }
            }
            return NO_LOGIN;
        }
    }

    public enum ASTAuthType {
    }

    public interface IASTListener {
        void onLogin();

        void onLogout();
    }

    public interface IASTPermissionCallback {
        void onSuccess(ArrayList<String> denyPermissions);

        void onError(ASTResult result);
    }

    public interface IASTTokenCallback {
        void onSuccess(String accessToken, String accessTokenSecret, boolean useCacheData);

        void onError(ASTResult result);
    }

    public interface IASTCallbackCancelLoginSequence {
        void onFinish();
    }
}
