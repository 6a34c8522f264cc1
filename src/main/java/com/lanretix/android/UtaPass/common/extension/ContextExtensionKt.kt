/*
 * Builds a broadcast PendingIntent for an Intent that carries only an action. Where
 * isAndroidVersionAboveS holds, FLAG_IMMUTABLE is ORed into the caller's flags, since those
 * Android versions require the mutability to be stated; for example, flags 0 becomes
 * FLAG_IMMUTABLE.
 */
@file:JvmName("ContextExtensionKt")

package com.lanretix.android.UtaPass.common.extension

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveS

/**
 * This function help build a broadcast PendingIntent, adding FLAG_IMMUTABLE on Android S and above
 */
@SuppressLint("UnspecifiedImmutableFlag")
fun Context.buildPendingIntentBroadcast(action: String, requestCode: Int =0, flags: Int = 0): PendingIntent {
    return if (isAndroidVersionAboveS()) {
        PendingIntent.getBroadcast(this, requestCode, Intent(action), flags or PendingIntent.FLAG_IMMUTABLE)!!
    } else {
        PendingIntent.getBroadcast(this, requestCode, Intent(action), flags)!!
    }
}
