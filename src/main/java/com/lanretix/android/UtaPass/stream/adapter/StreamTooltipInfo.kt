/*
 * Bundles a tooltip's title and text string resources with its close action.
 */
package com.lanretix.android.UtaPass.stream.adapter

import androidx.annotation.StringRes

data class StreamTooltipInfo(
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
    val onClose: Runnable,
)
