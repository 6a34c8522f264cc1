/*
 * Holds the outcome of one login request: client, request ID, request name, LoginResult, enforce
 * flag and an extras Bundle. Each field is set only by the constructor and read through getters,
 * and printParams logs each of them under the debug tag.
 */
package com.lanretix.android.ast.client.login;

import android.os.Bundle;

import com.lanretix.android.ast.client.LogUtil;

class LoginRequestResult {

    private String mClient;
    private int mRequestID;
    private String mLoginRequest;
    private LoginResult mLoginResult;
    private Bundle mInfo;
    private boolean mEnforce;


    /**
     * The Bundle reference is stored as passed, so later changes the caller makes to it show
     * through getInfo.
     */
    public LoginRequestResult(String client, int requestID, String loginRequest, LoginResult loginResult, boolean enforce, Bundle info) {
        mClient = client;
        mRequestID = requestID;
        mLoginRequest = loginRequest;
        mLoginResult = loginResult;
        mInfo = info;
        mEnforce = enforce;
    }

    public String getClient() {
        return mClient;
    }

    public int getRequestID() {
        return mRequestID;
    }

    public LoginResult getLoginResult() {
        return mLoginResult;
    }

    public String getLoginRequest() {
        return mLoginRequest;
    }

    public boolean isEnforce() {
        return mEnforce;
    }

    public Bundle getInfo() {
        return mInfo;
    }

    /**
     * Writes one debug line per field between two separator lines; the Bundle appears through its
     * toString.
     */
    public void printParams() {
        LogUtil.d("#debug#", " ------------------------------------------------");
        LogUtil.d("#debug#", "  LoginRequestResult");
        LogUtil.d("#debug#", "     #-- mClient       = " + mClient);
        LogUtil.d("#debug#", "     #-- mRequestID    = " + mRequestID);
        LogUtil.d("#debug#", "     #-- mLoginRequest = " + mLoginRequest);
        LogUtil.d("#debug#", "     #-- mLoginResult  = " + mLoginResult);
        LogUtil.d("#debug#", "     #-- mEnforce      = " + mEnforce);
        LogUtil.d("#debug#", "     #-- mInfo         = " + mInfo);
        LogUtil.d("#debug#", " ------------------------------------------------");
    }
}
