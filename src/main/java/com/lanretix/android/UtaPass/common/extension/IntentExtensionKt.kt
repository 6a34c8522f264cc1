/*
 * Intent helpers for pending intents, typed Parcelable extras and link checks. Activity
 * PendingIntents always use request code 0 and get FLAG_IMMUTABLE where isAndroidVersionAboveS
 * holds. Extras use the typed API on Android 13 and above, and an unchecked cast below that.
 */
@file:JvmName("IntentExtensionKt")

package com.lanretix.android.UtaPass.common.extension

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveS

val AVAILABLE_SCHEME_LIST = listOf("utapass", "https", "http", "file", "content")

/**
 * Some flags like FLAG_MUTABLE/FLAG_IMMUTABLE is required to help OS handle its Intent properly
 */
@SuppressLint("UnspecifiedImmutableFlag")
fun Intent.asActivityPendingIntent(context: Context, flags: Int = 0): PendingIntent {
    return if (isAndroidVersionAboveS()) {
        PendingIntent.getActivity(context, 0, this, flags or PendingIntent.FLAG_IMMUTABLE)!!
    } else {
        PendingIntent.getActivity(context, 0, this, flags)!!
    }
}

fun <T> Intent.getParcelableExtraCompact(name: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(name, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getParcelableExtra<Parcelable>(name) as T?
    }

fun Intent.isProtocolIntent(): Boolean {
    // A null data Uri or a null scheme gives false, because the list holds no null; the match is
    // case-sensitive.
    return AVAILABLE_SCHEME_LIST.contains(data?.scheme)
}

fun Intent.isSpecificProtocolIntent(prefix: String): Boolean {
    // Only a host prefix is tested, so the prefix "play" also matches the host "playlist".
    return data?.host?.startsWith(prefix) ?: false
}
