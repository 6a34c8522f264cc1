/*
 * Logs the user out through a Role for the master CP id and reports the outcome through the
 * inherited execCallback.
 */
package com.lanretix.android.ast.client.command;

import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.ast.client.auLoginInternalError;
import com.lanretix.android.ast.client.command.interfaces.RequestCommandCallback;
import com.lanretix.android.ast.client.role.Role;
import com.lanretix.android.ast.client.role.RoleCallbackData;

public class RequestLogoutByUserAction extends RequestCommand {

    public RequestLogoutByUserAction(String masterCpId, RequestCommandCallback callback ){

        this.mMasterCpId     = masterCpId;

        this.mCallback      = callback;

        shouldCancelNextCommand = true;
    }

    @Override
    public boolean exec( Role role, Role.ILoginCallback loginCallback){

        if( role == null ){
            execError();
            return false;
        }

        // The outcome of logoutByUserAction is not checked. A NO_ERROR result is always built and
        // passed to execCallback, and exec returns false on every path.
        role.logoutByUserAction(mMasterCpId);

        auIdLogin.ASTResult result = auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.NO_ERROR);
        execCallback(new RoleCallbackData(result));

        return false;
    }
}
