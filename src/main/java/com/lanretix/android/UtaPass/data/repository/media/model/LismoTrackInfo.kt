/*
 * Pairs an mmid string with a numeric track index id.
 */
package com.lanretix.android.UtaPass.data.repository.media.model

data class LismoTrackInfo(
    val mmid: String,
    val trackIndexId: Long
)
