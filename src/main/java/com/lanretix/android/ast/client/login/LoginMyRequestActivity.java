/*
 * Login activity variant that shows LoginMyRequestFragment and does not wake the client. On top of
 * the base receivers, it listens through LocalBroadcastManager for the LOGIN_START action. When
 * that broadcast arrives, it finishes the current login as INTERRUPT_LOGIN with the client
 * package, request ID and request. The local receiver is added in registerReceiver and removed in
 * unregisterReceiver, which onDestroy calls after the base teardown.
 */
package com.lanretix.android.ast.client.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LoginMyRequestActivity extends LoginActivity {

    private BroadcastReceiver mInterruptLoginReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    @Override
    public void registerReceiver() {
        super.registerReceiver();
        mInterruptLoginReceiver = new InterruptLoginReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mInterruptLoginReceiver,
                new IntentFilter("intent.action.LOGIN_START"));
    }

    @Override
    public void unregisterReceiver() {
        super.unregisterReceiver();
        // Skips the local unregister when registerReceiver never ran and the field is still null.
        if (mInterruptLoginReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mInterruptLoginReceiver);
        }
    }

    @Override
    public LoginFragment createLoginFragment() {
        return LoginMyRequestFragment.newInstance();
    }

    @Override
    public boolean needsWakeUpClient() {
        return false;
    }

    public class InterruptLoginReceiver extends BroadcastReceiver {
        private InterruptLoginReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && "intent.action.LOGIN_START".equals(action)) {
                // A new login start ends this one: it finishes with INTERRUPT_LOGIN, passing true
                // and no extra info Bundle.
                finishLogin(new LoginRequestResult(mClientPackageName, mRequestID, mLoginRequest,
                        LoginResult.INTERRUPT_LOGIN, true, null));
            }
        }
    }

}
