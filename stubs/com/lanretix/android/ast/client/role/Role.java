// Stand-in for the au ID login SDK's login role "Role" (the object that runs a command against the
// au ID account of the device); the SDK is not available. Plain: no au ID account is present, so the
// state check and logout have nothing to do, no permission is needed, and the commands that need an
// account (token, ID registration, settings menu, customer check) answer an error at once.
package com.lanretix.android.ast.client.role;

import android.app.Activity;

import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.ast.client.command.GetTokenOption;

import java.util.ArrayList;

public class Role {

    public interface ILoginCallback {
        void onFinish(RoleCallbackData data);
    }

    private static auIdLogin.ASTResult noAccount() {
        return new auIdLogin.ASTResult(-1, "no au ID account", "au ID login is not available", "AST_NO_ACCOUNT");
    }

    public void checkASTLoginState(String masterCpId) {
    }

    public ArrayList<String> getRequiredPermissions(String masterCpId) {
        return new ArrayList<String>();
    }

    public auIdLogin.ASTResult getAuthToken(String masterCpId, Activity activity, String cpId, String authTokenType,
                                            boolean refresh, GetTokenOption option, ILoginCallback callback) {
        return noAccount();
    }

    public void logoutByUserAction(String masterCpId) {
    }

    public auIdLogin.ASTResult registerId(String masterCpId, Activity activity, ILoginCallback callback) {
        return noAccount();
    }

    public auIdLogin.ASTResult showSettingMenu(String masterCpId, Activity activity, ILoginCallback callback) {
        return noAccount();
    }

    public auIdLogin.ASTResult verifyCustomerId(String masterCpId, Activity activity, boolean pinPrefer, ILoginCallback callback) {
        return noAccount();
    }

    public void cancelLoginSequence() {
    }
}
