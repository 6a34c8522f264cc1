/*
 * Maps a login request, scheme type or error case to the file name of an HTML page, and each
 * constant in LoginPage carries one such name. The public getLoginPage overloads and the
 * getLoginPageFor helpers pick a constant by string matching and boolean flags. Many branches
 * first ask the OidcParam singleton whether the schema came from OIDC, and when it did they return
 * LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC instead of their usual page. The four-argument and
 * one-argument getLoginPage overloads fall through to getLoginPageForLogin for names they do not
 * handle, which yields an empty string for an unmatched name.
 */
package com.lanretix.android.ast.client.login;

import android.content.Context;

import com.lanretix.android.ast.client.login.oidc.OidcParam;
import com.lanretix.android.ast.client.resource.ResourceManager;

public class LoginPageManager {

    /**
     * Each constant holds an HTML file name, and the names are not unique: LOGIN_CANT_USE_ID,
     * LOGIN_ERROR_SIGNATURE and LOGIN_ERROR_AUID_LOCKED hold the same file, and
     * LOGIN_ERROR_PASSWORD_CHECK shares one with LOGIN_ERROR_AUID_TOKEN_EXPIRED, so a page name
     * cannot be mapped back to a single constant.
     */
    public enum LoginPage {
        LOGIN("Common.AutoLogin.callFromNative.html"),
        LOGIN_FOR_MANUAL("GetAuthToken.ManualLogin.callFromNative.html"),
        LOGIN_FOR_OIDC("Common.OidcLogin.callFromNative.html"),
        LOGIN_CANT_USE_ID("Common.OidcLoginAnotherId.callFromNative.html"),
        LOGIN_ERROR_SIGNATURE("Common.OidcLoginAnotherId.callFromNative.html"),
        LOGIN_ERROR_PASSWORD_CHECK("GetAuthToken.AutoLoginForTokenExpired.callFromNative.html"),
        LOGIN_ERROR_AUID_LOCKED("Common.OidcLoginAnotherId.callFromNative.html"),
        LOGIN_ERROR_AUID_TOKEN_EXPIRED("GetAuthToken.AutoLoginForTokenExpired.callFromNative.html"),
        LOGIN_ERROR_WOWID_TOKEN_EXPIRED("GetAuthToken.AutoLoginForTokenExpiredWowId.callFromNative.html"),
        ALIAS_NOT_EMAIL("Contract.ServiceCanceledError.callFromNative.html"),
        LOGIN_AGREEMENT("Common.GetIdShareLoginAccept.callFromNative.html"),
        LOGIN_WITH_ANOTHER_ID("Common.LoginWithAnotherId.callFromNative.html"),
        SHOW_SETTING("ConfigureMenu..callFromNative.html"),
        SHOW_SETTING_ALREADY_LOGGED("ConfiguredMenu..callFromNative.html"),
        SCHEME_PASSWORD_RECOVERY("ConfigureMenu.AutoLogin.callFromNative.html"),
        SCHEME_PASSWORD_RECOVERY_ALREADY_LOGGED("ConfiguredMenu.ClearAcceptForChangePassword.callFromNative.html"),
        EMAIL_AUTHENTICATION_NEW_REGISTRATION("Common.EmailAuthenticationNewRegistration.callFromNative.html"),
        EMAIL_AUTHENTICATION_NEW_REGISTRATION_ALREADY_LOGGED("Common.ClearAcceptForNewRegistration.callFromNative.html"),
        EMAIL_AUTHENTICATION_CHANGE_PASSWORD("Common.EmailAuthenticationChangePassword.callFromNative.html"),
        EMAIL_AUTHENTICATION_CHANGE_PASSWORD_ALREADY_LOGGED("Common.ClearAcceptForChangePassword.callFromNative.html"),
        RUNTIME_PERMISSION_REQUEST("Common.PermissionGuide.callFromNative.html"),
        CHURN_IN("ChurnIn.ServiceCanceledError.callFromNative.html"),
        CHURN_OUT("ChurnOut.ServiceCanceledError.callFromNative.html"),
        CONFIRM_PASSWORD("GetAuthToken.ManualLoginForConfirmPassword.callFromNative.html"),
        LOGIN_FOR_MANUAL_WITH_CAPTCHA("GetAuthToken.ManualLoginWithInputCaptcha.callFromNative.html"),
        VERIFY_CUSTOMER_ID_BY_PIN("Common.VerifyCustomerIDByPin.callFromNative.html"),
        VERIFY_CUSTOMER_ID_BY_PASSWORD("Common.VerifyCustomerIDByPassword.callFromNative.html"),
        PAGE_ROUTING("GetAuthToken.PageRouting.callFromNative.html"),
        LOADING("Common.Loading.callFromNative.html"),
        LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC("GetAuthToken.AutoLoginForOIDC.callFromNative.html"),
        PPM_AGREE_FOR_SHARE_LOGIN("Common.AgreeToTermForShareLoginAccept.callFromNative.html"),
        PPM_AGREE_FOR_CONFIGURE_MENU("ConfiguredMenu.AgreeToTerm.callFromNative.html");

