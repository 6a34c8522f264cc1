/*
 * Queue command that asks the role to check the login state for its id and then reports success.
 * It sets shouldCancelNextCommand to false.
 */
package com.lanretix.android.ast.client.command;

import com.lanretix.android.ast.client.auLoginInternalError;
import com.lanretix.android.ast.client.command.interfaces.RequestCommandCallback;
import com.lanretix.android.ast.client.role.Role;
import com.lanretix.android.ast.client.role.RoleCallbackData;

public class RequestCheckASTLoginState extends RequestCommand {

    public RequestCheckASTLoginState(String masterCpId, RequestCommandCallback mCallback){
        this.mMasterCpId = masterCpId;
        this.mCallback = mCallback;
        this.shouldCancelNextCommand = false;
    }

    @Override
    public boolean exec(Role role, Role.ILoginCallback callback){
        // Without a role, execError reports a failure chosen by the last role generation result.
        // Both paths call execCallback before returning false, so the manager posts the next poll
        // at once.
        if(role == null){
            execError();
            return false;
        }
        role.checkASTLoginState(mMasterCpId);
        RoleCallbackData data = new RoleCallbackData(
                auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.NO_ERROR));
        execCallback(data);
        return false;
    }
}
