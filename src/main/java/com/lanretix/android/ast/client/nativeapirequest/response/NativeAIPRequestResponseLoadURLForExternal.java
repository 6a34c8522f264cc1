/*
 * Read-only holder for the four strings the native loadURLForExternal call returns: a URL, a next
 * URL, a login ID and a password. The constructor stores them as given, nulls included, the fields
 * are private with no setters, and each getter returns its field.
 */
package com.lanretix.android.ast.client.nativeapirequest.response;

/**
 * ネイティブ API loadURLForExternal() の
 * レスポンスを格納するクラスです。
 */
public class NativeAIPRequestResponseLoadURLForExternal extends NativeAIPRequestResponse {

    private String mURL;

    private String mNextURL;

    private String mLoginID;

    private String mLoginPassword;

    public NativeAIPRequestResponseLoadURLForExternal(String url, String nextURL, String loginID, String loginPassword) {
        this.mURL = url;
        this.mNextURL = nextURL;
        this.mLoginID = loginID;
        this.mLoginPassword = loginPassword;
    }


    public String getURL() {
        return mURL;
    }

    public String getNextURL() {
        return mNextURL;
    }

    public String getLoginID() {
        return mLoginID;
    }

    public String getLoginPassword() {
        return mLoginPassword;
    }
}
