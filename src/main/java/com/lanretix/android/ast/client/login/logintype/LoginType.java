/*
 * Base for login types: each page method forwards to a LoginPageManager static, so a subclass
 * changes the page for one login state by overriding one method, and must supply its phone type.
 * LoginAu keeps all defaults, and LoginOther replaces only the WOW ID token-expired page.
 */
package com.lanretix.android.ast.client.login.logintype;

import com.lanretix.android.ast.client.login.LoginPageManager;

abstract public class LoginType {

    /**
     * The three overloads pass their arguments through unchanged; LoginPageManager decides how the
     * URL, flags or request code choose the page.
     */
    public String getLoginPage(String accessUrl, boolean login, boolean isCanAccess, boolean needRuntimePermission) {
        return LoginPageManager.getLoginPage(accessUrl, login, isCanAccess, needRuntimePermission);
    }

    public String getLoginPage(String accessUrl, String requestCode) {
        return LoginPageManager.getLoginPage(accessUrl, requestCode);
    }

    public String getLoginPage(String accessUrl) { return LoginPageManager.getLoginPage(accessUrl);}

    public String getLoadingPage() {
        return LoginPageManager.getLoadingPage();
    }

    public String getLoginPageForEmailAuthNewRegistration(boolean login) {
        return LoginPageManager.getLoginPageForEmailAuthenticationNewRegistration(login);
    }

    public String getLoginPageForEmailAuthChangePassword(boolean login) {
        return LoginPageManager.getLoginPageForEmailAuthenticationChangePassword(login);
    }

    /**
     * The churn-in and churn-out pages take no arguments, unlike the registration and password
     * pages, which depend on the login flag.
     */
    public String getLoginPageForChurnIn() {
        return LoginPageManager.getChurnIn();
    }

    public String getLoginPageForChurnOut() {
        return LoginPageManager.getChurnOut();
    }

    public String getLoginPageForRuntimePermissionRequest() {
        return LoginPageManager.getLoginPageForRuntimePermissionRequest();
    }

    /**
     * LoginOther's override of getLoginPageForWowIDTokenExpired returns the same page as this
     * method.
     */
    public String getLoginPageForConfirmPassword() {
        return LoginPageManager.getLoginPageForConfirmPassword();
    }

    public String getLoginPageForWowIDTokenExpired() {
        return LoginPageManager.getLoginPageForWowIDTokenExpired();
    }

    public String getLoginPageForRouting() {
        return LoginPageManager.getRoutingPage();
    }

    public String getLoginPageForVerifyCustomerID(boolean login) {
        return LoginPageManager.getLoginPageForVerifyCustomerID(login);
    }

    public String getLoginPageForAuIDTokenExpired() {
        return LoginPageManager.getLoginPageForAuIDTokenExpired();
    }

    public String getLoginPageForAstAuoneTokenOidc() {
        return LoginPageManager.getLoginPageForAstAuoneTokenOidc();
    }

    public String getLoginPageForOidcLogin() {
        return LoginPageManager.getLoginPageForOidcLogin();
    }

    public String getLoginPageForAliasIsNotEmailTypeError() {
        return LoginPageManager.getLoginPageForAliasIsNotEmailTypeError();
    }

    /**
     * The two PPM agreement methods map to LoginPageManager methods named in a different order, so
     * search for the manager names when tracing them.
     */
    public String getLoginPageForPpmAgreeForShareLogin() {
        return LoginPageManager.getPpmAgreeForShareLoginPage();
    }

    public String getLoginPageForPpmAgreeForConfiguredMenu() {
        return LoginPageManager.getPpmAgreeForConfiguredMenuPage();
    }

    /**
     * Each subclass returns a fixed string, such as "au" for LoginAu.
     */
    public abstract String getPhoneType();
}
