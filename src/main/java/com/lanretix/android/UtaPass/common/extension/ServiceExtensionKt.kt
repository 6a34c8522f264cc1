/*
 * Matches clazz.name against getRunningServices, which since Android 8 lists only the app's own
 * services. No ActivityManager, or no match, gives false.
 */
@file:JvmName("ServiceExtensionKt")

package com.lanretix.android.UtaPass.common.extension

import android.app.ActivityManager
import android.app.Service
import android.content.Context

@Suppress("DEPRECATION")
fun Context.isRunning(clazz: Class<out Service?>): Boolean {
    (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.let { manager ->
        manager.getRunningServices(Integer.MAX_VALUE)?.forEach {
            if (clazz.name == it.service.className) {
                return true
            }
        }
    }
    return false
}
