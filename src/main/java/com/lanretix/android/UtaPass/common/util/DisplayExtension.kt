package com.lanretix.android.UtaPass.common.util

import android.content.Context
import android.content.res.Configuration

fun Context.isDisplayLandscape(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