        /**
         * Set once by the constructor; no method of the enum changes it afterwards.
         */
        private String mPage;

        LoginPage(String page) {
            mPage = page;
        }

        public String getPage() {
            return mPage;
        }
    }

    /**
     * Only getAuidToken and getAuthToken produce a page here; any other method returns an empty
     * string, and a null method throws NullPointerException from the string switch.
     */
    public static String getLoginPage(String method, String authType) {
        switch (method) {
            case "getAuidToken":
            case "getAuthToken":
                if (OidcParam.getInstance().isSchemaFromOidc()) {
                    return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
                } else if (authType.equals("loginAuthTypeManual") == true) {
                    return LoginPage.LOGIN_FOR_OIDC.getPage();
                }
                return LoginPage.LOGIN.getPage();
            default:
                break;
        }
        return "";
    }

    /**
     * Schemes are tested in a fixed order and the first match wins; anything not listed, such as
     * getAuthToken or churnIn, is resolved by getLoginPageForLogin with isLoggedInForLogin.
     * isLoggedInForConfig is used only by the change-password, registration, settings and
     * password-recovery branches, and needCaptcha only by the settings branch.
     */
    public static String getLoginPage(String schemeType, boolean isLoggedInForConfig, boolean isLoggedInForLogin,
            boolean needCaptcha) {
        // Change-password is the one scheme in this overload that never consults the OIDC flag; it
        // depends on isLoggedInForConfig alone.
        if (schemeType.equals("emailAuthenticationChangePassword") == true) {
            return getLoginPageForEmailAuthenticationChangePassword(isLoggedInForConfig);
        } else if (schemeType.equals("registerId") == true ||
                schemeType.equals("emailAuthenticationNewRegistration") == true) {
            return getLoginPageForEmailAuthenticationNewRegistration(isLoggedInForConfig);
        } else if (schemeType.equals("showSettingMenu") == true ||
                schemeType.equals("showSettingMenuFromScheme") == true) {
            // needCaptcha is checked before the OIDC flag, so with both set the result is LOGIN.
            // Example: showSettingMenu with needCaptcha false, OIDC flag false and
            // isLoggedInForConfig true ends at SHOW_SETTING_ALREADY_LOGGED.
            if (needCaptcha) {
                return LoginPage.LOGIN.getPage();
            } else if (OidcParam.getInstance().isSchemaFromOidc()) {
                return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
            } else {
                return getLoginPageForShowSetting(isLoggedInForConfig);
            }
        } else if (schemeType.equals("passwordRecoveryFromScheme") == true) {
            if (OidcParam.getInstance().isSchemaFromOidc()) {
                return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
            } else {
                return getLoginPageForSchemePasswordRecovery(isLoggedInForConfig);
            }
        } else if (schemeType.equals("loginWithAnotherIdViaAgreement") == true) {
            // Unlike the one-argument overload, which returns LOGIN_WITH_ANOTHER_ID directly, this
            // path lets the OIDC flag override it.
            if (OidcParam.getInstance().isSchemaFromOidc()) {
                return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
            } else {
                return LoginPage.LOGIN_WITH_ANOTHER_ID.getPage();
            }
        }
        return getLoginPageForLogin(schemeType, isLoggedInForLogin);
    }

