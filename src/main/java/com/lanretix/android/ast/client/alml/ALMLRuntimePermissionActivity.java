/*
 * Asks the user for runtime permissions for a caller and reports the outcome through a
 * RuntimePermissionResponse taken from the starting Intent. onCreate reads the permission array
 * and the response, then requests the permissions with request code ALL_RUNTIME_PERMISSION. If the
 * array is missing, it reports onDeny and finishes at once. onRequestPermissionsResult turns the
 * grant results into one onGrant or onDeny call and finishes, and a local broadcast with action
 * intent.action.CANCEL_COMMAND can end the wait early through abort.
 */
package com.lanretix.android.ast.client.alml;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanretix.android.ast.client.common.PermissionUtil;

/**
 * 動的パーミッションリクエスト用アクティビティ。
 * バックグランド動作によりパーミッションリクエストを行うためのアクティビティです。
 */
public class ALMLRuntimePermissionActivity extends Activity {
    /**
     * Request code sent with requestPermissions and checked in onRequestPermissionsResult; a
     * result carrying any other code finishes the activity without calling the response.
     */
    private static int ALL_RUNTIME_PERMISSION = 1;
    /**
     * Null when the Intent had no response extra; each path that reports a result checks it first.
     */
    private RuntimePermissionResponse mRuntimePermissionResponse;
    /**
     * Kept so onDestroy can unregister the same receiver instance that registerReceiver created.
     */
    private BroadcastReceiver mCommandRequestReceiver;

    public ALMLRuntimePermissionActivity() {
    }

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent through
     * LocalBroadcastManager within this process reach it, not system-wide broadcasts.
     */
    private void registerReceiver() {
        mCommandRequestReceiver = new CommandRequestReceiver();
        IntentFilter filter = new IntentFilter("intent.action.CANCEL_COMMAND");
        LocalBroadcastManager.getInstance(this).registerReceiver(mCommandRequestReceiver, filter);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, so closing this activity
        // shows no animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();

        String[] permissions = intent.getStringArrayExtra(ALMLClientConstants.RUNTIME_PERMISSIONS);
        mRuntimePermissionResponse = intent.getParcelableExtra(ALMLClientConstants.RUNTIME_PERMISSION_RESPONSE);
        if (permissions != null) {
            requestPermissions(permissions);
        } else {
            // With no permission list there is nothing to request, so the caller is told onDeny
            // and the activity closes.
            abort();
        }
        // Runs even after abort has called finish, so every pass through onCreate sets
        // mCommandRequestReceiver for onDestroy to unregister.
        registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCommandRequestReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mCommandRequestReceiver);
        }
    }

    private void abort() {
        if (mRuntimePermissionResponse != null) {
            mRuntimePermissionResponse.onDeny();
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without a response object there is no one to report to, so the activity only closes.
        if (mRuntimePermissionResponse == null) {
            finish();
            return;
        }
        if (requestCode == ALL_RUNTIME_PERMISSION) {
            // Selects onGrant only when PermissionUtil.allGranted accepts the whole grantResults
            // array; any other outcome is reported as onDeny.
            if (PermissionUtil.allGranted(grantResults)) {
                mRuntimePermissionResponse.onGrant();
            } else {
                mRuntimePermissionResponse.onDeny();
            }
        }
        finish();
    }

    /**
     * The two-argument Activity.requestPermissions exists from API 23, and the annotation marks
     * this method as targeting that level so lint does not flag the call.
     */
    @TargetApi(23)
    private void requestPermissions(String[] permissions) {
        requestPermissions(permissions, ALL_RUNTIME_PERMISSION);
    }

    /**
     * コマンドリクエストレシーバ
     */
    public class CommandRequestReceiver extends BroadcastReceiver {
        private CommandRequestReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Cancelling reports onDeny to the caller and finishes, the same outcome as a missing
            // permission list.
            if (intent.getAction().equals("intent.action.CANCEL_COMMAND")) {
                ALMLRuntimePermissionActivity.this.abort();
            }
        }
    }
}
