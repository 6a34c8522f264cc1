/*
 * Pairs a song id with a fractional progress, unlike PlaybackStatusEntity's integer progress.
 */
package com.lanretix.android.UtaPass.data.api.entity.io

import com.google.gson.annotations.SerializedName

data class SongEntity(
  @SerializedName("song_id") val songId: String?,
  @SerializedName("progress") val progress: Float?
)
