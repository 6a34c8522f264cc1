/*
 * Immutable value holder for one indexed track's storage, reference, type and authority fields.
 */
package com.lanretix.android.UtaPass.data.repository.media.model

data class TrackIndexInfo(
    val trackIndexId: Long,
    val storageId: String,
    val trackReference: String,
    val mimeType: Int,
    val contentAuthority: Int
)
