/*
 * Carries a playback report decoded from JSON: a status string, a song id and an integer progress.
 */
package com.lanretix.android.UtaPass.data.api.entity.io

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

data class PlaybackStatusEntity(
  @SerializedName("status") @SongStatus val status: String?,
  @SerializedName("song_id") val songId: String?,
  @SerializedName("progress") val progress: Int?
) {
  companion object {
    const val PLAYING = "playing"
    const val PAUSED = "paused"
    const val STOPPED = "stopped"
    /**
     * Lint checks this annotation only at compile time, so Gson still accepts any status string at
     * runtime.
     */
    @StringDef(PLAYING, PAUSED, STOPPED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class SongStatus
  }
}
