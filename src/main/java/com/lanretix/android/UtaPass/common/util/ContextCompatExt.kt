/*
 * Registers and removes broadcast receivers on a Context through ContextCompat, so callers can
 * choose exported or not exported instead of passing raw flags. The boolean overload converts its
 * flag and hands off to the flags overload.
 */
package com.lanretix.android.UtaPass.common.util

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

object ContextCompatExt {
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @JvmStatic
    @JvmOverloads
    fun Context.registerRuntimeReceiver(
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        exported: Boolean = true
    ): Intent? {
        // The default exported = true means callers that omit the flag get RECEIVER_EXPORTED,
        // which lets other apps reach the receiver.
        return registerRuntimeReceiver(
            receiver,
            filter,
            if (exported) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    @JvmStatic
    fun Context.unregisterRuntimeReceiver(receiver: BroadcastReceiver?) {
        // A null receiver makes this call a no-op.
        receiver?.let {
            unregisterReceiver(it)
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @JvmStatic
    fun Context.registerRuntimeReceiver(
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        flags: Int
    ): Intent? {
        return ContextCompat.registerReceiver(
            this,
            receiver,
            filter,
            flags
        )
    }
}
