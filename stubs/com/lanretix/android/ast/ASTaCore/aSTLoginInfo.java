// Stand-in for the aSTaCore (au ID login core) library's login information "aSTLoginInfo"; the
// library is not available. A holder the core fills; it starts as "no login" (state 5, the
// numbering of LoginManager.getStringLoginState), au ID service type (0).
package com.lanretix.android.ast.ASTaCore;

public class aSTLoginInfo {

    public static final int LOGIN_STATE_NO_LOGIN = 5;

    private String mName = "";
    private String mLoginDate = "";
    private int mLoginState = LOGIN_STATE_NO_LOGIN;
    private int mServiceType = 0;
    private String mRootApplicationPackageName = "";

    public aSTLoginInfo() {
    }

    public String getName() {
        return mName;
    }

    public String getLoginDate() {
        return mLoginDate;
    }

    public int getLoginState() {
        return mLoginState;
    }

    public int getServiceType() {
        return mServiceType;
    }

    public String getRootApplicationPackageName() {
        return mRootApplicationPackageName;
    }

    void setNoLogin(String rootApplicationPackageName) {
        mName = "";
        mLoginDate = "";
        mLoginState = LOGIN_STATE_NO_LOGIN;
        mRootApplicationPackageName = rootApplicationPackageName != null ? rootApplicationPackageName : "";
    }
}
