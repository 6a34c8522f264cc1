/*
 * Login type whose phone type is "other"; for an expired WOW ID token it shows the
 * confirm-password page instead of the inherited page.
 */
package com.lanretix.android.ast.client.login.logintype;

import com.lanretix.android.ast.client.login.LoginPageManager;

public class LoginOther extends LoginType {

    private final static String PHONE_TYPE = "other";

    @Override
    public String getPhoneType() {
        return PHONE_TYPE;
    }

    @Override
    public String getLoginPageForWowIDTokenExpired() {
        return LoginPageManager.getLoginPageForConfirmPassword();
    }
}