    /**
     * Handles loginWithAnotherIdViaAgreement without the OIDC check; every other name is looked up
     * as if not logged in, so getAuthToken with the OIDC flag false gives LOGIN rather than
     * LOGIN_FOR_OIDC.
     */
    public static String getLoginPage(String method) {
        switch (method) {
            case "loginWithAnotherIdViaAgreement":
                return LoginPage.LOGIN_WITH_ANOTHER_ID.getPage();
            default:
                break;
        }
        return getLoginPageForLogin(method, false);
    }

    /**
     * Shared fallback for the four-argument and one-argument overloads; an unlisted scheme returns
     * an empty string rather than throwing.
     */
    private static String getLoginPageForLogin(String schemeType, boolean isLoggedInForLogin) {
        switch (schemeType) {
            case "confirmPassword":
                return LoginPage.CONFIRM_PASSWORD.getPage();
            case "getAuidToken":
            case "getAuthToken":
            case "getAuthTokenFromScheme":
                // The OIDC flag takes precedence over isLoggedInForLogin; only when it is false
                // does a true isLoggedInForLogin select LOGIN_FOR_OIDC.
                if (OidcParam.getInstance().isSchemaFromOidc()) {
                    return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
                } else if (isLoggedInForLogin) {
                    return LoginPage.LOGIN_FOR_OIDC.getPage();
                } else {
                    return LoginPage.LOGIN.getPage();
                }
            case "agreement":
            case "agreementFromScheme":
                return LoginPage.LOGIN_AGREEMENT.getPage();
            // confirmPassword, agreement, tokenExpired, passwordCheckError, churnIn and churnOut
            // ignore the OIDC flag here, whereas getChurnIn, getChurnOut and
            // getLoginPageForAuIDTokenExpired check it first.
            case "tokenExpired":
                return LoginPage.LOGIN_ERROR_AUID_TOKEN_EXPIRED.getPage();
            case "cantUseId":
                if (OidcParam.getInstance().isSchemaFromOidc()) {
                    return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
                } else {
                    return LoginPage.LOGIN_CANT_USE_ID.getPage();
                }
            case "signatureError":
                if (OidcParam.getInstance().isSchemaFromOidc()) {
                    return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
                } else {
                    return LoginPage.LOGIN_ERROR_SIGNATURE.getPage();
                }
            case "churnIn":
                return LoginPage.CHURN_IN.getPage();
            case "churnOut":
                return LoginPage.CHURN_OUT.getPage();
            case "auidLockedError":
                if (OidcParam.getInstance().isSchemaFromOidc()) {
                    return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
                } else {
                    return LoginPage.LOGIN_ERROR_AUID_LOCKED.getPage();
                }
            case "passwordCheckError":
                return LoginPage.LOGIN_ERROR_PASSWORD_CHECK.getPage();
            case "aliasNotEmail":
                if (OidcParam.getInstance().isSchemaFromOidc()) {
                    return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
                } else {
                    return LoginPage.ALIAS_NOT_EMAIL.getPage();
                }
            default:
                break;
        }
        return "";
    }

    /**
     * Ignores the OIDC flag, the same as the change-password branch of the four-argument overload.
     */
    public static String getLoginPageForEmailAuthenticationChangePassword(boolean isLoggedIn) {
        if (isLoggedIn) {
            return LoginPage.EMAIL_AUTHENTICATION_CHANGE_PASSWORD_ALREADY_LOGGED.getPage();
        }
        return LoginPage.EMAIL_AUTHENTICATION_CHANGE_PASSWORD.getPage();
    }

    /**
     * Checks the OIDC flag before isLoggedIn, so a logged-in user under an OIDC schema still gets
     * the OIDC page.
     */
    public static String getLoginPageForEmailAuthenticationNewRegistration(boolean isLoggedIn) {
        if (OidcParam.getInstance().isSchemaFromOidc()) {
            return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
        } else if (isLoggedIn) {
            return LoginPage.EMAIL_AUTHENTICATION_NEW_REGISTRATION_ALREADY_LOGGED.getPage();
        }
        return LoginPage.EMAIL_AUTHENTICATION_NEW_REGISTRATION.getPage();
    }

