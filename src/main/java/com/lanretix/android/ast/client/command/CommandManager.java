/*
 * Serializes library requests: each RequestCommand enters a bounded FIFO queue and runs one at a
 * time on the main thread against a shared Role. addRequest first makes sure a Role exists,
 * creating it and refreshing resources asynchronously if needed, and rejects the command when
 * first-priority parent apps are disabled. execCommand_ polls the head and marks the queue as
 * executing. When a command reports back, its execCallback clears that flag and the next poll is
 * posted. cancelLoginSequence empties the queue and holds its callback until a command's result
 * delivery calls finishCancelLoginSequence.
 */
package com.lanretix.android.ast.client.command;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.auLoginInternalError;
import com.lanretix.android.ast.client.login.LoginManager;
import com.lanretix.android.ast.client.role.Role;
import com.lanretix.android.ast.client.role.RoleCallbackData;
import com.lanretix.android.ast.client.role.RoleFactory;

import java.util.ArrayList;
import java.util.Iterator;

public class CommandManager {

    /**
     * Result codes of CommandQueue.canCommandAdd and add, dispatched in the switch in addRequest.
     */
    public static final int ADD_QUEUE_SUCCESS = 0;
    public static final int ADD_QUEUE_ERROR = 1; // 一般エラー
    public static final int ADD_QUEUE_CANCEL = 2; // 処理中コマンドが存在
    public static final int ADD_QUEUE_NEED_VERSION_UP_FOR_ID_UNIFICATION = 4; // 親機能が有効だが親アプリが古い

    private static final int CHECK_ROLE_UPDATE_SUCCESS = 0;
    private static final int CHECK_ROLE_UPDATE_PARENT_DISABLED = 1;

    /**
     * Capacity of the waiting list; canCommandAdd refuses with ADD_QUEUE_ERROR once 50 commands
     * are waiting.
     */
    private static int QUEUE_SIZE = 50;
    private static CommandManager ownInstance = new CommandManager();

    private final CommandQueue mQueue = new CommandQueue();
    /**
     * Role shared by all commands. checkRoleUpdated sets it from RoleFactory, and the asynchronous
     * update callback replaces it. Commands receive it as is and handle null themselves.
     */
    private Role mRole;
    /**
     * Last result code from role creation. RequestCommand.execError reads it to choose the error
     * reported when a command runs without a role. It stays 0 until an update finishes.
     */
    private int mRoleGenerationResult = 0;

    /**
     * Caller waiting to be told that a cancelled login sequence has ended; null when no one is
     * waiting.
     */
    private auIdLogin.IASTCallbackCancelLoginSequence mCancelLoginSequenceCallback;

    private CommandManager() {
    }

