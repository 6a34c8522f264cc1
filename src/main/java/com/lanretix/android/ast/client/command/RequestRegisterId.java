/*
 * Starts ID registration on a Role for the master CP id and Activity, passing the login callback
 * through. The constructor also sets two inherited command flags. A failure that registerId
 * reports at once is routed to execCallback.
 */
package com.lanretix.android.ast.client.command;

import android.app.Activity;

import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.ast.client.auLoginInternalError;
import com.lanretix.android.ast.client.command.interfaces.RequestCommandCallback;
import com.lanretix.android.ast.client.role.Role;
import com.lanretix.android.ast.client.role.RoleCallbackData;

@SuppressWarnings({"unused", "WeakerAccess"})
public class RequestRegisterId extends RequestCommand {

    public RequestRegisterId(String masterCpId, Activity activity, RequestCommandCallback callback ){

        this.mMasterCpId     = masterCpId;
        this.mActivity      = activity;
        this.mCallback      = callback;

        shouldCancelNextCommand = true;
        isShowParentUpdateDialog = true;
    }

    @Override
    public boolean exec( Role role, Role.ILoginCallback loginCallback){

        // Without a role, execError handles the report and false is returned.
        if( role == null ){
            execError();
            return false;
        }

        auIdLogin.ASTResult result = role.registerId(mMasterCpId, mActivity, loginCallback);
        // Only NO_ERROR returns true. Every other code is wrapped in a RoleCallbackData for
        // execCallback, and false is returned.
        if( result.getCode() != auLoginInternalError.ResultCode.NO_ERROR.getCode() ){
            execCallback(new RoleCallbackData(result));
            return false;
        }

        return true;
    }
}
