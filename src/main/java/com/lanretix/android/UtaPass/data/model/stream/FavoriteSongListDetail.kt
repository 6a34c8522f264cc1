/*
 * Pairs a nullable cursor string with a list of StreamAudio songs as one value.
 */
package com.lanretix.android.UtaPass.data.model.stream

import com.lanretix.android.UtaPass.data.model.StreamAudio

/**
 * Both fields are var, so equals and hashCode use whatever values they hold at call time.
 */
data class FavoriteSongListDetail(var nextCursor: String?, var songs: List<StreamAudio>)
