// Stand-in for the aSTaCore (au ID login core) library's entry class "aSTCore"; the library is not
// available. Plain sign-in stand-in: the core initialises, but no au ID account is ever present on
// this device: login information reads "no login", and every call that would need the au ID
// servers (tokens, attributes, one-click login, web-view token) answers UNKNOWN_ERROR at once
// without calling its callback. The static version string names this stand-in.
package com.lanretix.android.ast.ASTaCore;

import android.content.Context;
import android.webkit.WebView;

import com.lanretix.android.ast.ASTaCore.interfaces.astCoreCallback;
import com.lanretix.android.ast.ASTaCore.interfaces.authTokenCallback;
import com.lanretix.android.ast.ASTaCore.interfaces.authTokenWebViewCallback;

import java.net.URL;
import java.util.List;

public class aSTCore {

    /** au ID attributes; the core would fill them, here they stay empty. */
    public static class auIDAttributeInfo {
        public String auid;
        public String birthdate;
        public String nickname;
        public String mdnMain;
        public String ezmailaddr;
        public int cntrctKbn;
        public String loginableaddr;
        public String fidoAuthResult;
        public String[] mdnNormal;
        public String[] emailaddr;
        public allDisagreeInfo[] allDisagreeInfolist;
    }

    /** A disagreement record of the personal-data terms (PPM); none exist here. */
    public static class allDisagreeInfo {
    }

    /** Library information of an installed parent application: none is installed here. */
    public static class aSTLibraryInfo {
        public int version;
    }

    private final Context mContext;
    private String mRequestAgent = "";

    public aSTCore(Context context) throws aSTCoreException {
        if (context == null) {
            throw new aSTCoreException("context is null");
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String getLibraryInfo() {
        return "aSTaCore stand-in";
    }

    public aSTLibraryInfo getLibraryInfo(String packageName) {
        return new aSTLibraryInfo();
    }

    public void setRequestAgent(String requestAgent) {
        mRequestAgent = requestAgent;
    }

    public aSTCoreResult initAsParent(Context context, aSTLoginInfo loginInfo, boolean updateParent) throws aSTCoreException {
        if (loginInfo == null) {
            return aSTCoreResult.INVALID_ARGUMENT;
        }
        loginInfo.setNoLogin(mContext.getPackageName());
        return aSTCoreResult.OK;
    }

    public aSTCoreResult initAsChild(String parentPackageName, aSTLoginInfo loginInfo) throws aSTCoreException {
        if (loginInfo == null) {
            throw new IllegalArgumentException("loginInfo is null");
        }
        loginInfo.setNoLogin(parentPackageName);
        return aSTCoreResult.OK;
    }

    public aSTCoreResult getLoginState(List<String> packageNames, aSTLoginInfo loginInfo) {
        if (loginInfo == null) {
            return aSTCoreResult.INVALID_ARGUMENT;
        }
        loginInfo.setNoLogin(mContext.getPackageName());
        return aSTCoreResult.OK;
    }

    public boolean getAccountLoginAgreement(String packageName) {
        return false;
    }

    /** No CP IDs are registered. */
    public void getCPIDList(List<String> cpidList) {
    }

    /** callback: an interfaces.IDAttributeCallback (typed Object here so the stand-in needs no SDK client class); never called. */
    public aSTCoreResult getIDAttribute(auIDAttributeInfo attribute, boolean forceRefresh, Object callback) {
        return aSTCoreResult.UNKNOWN_ERROR;
    }

    public aSTCoreResult getAuthToken(boolean refresh, String authTokenType, String cpid, authTokenCallback callback) {
        return aSTCoreResult.UNKNOWN_ERROR;
    }

    public aSTCoreResult setWebViewForCPToken(WebView webView, WebView subWebView, URL resolveUrl, String authTokenType,
                                              String cpid, authTokenWebViewCallback callback) {
        return aSTCoreResult.UNKNOWN_ERROR;
    }

    public aSTCoreResult auOneClickLogin(String ot, String sk, String ts, String refresh, astCoreCallback callback) {
        return aSTCoreResult.UNKNOWN_ERROR;
    }

    public static aSTCoreResult auOneClickLoginAPI(String ot, astCoreCallback callback) {
        return aSTCoreResult.UNKNOWN_ERROR;
    }

    public aSTCoreResult auIDOneClickLogin(String ot, String sk, String ts, int procType, astCoreCallback callback) {
        return aSTCoreResult.UNKNOWN_ERROR;
    }

    public static aSTCoreResult auIDOneClickLoginAPI(String ot, int procType, astCoreCallback callback) {
        return aSTCoreResult.UNKNOWN_ERROR;
    }

    public aSTCoreResult auIDToken_resolver(String ut, String sk, String ts, astCoreCallback callback) {
        return aSTCoreResult.UNKNOWN_ERROR;
    }

    public static aSTCoreResult auIDToken_resolverAPI(String ut, astCoreCallback callback) {
        return aSTCoreResult.UNKNOWN_ERROR;
    }
}
