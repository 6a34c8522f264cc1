// Stand-in for the au ID login SDK's command result holder "RoleCallbackData"; the SDK is not
// available. Carries the result, and where a command gives them, the token and the permission list.
package com.lanretix.android.ast.client.role;

import com.lanretix.android.ast.auIdLogin;

import java.util.ArrayList;

public class RoleCallbackData {

    private final auIdLogin.ASTResult mResult;
    private final boolean mCancel;
    private final ArrayList<String> mRequiredPermissions;
    private final String mAccessToken;
    private final String mAccessTokenSecret;
    private final boolean mUseCacheData;

    public RoleCallbackData(auIdLogin.ASTResult result) {
        this(result, false, null, null, null, false);
    }

    public RoleCallbackData(auIdLogin.ASTResult result, boolean cancel) {
        this(result, cancel, null, null, null, false);
    }

    public RoleCallbackData(auIdLogin.ASTResult result, ArrayList<String> requiredPermissions) {
        this(result, false, requiredPermissions, null, null, false);
    }

    public RoleCallbackData(auIdLogin.ASTResult result, String accessToken, String accessTokenSecret, boolean useCacheData) {
        this(result, false, null, accessToken, accessTokenSecret, useCacheData);
    }

    private RoleCallbackData(auIdLogin.ASTResult result, boolean cancel, ArrayList<String> requiredPermissions,
                             String accessToken, String accessTokenSecret, boolean useCacheData) {
        mResult = result;
        mCancel = cancel;
        mRequiredPermissions = requiredPermissions != null ? requiredPermissions : new ArrayList<String>();
        mAccessToken = accessToken;
        mAccessTokenSecret = accessTokenSecret;
        mUseCacheData = useCacheData;
    }

    public auIdLogin.ASTResult getResult() {
        return mResult;
    }

    public boolean isCancel() {
        return mCancel;
    }

    public ArrayList<String> getRequiredPermissions() {
        return mRequiredPermissions;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getAccessTokenSecret() {
        return mAccessTokenSecret;
    }

    public boolean isUseCacheData() {
        return mUseCacheData;
    }
}