    /**
     * Opens the market app's main activity. FLAG_ACTIVITY_NEW_TASK is needed because the context
     * may not be an Activity. A missing activity is only logged, so the dialog handler still sends
     * its result afterwards.
     */
    private void auMarketVersionUp(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setClassName("com.lanretix.market", "com.lanretix.market.activity.ActivityMain");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.d("#debug#", "auMarketVersionUp ActivityNotFoundException");
        }
    }

    /**
     * Drains the waiting list under one lock and answers each command with CANCEL_COMMAND. The
     * running command was already removed by poll, so it is not included.
     */
    private synchronized void cancelAllCommandsInQueue() {
        LogUtil.dTrace("#debugQueue", "CommandManager cancelAllCommandsInQueue");
        ArrayList<RequestCommand> commands = mQueue.resetQueueAndReturnQueueClone();
        for (RequestCommand command : commands) {
            LogUtil.d("#debugQueue", "CommandManager cancelAllCommandsInQueue command=" + command.getClass().getSimpleName() + " masterCpId=" + command.getMasterCpId());
            command.execCallback(new RoleCallbackData(
                    auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.CANCEL_COMMAND), true));
        }
    }

    /**
     * When any first-priority parent is disabled, appends their names to validParentList and
     * returns PARENT_DISABLED without touching mRole. Otherwise it refreshes mRole from the
     * factory; if that yields null, it starts an asynchronous update whose callback later calls
     * execCommand.
     */
    private int checkRoleUpdated(Context context, String masterCpId, ArrayList<String> validParentList) {

        ArrayList<String> firstPriorityExcludedParents = Util.getFirstPriorityDisabledParents(context);
        // 第1優先親機能からキャンセルリストに積む
        if (firstPriorityExcludedParents.size() != 0) {
            for (String s : firstPriorityExcludedParents) {
                validParentList.add(s);
            }
            // 無効の親機能がある場合、エラーを返し、以降の処理は行わない
            return CHECK_ROLE_UPDATE_PARENT_DISABLED;
        } else {
            if ((mRole = RoleFactory.getInstance().getRole(context)) == null) {
                // リソース更新
                updateRole(context, masterCpId);
            }
        }
        return CHECK_ROLE_UPDATE_SUCCESS;
    }

    /**
     * Starts a command only when canExecute allows it: not while the role is updating, not while a
     * command is running, and not when the list is empty. updateRole's callback uses this path to
     * resume queued commands.
     */
    private void execCommand() {
        if (!mQueue.canExecute()) {
            return;
        }
        execCommandRunner();
    }

    /**
     * Runs on the main thread and, unlike execCommand, does not consult canExecute; an empty list
     * simply ends the chain. If exec returns false, the command has already delivered its result,
     * so the next poll is posted here. If it returns true, the onFinish callback posts it later.
     */
    private void execCommand_() {
        final RequestCommand command = mQueue.poll();
        if (command == null) {
            return;
        }

        // Resets the stored core result to OK before each command, so a value left by the previous
        // command is not read by this one.
        LoginManager.getInstance().setLastASTCoreResult(aSTCoreResult.OK);
        LogUtil.i("#debugQueue",
                "CommandManager command.exec:" + command.getClass());

        boolean execFlg = command.exec(mRole, new Role.ILoginCallback() {

            @Override
            public void onFinish(RoleCallbackData data) {
                command.execCallback(data);
                execCommandRunner();
            }
        });
        if (!execFlg) {
            execCommandRunner();
        }
    }

    /**
     * Used when canCommandAdd reports that the parent app needs updating; the command was never
     * queued, so its result goes straight through execCallback. With an activity, a non-cancelable
     * dialog offers two choices: update, which launches the market and returns
     * NEED_VERSION_UP_FOR_ID_UNIFICATION, or cancel, which returns USER_CANCEL. Without an
     * activity, NEED_VERSION_UP_FOR_ID_UNIFICATION is returned at once.
     */
    private void showParentUpdateDialogForIdUnification(final RequestCommand command, final Context context) {
        final Activity activity = command.getActivity();
        if (activity != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            builder.setMessage("au IDの認証を行うためには、au Marketのバージョンアップが必要です。");
            builder.setPositiveButton("update", new DialogInterface.OnClickListener() {
                @Override
                public void
                onClick(DialogInterface dialog, int which) {
                    auMarketVersionUp(context);
                    RoleCallbackData data = new RoleCallbackData(
                            auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.NEED_VERSION_UP_FOR_ID_UNIFICATION), true);
                    command.execCallback(data);
                }
            });
            builder.setNegativeButton(
                    "キャンセル",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RoleCallbackData data = new RoleCallbackData(
                                    auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.USER_CANCEL), true);
                            command.execCallback(data);
                        }
                    });

            // Dialog creation and display are posted to the main looper, so the dialog is built on
            // the UI thread whatever thread addRequest runs on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    final AlertDialog dialog = builder.create();
                    Util.showDialogInAllCapsFalse(dialog);
                }
            });
        } else {
            RoleCallbackData data = new RoleCallbackData(
                    auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.NEED_VERSION_UP_FOR_ID_UNIFICATION), true);
            command.execCallback(data);
            return;
        }
    }

    /**
     * Asks the factory to create a role and refresh resources. The callback stores the returned
     * role and its result code, then tries to start queued commands.
     */
    private void updateRole(Context context, String masterCpId) {
        RoleFactory.getInstance().createRoleAndUpdateResource(context, masterCpId, true, new RoleFactory.IGetRoleCallback() {
            @Override
            public void onResult(Role role, int result) {
                mRole = role;
                mRoleGenerationResult = result;
                LogUtil.d("#debugQueue", "CommandManager updateRole() execCommand");
                execCommand();
            }
        });
    }

    /**
     * The order of steps matters. The role check runs before enqueueing, so a disabled parent
     * rejects the command without touching the list. The size is read before add, so only a
     * request that lands in an empty list calls execCommand. For example, with two commands
     * waiting, a third is appended without a call, and the chain reaches it after the first two
     * finish. If a command is running while the list is empty, execCommand is called but
     * canExecute refuses, and the running chain picks the command up later.
     */
    public synchronized void addRequest(RequestCommand command, Context context, String masterCpId) {
        ArrayList<String> cancelParentList = new ArrayList<>();

        int checkRole = checkRoleUpdated(context, masterCpId, cancelParentList);
        if (checkRole == CHECK_ROLE_UPDATE_PARENT_DISABLED) {
            RoleCallbackData data = new RoleCallbackData(
                    auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.ERR_PARENT_DISABLE, "", cancelParentList));
            command.execCallback(data);
            return;
        }


        boolean isExecEmpty = true;
        if (mQueue.size() > 0) {
            isExecEmpty = false;
        }

        int ret = mQueue.add(command, context);

        switch (ret) {
            case ADD_QUEUE_SUCCESS:
                if (isExecEmpty) {
                    LogUtil.d("#debugQueue", "CommandManager addRequest CALL execCommand()");
                    execCommand();
                } else {
                    LogUtil.d("#debugQueue", "CommandManager addRequest NOT CALL execCommand()");
                }
                break;
            case ADD_QUEUE_CANCEL:
                LogUtil.d("#debugQueue", "CommandManager addRequest cancel command=" + command.getClass().getSimpleName() + " masterCpId=" + command.getMasterCpId());
                RoleCallbackData data = new RoleCallbackData(
                        auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.ERR_COMMAND_IN_PROGRESS), true);
                command.execCallback(data);
                break;
            case ADD_QUEUE_NEED_VERSION_UP_FOR_ID_UNIFICATION:
                showParentUpdateDialogForIdUnification(command, context);
                break;
            default:
                LogUtil.d("#debugQueue", "CommandManager addRequest other command=" + command.getClass().getSimpleName() + " masterCpId=" + command.getMasterCpId());
                RoleCallbackData dataDefault = new RoleCallbackData(
                        auLoginInternalError.createASTResult(auLoginInternalError.ResultCode.ERR_OTHER));
                command.execCallback(dataDefault);
                break;
        }
    }

    /**
     * Waiting commands are answered with CANCEL_COMMAND first. If nothing is running or there is
     * no role, the caller is notified on the main thread right away. Otherwise the callback is
     * stored and the role is asked to cancel. Notification then waits until the running command's
     * result delivery calls finishCancelLoginSequence.
     */
    public synchronized void cancelLoginSequence(final auIdLogin.IASTCallbackCancelLoginSequence callback) {
        cancelAllCommandsInQueue();

        if (!mQueue.isCommandExecuting() || mRole == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish();
                }
            });
            return;
        }

        mCancelLoginSequenceCallback = callback;
        mRole.cancelLoginSequence();
    }

    /**
     * Drops the waiting commands for one id without answering them; a running command is
     * unaffected.
     */
    public synchronized void clearCommands(String masterCpId) {
        mQueue.clearQueue(masterCpId);
    }

    /**
     * Runs the stored callback once and then clears it. It is reached after every command result,
     * so when no cancel is pending it does nothing.
     */
    public synchronized void finishCancelLoginSequence() {
        if (mCancelLoginSequenceCallback != null) {
            mCancelLoginSequenceCallback.onFinish();
            mCancelLoginSequenceCallback = null;
        }
    }

    /**
     * Clears the executing flag so that canExecute and the next poll can proceed.
     */
    public synchronized void finishCommand() {
        mQueue.finishCommand();
    }

    /**
     * Always posts, even from the main thread, so the next command starts after the current
     * callback has returned rather than inside it.
     */
    private void execCommandRunner() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                execCommand_();
            }
        });
    }

    public static CommandManager getInstance() {
        return ownInstance;
    }

    /**
     * Pre-check for callers, applying the same rules as enqueueing but adding nothing.
     */
    public synchronized int canCommandAdd(RequestCommand command, Context context) {
        return mQueue.canCommandAdd(command, context);
    }

    /**
     * Waiting list plus a flag that is true from poll until finishCommand. Its synchronized
     * methods lock the queue object, which is a different lock from the manager's own synchronized
     * methods.
     */
    public class CommandQueue {

        private final ArrayList<RequestCommand> mQueue = new ArrayList<>(QUEUE_SIZE);
        private boolean mCommandExecuting = false;
        private RoleFactory factory = RoleFactory.getInstance();

        private CommandQueue() {
        }

        public synchronized int add(RequestCommand command, Context context) {
            int ret = canCommandAdd(command, context);
            if(ret == ADD_QUEUE_SUCCESS){
                mQueue.add(command);
            }
            return ret;
        }

        /**
         * Checks run in this order: first the 50-entry limit, then, only for commands flagged to
         * show the parent update dialog while Util.isCore is true, whether the parent app needs an
         * update.
         */
        public synchronized int canCommandAdd(RequestCommand command, Context context) {
            if( mQueue.size() >= QUEUE_SIZE){
                return ADD_QUEUE_ERROR;
            }
            if (command.isShowParentUpdateDialog) {
                if (Util.isCore(context)) {
                    if (factory.isParentUpdateNeededInAu(context)) {
                        return ADD_QUEUE_NEED_VERSION_UP_FOR_ID_UNIFICATION;
                    }
                }
            }
            return ADD_QUEUE_SUCCESS;
        }

        public synchronized boolean canExecute() {
            boolean roleUpdating = factory.isRoleUpdating();
            boolean queEmpty = mQueue.isEmpty();
            boolean ret = !roleUpdating && !mCommandExecuting && !queEmpty;
            LogUtil.i("#debugQueue", "CommandManager canExecute ret=" + ret + " roleUpdating=" + roleUpdating + " mCommandExecuting=" + mCommandExecuting + " queEmpty=" + queEmpty);
            return ret;
        }

        /**
         * Removing through the iterator avoids ConcurrentModificationException while filtering.
         * Matching calls equals on each queued command's id, so every queued id must be non-null.
         */
        public synchronized void clearQueue(String masterCpId) {
            LogUtil.dTrace("#debugQueue", "CommandManager queue.clearQueue");
            Iterator<RequestCommand> i = mQueue.iterator();
            while (i.hasNext()) {
                RequestCommand command = i.next();
                if( command.getMasterCpId().equals(masterCpId)){
                    i.remove();
                }
            }
        }

        public synchronized void finishCommand() {
            mCommandExecuting = false;
        }

        /**
         * Removes the head, which keeps FIFO order, and marks a command as executing. On an empty
         * list it returns null and leaves the flag as it was.
         */
        public synchronized RequestCommand poll() {
            if (mQueue.size() == 0) {
                return null;
            }
            RequestCommand ret = mQueue.remove(0);
            mCommandExecuting = true;
            return ret;
        }

        /**
         * Copies the list before clearing it, so the caller can answer each command after the list
         * is already empty.
         */
        public synchronized ArrayList<RequestCommand> resetQueueAndReturnQueueClone() {
            LogUtil.dTrace("#debugQueue", "CommandManager queue.resetQueueAndReturnQueueClone");
            ArrayList<RequestCommand> lst = new ArrayList<>(mQueue);
            mQueue.clear();
            return lst;
        }

        public boolean isCommandExecuting() {
            return mCommandExecuting;
        }

        public int size(){
            return mQueue.size();
        }
    }

    public int getRoleGenerationResult() {
        return mRoleGenerationResult;
    }

    /**
     * Runs the role check before the first request so that the role, or its update, gets started
     * early. The disabled-parent list and the result are discarded.
     */
    public void init(Context context, String masterCpId) {
        ArrayList<String> cancelParentList = new ArrayList<>();// disable親アプリリスト（ダミー）
        checkRoleUpdated(context, masterCpId, cancelParentList);
    }
}