    /**
     * Has no OIDC or captcha check of its own; the four-argument overload applies both before
     * delegating here.
     */
    public static String getLoginPageForShowSetting(boolean isLoggedIn) {
        if (isLoggedIn) {
            return LoginPage.SHOW_SETTING_ALREADY_LOGGED.getPage();
        }
        return LoginPage.SHOW_SETTING.getPage();
    }

    /**
     * Reached only after the four-argument overload has ruled out the OIDC case.
     */
    private static String getLoginPageForSchemePasswordRecovery(boolean isLoggedIn) {
        if (isLoggedIn) {
            return LoginPage.SCHEME_PASSWORD_RECOVERY_ALREADY_LOGGED.getPage();
        }
        return LoginPage.SCHEME_PASSWORD_RECOVERY.getPage();
    }

    public static String getLoadingPage() {
        return LoginPage.LOADING.getPage();
    }

    public static String getRoutingPage() {
        return LoginPage.PAGE_ROUTING.getPage();
    }

    public static String getLoginPageForRuntimePermissionRequest() {
        return LoginPage.RUNTIME_PERMISSION_REQUEST.getPage();
    }

    /**
     * Appends an html segment ending in a slash to the ResourceManager singleton's resource path,
     * so a page name from this class can be appended directly.
     */
    public static String getLoginPageBaseUrl(Context context) {
        return ResourceManager.getInstance(context).getResourcePath(context) + "/html/";
    }

    /**
     * Unlike the tokenExpired case in getLoginPageForLogin, this checks the OIDC flag first.
     */
    public static String getLoginPageForAuIDTokenExpired() {
        if (OidcParam.getInstance().isSchemaFromOidc()) {
            return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
        } else {
            return LoginPage.LOGIN_ERROR_AUID_TOKEN_EXPIRED.getPage();
        }
    }

    /**
     * Within this class the WowID token-expired page is selected only here.
     */
    public static String getLoginPageForWowIDTokenExpired() {
        if (OidcParam.getInstance().isSchemaFromOidc()) {
            return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
        } else {
            return LoginPage.LOGIN_ERROR_WOWID_TOKEN_EXPIRED.getPage();
        }
    }

    public static String getLoginPageForOidcLogin() {
        return LoginPage.LOGIN_FOR_OIDC.getPage();
    }

    public static String getLoginPageForAliasIsNotEmailTypeError() {
        return LoginPage.ALIAS_NOT_EMAIL.getPage();
    }

    public static String getChurnIn() {
        if (OidcParam.getInstance().isSchemaFromOidc()) {
            return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
        } else {
            return LoginPage.CHURN_IN.getPage();
        }
    }

    public static String getChurnOut() {
        if (OidcParam.getInstance().isSchemaFromOidc()) {
            return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
        } else {
            return LoginPage.CHURN_OUT.getPage();
        }
    }

    /**
     * Chooses between the PIN and password verification pages on isLoggedIn alone, with no OIDC
     * check.
     */
    public static String getLoginPageForVerifyCustomerID(boolean isLoggedIn) {
        if (isLoggedIn) {
            return LoginPage.VERIFY_CUSTOMER_ID_BY_PIN.getPage();
        } else {
            return LoginPage.VERIFY_CUSTOMER_ID_BY_PASSWORD.getPage();
        }
    }

    /**
     * Differs from the confirmPassword case of getLoginPageForLogin, which returns
     * CONFIRM_PASSWORD; here the non-OIDC result is LOGIN_FOR_OIDC.
     */
    public static String getLoginPageForConfirmPassword() {
        if (OidcParam.getInstance().isSchemaFromOidc()) {
            return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
        } else {
            return LoginPage.LOGIN_FOR_OIDC.getPage();
        }
    }

    public static String getLoginPageForAstAuoneTokenOidc() {
        return LoginPage.LOGIN_FOR_GET_AST_AUONE_TOKEN_OIDC.getPage();
    }

    public static String getPpmAgreeForShareLoginPage() {
        return LoginPage.PPM_AGREE_FOR_SHARE_LOGIN.getPage();
    }

    public static String getPpmAgreeForConfiguredMenuPage() {
        return LoginPage.PPM_AGREE_FOR_CONFIGURE_MENU.getPage();
    }
}
