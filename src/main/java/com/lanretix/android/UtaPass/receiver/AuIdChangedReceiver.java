/*
 * A broadcast receiver that reacts to any intent it receives. It injects its dependencies from the
 * application's user component, logs whether the login repository reports a normal membership, and
 * posts an ASTLoginActionEvent with false on the event bus.
 */
package com.lanretix.android.UtaPass.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.login.ASTLoginActionEvent;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Handles auid changes.
 */

public class AuIdChangedReceiver extends BroadcastReceiver {

    private EventBus eventBus;

    private LoginRepository loginRepository;

    @Inject
    public AuIdChangedReceiver(LoginRepository loginRepository, EventBus eventBus) {
        this.loginRepository = loginRepository;
        this.eventBus = eventBus;
    }

    /**
     * Injection is requested before loginRepository and eventBus are read, so those reads must
     * stay below it. The membership check only feeds the log and does not change which event is
     * posted.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ((UtaPassApplication) context.getApplicationContext()).getUserComponent().inject(this);
        KKDebug.i("aSTaCore.AuIdChangedReceiver.isNormal: " + loginRepository.isNormalMemberShip());

        // Subscribers to ASTLoginActionEvent on this bus receive the same false-flagged event on
        // every broadcast.
        eventBus.post(new ASTLoginActionEvent(false));
    }
}
