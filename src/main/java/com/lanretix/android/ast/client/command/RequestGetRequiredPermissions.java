/*
 * Queue command that reads the permissions a role requires for its id and delivers them as a list
 * to a permission-specific callback. Both paths finish synchronously and return false from exec,
 * so the manager moves on immediately. It overrides execCallback so the list travels with a
 * success result.
 */
package com.lanretix.android.ast.client.command;

import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.ast.client.auLoginInternalError;
import com.lanretix.android.ast.client.command.interfaces.RequestGetRequiredPermissionsCallback;
import com.lanretix.android.ast.client.role.Role;
import com.lanretix.android.ast.client.role.RoleCallbackData;

import java.util.ArrayList;

public class RequestGetRequiredPermissions extends RequestCommand {

    /**
     * Hides the inherited mCallback, which has the plain callback type. The constructor assigns
     * this field, the base field stays null, and only the override below reads this one.
     */
    private RequestGetRequiredPermissionsCallback mCallback;

    public RequestGetRequiredPermissions(String masterCpId, RequestGetRequiredPermissionsCallback mCallback){
        this.mMasterCpId = masterCpId;
        this.mCallback = mCallback;
        this.shouldCancelNextCommand = true;
    }

    @Override
    public boolean exec(Role role, Role.ILoginCallback callback){
        // Unlike the base execError path, a missing role yields success, so callers cannot tell it
        // apart from a role that requires no permissions.
        if(role == null){
            // 表示は空で返す (エラーコードはNO_ERROR)
            RoleCallbackData data = new RoleCallbackData(
                    auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.NO_ERROR), new ArrayList<String>());
            execCallback(data);
            return false;
        }
        ArrayList<String> requiredPermissions = role.getRequiredPermissions(mMasterCpId);
        RoleCallbackData data = new RoleCallbackData(
                auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.NO_ERROR), requiredPermissions);
        execCallback(data);
        return false;
    }

    /**
     * Same order as the base version: the executing flag is released first. Then, on the main
     * thread, onSuccess receives the permission list from the callback data, or onError receives
     * the result, and the pending cancel is checked afterwards.
     */
    @Override
    public void execCallback(final RoleCallbackData callbackData) {

        final auIdLogin.ASTResult result = callbackData.getResult();
        final ArrayList<String> permissions = callbackData.getRequiredPermissions();
        finishCommand(callbackData);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    if (result.getCode() == auLoginInternalError.ResultCode.NO_ERROR.getCode()) {
                        mCallback.onSuccess(permissions);
                    } else {
                        mCallback.onError(result);
                    }
                }
                finishCancelLoginSequence(); // キャンセル処理をまとめる用
            }
        });
    }
}
