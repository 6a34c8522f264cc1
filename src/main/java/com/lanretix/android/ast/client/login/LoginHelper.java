/*
 * Static helpers shared by the login screens turn a core result into a result Bundle, build page
 * URLs, read request parameters with empty-string defaults, and classify the caller and the login
 * request string. The caller checks compare a package name against the parent package name that
 * LoginManager reports for the context. The runtime-permission checks combine that comparison with
 * LoginManager's denied-permission test. Most request predicates are exact, case-sensitive string
 * matches that return false on null. The build-mode lookup maps the mode from
 * LoginManager.getBuildMode to a fixed value and returns null for a null or unlisted mode.
 */
package com.lanretix.android.ast.client.login;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.lanretix.android.ast.ASTaCore.aSTCore;
import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestJsResultCode;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class LoginHelper {

    /**
     * Multiplier applied to the 100 percent text zoom when the system font scale is above 1.
     */
    private static final float WEBVIEW_ZOOM_SCALE_FOR_SENIOR = 1.0f;

    public LoginHelper() {}

    /**
     * Maps a core result to a Bundle, using UNKNOWN_ERROR's code, description and detail code when
     * result is null. The code and description are written twice, once under the AstCore keys and
     * once under the CocoaServer keys, so readers of either key set get the same values.
     */
    public static Bundle createResultInfo(aSTCoreResult result) {
        int astCoreCode = result != null ? result.getCode() :
                aSTCoreResult.UNKNOWN_ERROR.getCode();
        String astCoreDescription = result != null ? result.getDescription() :
                aSTCoreResult.UNKNOWN_ERROR.getDescription();
        int detail_code = (result != null ? result :
                aSTCoreResult.UNKNOWN_ERROR).getDetailCode();

        Bundle resultInfo = new Bundle();

        resultInfo.putInt("resultInfoAstCoreErrorCode",
                astCoreCode);
        resultInfo.putString("resultInfoAstCoreErrorDescription",
                astCoreDescription);
        resultInfo.putInt("resultInfoAstCoreErrorDetail_code",
                detail_code);

        resultInfo.putInt("resultInfoCocoaServerErrorCode",
                astCoreCode);
        resultInfo.putString("resultInfoCocoaServerErrorMessage",
                astCoreDescription);

        return resultInfo;
    }

    /**
     * Returns an immutable one-element list holding the parent package name that LoginManager
     * reports for the context.
     */
    public static List<String> getParentCandidates(Context context) {
        String parentName = LoginManager.getInstance().getParentPackageName(context);
        return Collections.singletonList(parentName);
    }

    /**
     * Joins host, running path and page into one URL, returning null if any input is null or if
     * the page is empty after a leading "./" is removed. For example, pageUrl "./a.html", host "H"
     * and path "/p" give "H/p/a.html", while a pageUrl of just "./" becomes empty and yields null.
     */
    public static String getFullPathUrl(String pageUrl, String authHostRunningIp, String authRunningPath) {

        if (pageUrl == null || authHostRunningIp == null || authRunningPath == null) {
            return null;
        }

        String pageUrlEdited = pageUrl;

        // Delete heading dot and slash (./)
        if (pageUrlEdited.startsWith("./")) {
            pageUrlEdited = pageUrlEdited.substring(2);
        }

        // empty string is invalid
        if (pageUrlEdited.isEmpty()) {
            return null;
        }

        return authHostRunningIp + authRunningPath + "/" + pageUrlEdited;
    }

    /**
     * Both getParam overloads turn a missing or null string value into "", so callers never get
     * null; the Bundle or Intent itself must not be null.
     */
    public static String getParam(Bundle arguments, String key) {
        String value = arguments.getString(key);

        return (value != null) ? value : "";
    }

    public static String getParam(Intent intent, String key) {
        String value = intent.getStringExtra(key);

        return (value != null) ? value : "";
    }

    /**
     * Reads the system font scale, defaulting to 1.0 when the setting is absent, and returns a
     * WebView text zoom percentage: 100 for scales up to 1, otherwise 100 times
     * WEBVIEW_ZOOM_SCALE_FOR_SENIOR truncated to int. With a scale of 1.3 this gives (int)(100 *
     * 1.0) = 100.
     */
    public static int getTextZoomSize(Context context) {
        ContentResolver resolver = context.getContentResolver();
        float fontScale = Settings.System.getFloat(resolver,
                Settings.System.FONT_SCALE, 1.0f);
        if (fontScale > 1) {
            return (int) (100 * WEBVIEW_ZOOM_SCALE_FOR_SENIOR);
        } else {
            return 100;
        }
    }

    /**
     * Uses containsKey rather than a null check, so a key mapped to null returns null rather than
     * defaultValue; only an absent key yields the default.
     */
    public static String getRequestValue(Map<String, String> request, String key,
                    String defaultValue) {
        return request.containsKey(key) ? request.get(key) : defaultValue;
    }

    /**
     * True only when both arguments are non-null and the caller package equals the parent package
     * name; isLoginRequestFromParent applies the same test.
     */
    public static boolean isParent(Context context, String callerPackageName) {
        if (context == null || callerPackageName == null) {
            return false;
        }
        String parentName = LoginManager.getInstance().getParentPackageName(context);
        return callerPackageName.equals(parentName);
    }

    /**
     * Because this is the negation of isLoginRequestFromParent, a null context or a null caller
     * package counts as a request from a child.
     */
    public static boolean isLoginRequestFromChild(Context context, String callerPackageName) {
        return !isLoginRequestFromParent(context, callerPackageName);
    }

    public static boolean isLoginRequestFromParent(Context context, String callerPackageName) {
        if (context == null || callerPackageName == null) {
            return false;
        }
        String parentPackageName = LoginManager.getInstance().getParentPackageName(context);
        return callerPackageName.equals(parentPackageName);
    }

    /**
     * Both overloads require denied runtime permissions and a parent caller; this one uses
     * LoginManager's static check, while the other checks the given permissions on the singleton.
     */
    public static boolean needsRequestRuntimePermission(Context context, String callerPackageName) {
        return LoginManager.isDeniedRuntimePermissions(context) && isParent(context,
                callerPackageName);
    }

    public static boolean needsRequestRuntimePermission(Context context, String[] permissions,
                    String callerPackageName) {
        return LoginManager.getInstance().isDeniedRuntimePermissions(context, permissions)
               && isParent(context, callerPackageName);
    }

    public static boolean isChurnIn(String request) {
        return isChurnInRequest(request);
    }

    public static boolean isChurnOut(String request) {
        return isChurnOutRequest(request);
    }

    private static boolean isChurnInRequest(String request) {
        return request != null && !request.isEmpty()
               && request.equals("churnIn");
    }

    private static boolean isChurnOutRequest(String request) {
        return request != null && !request.isEmpty()
               && request.equals("churnOut");
    }

    /**
     * Any non-null value other than "loginAuthTypeNone" counts as an auth type, including the
     * empty string.
     */
    public static boolean hasRequestAuthType(String request) {
        return request != null
               && !request.equals("loginAuthTypeNone");
    }

    public static boolean hasLoginOptionalFeature(Bundle loginOptionalFeature) {
        return loginOptionalFeature != null;
    }

    public static boolean isVerifyCustomerIdRequest(String request) {
        return request != null && !request.isEmpty()
               && request.equals("verifyCustomerId");
    }

    public static boolean isPasswordCheckErrorRequest(String request) {
        return request != null && !request.isEmpty()
               && request.equals("passwordCheckError");
    }

    public static boolean isAgreementFromSchema(String request) {
        return request != null && !request.isEmpty()
               && request.equals("agreementFromScheme");
    }

    public static boolean isAgreementRequest(String request) {
        return request != null && !request.isEmpty()
                && request.equals("agreement");
    }

    public static boolean isTokenExpiredRequest(String request) {
        return request != null && !request.isEmpty()
               && request.equals("tokenExpired");
    }

    public static boolean isLoginWithAnotherIdRequest(String request) {
        return request != null && !request.isEmpty()
               && request.equals("loginWithAnotherIdViaAgreement");
    }

    /**
     * Accepts both the plain form and the scheme-launched form; isRegisterIdFromSchema matches
     * only the scheme form.
     */
    public static boolean isRegisterIdRequest(String request) {
        return request != null && !request.isEmpty() && (
                request.equals("registerId")
                || request.equals("registerIdFromScheme"));
    }

    /**
     * Accepts both the plain form and the scheme form; isShowSettingMenuRequestNoSchema matches
     * only the plain form.
     */
    public static boolean isShowSettingMenuRequest(String request) {
        return request != null && !request.isEmpty() && (
                request.equals("showSettingMenu")
                || request.equals("showSettingMenuFromScheme"));
    }

    public static boolean isShowSettingMenuRequestNoSchema(String request) {
        return request != null && !request.isEmpty()
               && request.equals("showSettingMenu");
    }

    /**
     * True for the five listed scheme-launched commands once Util.isStringValid accepts the
     * string; any other value, including plain forms such as "showSettingMenu", gives false.
     */
    public static boolean isSchemeCommand(String schemeCommand) {
        return Util.isStringValid(schemeCommand) && (
                schemeCommand.equals("showSettingMenuFromScheme")
                || schemeCommand.equals("passwordRecoveryFromScheme")
                || schemeCommand.equals("getAuthTokenFromScheme")
                || schemeCommand.equals("registerIdFromScheme")
                || schemeCommand.equals("agreementFromScheme")
        );
    }

    public static boolean isRegisterIdFromSchema(String request) {
        return request != null && !request.isEmpty()
               && request.equals("registerIdFromScheme");
    }

    public static boolean isPasswordRecoveryFromSchema(String request) {
        return request != null && !request.isEmpty()
               && request.equals("passwordRecoveryFromScheme");
    }

    public static boolean isResolveUrlRequest(String request) {
        return request != null && !request.isEmpty()
               && request.equals("resolveURL");
    }

    /**
     * Compares the request string itself with the parent name, not a package looked up from a
     * context; if either is null the result is false.
     */
    public static boolean isLoginRequestFromSelf(String request, String parentName) {
        return request != null && parentName != null
                && parentName.equals(request);
    }

    /**
     * Requires a valid parent name, a core instance and a non-null context, then asks the core for
     * the parent library's version, which must exceed 12: version 13 passes and version 12 fails.
     */
    public static boolean isParentPpmSupport(Context context) {
        String parentName = LoginManager.getInstance().getParentPackageName(context);
        aSTCore coreInstance = LoginManager.getInstance().getASTCore();
        return context != null && coreInstance != null && Util.isStringValid(
                parentName) && coreInstance.getLibraryInfo(
                parentName).version > 12;
    }

    /**
     * Both PPM agreement checks need a matching request string and an init result whose PPM info
     * exists; they differ only in the request they match.
     */
    public static boolean isPpmAgreeForShareLogin(String loginRequest,
                    LoginManager.InitResultInfo initResultInfo) {
        return loginRequest != null
               && initResultInfo != null
               && loginRequest.equals("loginPpmViaAgreement")
               && initResultInfo.isPpmInfoExist();
    }

    public static boolean isPpmAgreeForConfigureMenu(String loginRequest,
                    LoginManager.InitResultInfo initResultInfo) {
        return loginRequest != null
               && initResultInfo != null
               && loginRequest.equals("showSettingMenu")
               && initResultInfo.isPpmInfoExist();
    }

    /**
     * initResultInfo is dereferenced directly, so it must not be null; the check is delegated to
     * LoginManager together with code 3061.
     */
    public static boolean isAliasIsNotEmailTypeError(LoginManager.InitResultInfo initResultInfo) {
        return LoginManager.isServerResponseError(initResultInfo.getResult(),
                3061);
    }

    /**
     * Parses the JavaScript result as JSON, reads "code" as a string and converts it to an
     * Integer. A fatal code, malformed JSON, a missing code or a non-numeric code all count as an
     * error. For example, {"code":"abc"} throws NumberFormatException and the method returns true.
     */
    public static boolean hasError(String javaScriptResult) {
        try {
            JSONObject jsonObject = new JSONObject(javaScriptResult);
            if (NativeAPIRequestJsResultCode.isFatalError(
                    Integer.valueOf(jsonObject.getString("code")))) {
                return true;
            }
        } catch (JSONException | NumberFormatException e) {
            LogUtil.printStackTrace(e);
            return true;
        }
        return false;
    }

    /**
     * Picks the manual-login URL for the current build mode; the two test modes share one URL, and
     * a null or unlisted mode returns null.
     */
    public static String getManualLoginForPasswordUnregisteredUrl(Context context) {
        Map<String, String> authRunningPath = new HashMap<>();
        authRunningPath.put("release",
                "https://connect.example/net/vwc/cca_lg_eu_nets/login");
        authRunningPath.put("test_k1",
                "https://test.connect.example/net/vwc/cca_lg_eu_nets/login");
        authRunningPath.put("test_k3",
                "https://test.connect.example/net/vwc/cca_lg_eu_nets/login");

        String buildType = LoginManager.getBuildMode(context);
        if (buildType == null) {
            return null;
        }

        return authRunningPath.get(buildType);
    }
}
