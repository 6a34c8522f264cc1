/*
 * Runs action unless lastClickTime is nonzero and within debounceTime ms. It returns the time to
 * store: the new time if action ran, the old one if it was skipped.
 */
@file:JvmName("DebounceExtension")

package com.lanretix.android.UtaPass.common.extension

fun debounce(
    lastClickTime: Long,
    debounceTime: Int = 1000,
    action: () -> Unit
): Long {
    val currentTime = System.currentTimeMillis()
    if (lastClickTime != 0L && currentTime - lastClickTime <= debounceTime) return lastClickTime
    action()
    return currentTime
}
