/*
 * Extension functions that set an activity's status bar color, either to white or to a color
 * resource resolved through ContextCompat, only when isAndroidVersionAboveMarshmallow returns
 * true; otherwise they do nothing.
 */
package com.lanretix.android.UtaPass.common.extension

import android.app.Activity
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveMarshmallow

fun Activity.updateStatusBarColor() {
    if (isAndroidVersionAboveMarshmallow()) {
        window.statusBarColor = Color.WHITE
    }
}

fun Activity.updateStatusBarColor(@ColorRes color: Int) {
    if (isAndroidVersionAboveMarshmallow()) {
        window.statusBarColor = ContextCompat.getColor(this, color)
    }
}
