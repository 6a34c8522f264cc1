/*
 * Asks a Role to verify the customer ID for the master CP id and Activity, with a PIN preference
 * flag and the login callback. The constructor sets two inherited command flags. A failure
 * returned at once is routed to execCallback.
 */
package com.lanretix.android.ast.client.command;

import android.app.Activity;

import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.ast.client.auLoginInternalError;
import com.lanretix.android.ast.client.command.interfaces.RequestCommandCallback;
import com.lanretix.android.ast.client.role.Role;
import com.lanretix.android.ast.client.role.RoleCallbackData;

public class RequestVerifyCustomerId extends RequestCommand {

    /**
     * Passed unchanged to role.verifyCustomerId.
     */
    private boolean mPinPrefer;

    public RequestVerifyCustomerId(String masterCpId,  Activity activity,boolean pinPrefer,  RequestCommandCallback callback ){

        this.mMasterCpId     = masterCpId;
        this.mActivity      = activity;
        this.mPinPrefer = pinPrefer;
        this.mCallback      = callback;

        shouldCancelNextCommand = true;
        isShowParentUpdateDialog = true;
    }

    @Override
    public boolean exec( Role role, Role.ILoginCallback loginCallback){

        // A null role goes to execError, and exec returns false.
        if( role == null ){
            execError();
            return false;
        }

        auIdLogin.ASTResult result = role.verifyCustomerId(mMasterCpId, mActivity, mPinPrefer, loginCallback);
        // Returns true only on NO_ERROR. Any other code goes straight to execCallback, and exec
        // returns false.
        if( result.getCode() != auLoginInternalError.ResultCode.NO_ERROR.getCode() ){
            execCallback(new RoleCallbackData(result));
            return false;
        }

        return true;
    }
}
