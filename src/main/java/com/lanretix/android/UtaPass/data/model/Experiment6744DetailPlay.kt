/*
 * A data class that wraps a single DetailPlayInfo.
 */
package com.lanretix.android.UtaPass.data.model

data class Experiment6744DetailPlay(
    val detailPlayInfo: DetailPlayInfo
)
