/*
 * Base class for the commands that CommandManager queues. Each subclass runs against a Role in
 * exec and reports back through execCallback. execCallback first releases the manager's executing
 * flag. Then, on the main thread, it routes the result to the caller's onSuccess or onError and
 * lets the manager complete a pending login-sequence cancel.
 */
package com.lanretix.android.ast.client.command;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.auLoginInternalError;
import com.lanretix.android.ast.client.command.interfaces.RequestCommandCallback;
import com.lanretix.android.ast.client.role.Role;
import com.lanretix.android.ast.client.role.RoleCallbackData;

public abstract class RequestCommand {
    public CommandManager commandManager = CommandManager.getInstance();
    public RequestCommandCallback mCallback;
    public String mMasterCpId;
    public boolean shouldCancelNextCommand;
    // 親アプリによる多要素認証時のみ
    public boolean isShowParentUpdateDialog;
    public Activity mActivity;

    /**
     * コマンドを実行する
     * @return 非同期で execCallback() を呼ぶ場合 true
     */
    public abstract boolean exec(Role role, Role.ILoginCallback callback);

    /**
     * The executing flag is released on the calling thread before the post, and the result is
     * captured in a final local for the Runnable. A NO_ERROR code counts as success; any other
     * code goes to onError.
     */
    public void execCallback(final RoleCallbackData callbackData) {

        final auIdLogin.ASTResult result = callbackData.getResult();
        finishCommand(callbackData);
        
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    if (result.getCode() == auLoginInternalError.ResultCode.NO_ERROR.getCode()) {
                        mCallback.onSuccess();
                    } else {
                        mCallback.onError(result);
                    }
                }
                finishCancelLoginSequence(); // キャンセル処理をまとめる用
            }
        });
    }

    /**
     * A role generation result of 3 maps to ERR_OTHER with a fixed detail string. Any other value,
     * including the initial 0, is reported as a resource-server connection error.
     */
    public void execError(){
        // 3: ロール生成時のその他エラー
        if(commandManager.getRoleGenerationResult() == 3){
            LogUtil.d("debug-cmd", "RequestCommand error : ERR_OTHER");
            RoleCallbackData data = new RoleCallbackData(
            		auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.ERR_OTHER, "File1001-Err0001"));
            execCallback(data);

        }else{
            LogUtil.d("debug-cmd", "RequestCommand error : ERR_CONNECTION_RESOURCE_SERVER");
            RoleCallbackData data = new RoleCallbackData(
            		auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.ERR_CONNECTION_RESOURCE_SERVER));
            execCallback(data);
        }
    }

    public void finishCancelLoginSequence() {
        commandManager.finishCancelLoginSequence();
    }

    /**
     * Results marked as cancel leave the flag as it is, so answering a command that was never
     * polled does not clear the flag for the one that is running.
     */
    public void finishCommand(final RoleCallbackData data){

        if (!data.isCancel()) {
            commandManager.finishCommand();
        }
    }

    public String getMasterCpId() { return mMasterCpId; }

    public Activity getActivity() {
        return mActivity;
    }
}
