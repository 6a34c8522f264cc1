/*
 * Groups stream playlists under a section title.
 */
package com.lanretix.android.UtaPass.data.model.stream

import com.lanretix.android.UtaPass.data.model.StreamPlaylist

class ArtistMixPlayListInfo(
    val title : String,
    val playlists: List<StreamPlaylist>
) {
    override fun toString(): String {
        // The title is left out of this string form, so only the playlists appear.
        return "ArtistMixPlayListInfo{" +
                "playlists=" + playlists +
                '}'
    }
}
