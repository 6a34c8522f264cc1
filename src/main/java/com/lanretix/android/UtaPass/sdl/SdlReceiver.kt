/*
 * Receives SDL broadcasts, leaving the base receiver's own handling in place, and starts
 * SdlService whenever SDL reports it is enabled. On Android O and later it starts it as a
 * foreground service, because background service starts are restricted there; otherwise it uses a
 * plain start. It names SdlRouterService as the router to use. onReceive also restarts SdlService
 * when a router-start broadcast carries the RECONNECT_LANG_CHANGE extra.
 */
package com.lanretix.android.UtaPass.sdl

import android.content.Context
import android.content.Intent
import android.os.Build
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.smartdevicelink.transport.SdlBroadcastReceiver

class SdlReceiver : SdlBroadcastReceiver() {
    companion object {
        val TAG = SdlReceiver::class.java.simpleName
        /**
         * Boolean extra key checked in onReceive.
         */
        const val RECONNECT_LANG_CHANGE = "RECONNECT_LANG_CHANGE"
    }

    override fun onSdlEnabled(context: Context, intent: Intent) {
        KKDebug.d(TAG, "SDL Enabled")
        // The received intent is retargeted rather than copied, so its extras reach SdlService.
        intent.setClass(context, SdlService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KKDebug.d(TAG, "SDL startForegroundService")
            // A service started this way must call startForeground promptly, or the system stops
            // it.
            context.startForegroundService(intent)
        } else {
            KKDebug.d(TAG, "SDL startService")
            context.startService(intent)
        }
    }

    override fun defineLocalSdlRouterClass(): Class<out com.smartdevicelink.transport.SdlRouterService> {
        // Use the app's own router service subclass
        return SdlRouterService::class.java
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        KKDebug.d(TAG, "SDL onReceive intent")
        intent?.let { checkedIntent ->
            KKDebug.d(TAG, "SDL onReceive checkedIntent:$checkedIntent")
            // The action match ignores case. The flag defaults to false, so ordinary router-start
            // broadcasts do not trigger a second start.
            if ("sdl.router.startservice".equals(checkedIntent.action, true) && checkedIntent.getBooleanExtra(RECONNECT_LANG_CHANGE, false) && context != null) {
                onSdlEnabled(context, checkedIntent)
            }
        }
    }
}
