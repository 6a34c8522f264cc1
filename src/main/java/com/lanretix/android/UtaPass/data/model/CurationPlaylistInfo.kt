/*
 * Pairs a nullable list of PlaylistInfo with a nullable nextCursor string.
 */
package com.lanretix.android.UtaPass.data.model

import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo

data class CurationPlaylistInfo(
    val playlists: List<PlaylistInfo>?,
    val nextCursor: String?
)
