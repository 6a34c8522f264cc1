/*
 * Login type whose phone type is "au"; it keeps every inherited page choice.
 */
package com.lanretix.android.ast.client.login.logintype;

public class LoginAu extends LoginType {

    private final static String PHONE_TYPE = "au";

    @Override
    public String getPhoneType() {
        return PHONE_TYPE;
    }
}
