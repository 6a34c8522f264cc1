/*
 * Marquee scrolls only while the TextView is selected. Enable posts a delayed select and returns
 * that Runnable, which disable needs in order to cancel a start that is still pending.
 */
@file:JvmName("TextExtensionKt")

package com.lanretix.android.UtaPass.common.extension

import android.widget.TextView

/**
 * Kotlin implementation of disabling marquee effect in view.
 */
fun TextView.disableMarqueeEffect(delayResetMarkee: Runnable?) {
    delayResetMarkee?.let { removeCallbacks(it) }
    isSelected = false
}

fun TextView.enableMarqueeEffect(delayMillis: Long = 3000L): Runnable {
    return Runnable { isSelected = true }.also {
        postDelayed(it, delayMillis)
    }
}
