/*
 * Relays login and logout callbacks from auIdLogin onto an EventBus, posting a status event and
 * then an action event, both carrying true on login and false on logout. register must run first:
 * until it sets eventBus, both callbacks post nothing.
 */
package com.lanretix.android.UtaPass.data.model.login

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.ast.auIdLogin
import de.greenrobot.event.EventBus

class ASTLoginReceiver : auIdLogin.IASTListener {
    private var eventBus: EventBus? = null

    fun register(eventBus: EventBus, auidLogin: auIdLogin) {
        this.eventBus = eventBus
        auidLogin.addASTListener(this)
    }

    override fun onLogout() {
        KKDebug.i("aSTaCore.onLogout")
        eventBus?.post(ASTLoginStatusEvent(false))
        eventBus?.post(ASTLoginActionEvent(false))
    }

    override fun onLogin() {
        KKDebug.i("aSTaCore.onLogin")
        eventBus?.post(ASTLoginStatusEvent(true))
        eventBus?.post(ASTLoginActionEvent(true))
    }

}
