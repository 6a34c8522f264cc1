// Stand-in for the au ID login SDK client's "LoginStateManager" (compares a login snapshot with the
// current login information); the SDK is not available. Logged in means state 2 or 3 (ID_LOGIN,
// FULL_LOGIN), as LoginManager.isAlreadyLogged counts it.
package com.lanretix.android.ast.client.login;

import android.text.TextUtils;

import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;

class LoginStateManager {

    enum LoginStateChange {
        NO_CHANGE,
        LOGOUT_TO_LOGIN,
        LOGIN_TO_LOGIN_CHANGED,
        LOGIN_TO_LOGOUT
    }

    private final aSTLoginInfo mLoginInfo;

    LoginStateManager(aSTLoginInfo loginInfo) {
        if (loginInfo == null) {
            throw new IllegalStateException("no login information");
        }
        mLoginInfo = loginInfo;
    }

    boolean isChangedLoginDate(String loginDate) {
        return !TextUtils.equals(mLoginInfo.getLoginDate(), loginDate);
    }

    boolean isChangedName(aSTLoginInfo current) {
        return !TextUtils.equals(mLoginInfo.getName(), current.getName());
    }

    LoginStateChange getLoginStateChange(aSTLoginInfo current) {
        boolean before = isLoggedIn(mLoginInfo);
        boolean now = isLoggedIn(current);
        if (!before && now) {
            return LoginStateChange.LOGOUT_TO_LOGIN;
        }
        if (before && !now) {
            return LoginStateChange.LOGIN_TO_LOGOUT;
        }
        if (before && isChangedLoginDate(current.getLoginDate())) {
            return LoginStateChange.LOGIN_TO_LOGIN_CHANGED;
        }
        return LoginStateChange.NO_CHANGE;
    }

    private static boolean isLoggedIn(aSTLoginInfo info) {
        int state = info.getLoginState();
        return state == 2 || state == 3;
    }
}
