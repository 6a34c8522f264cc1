/*
 * A plain class rather than a data class, so equality compares references.
 */
package com.lanretix.android.UtaPass.data.model

class StreamAlbumDescriptionInfo(
    var albumName: String,
    val artistName: String,
    var isLike: Boolean,
    var releaseDate: String,
    val isEmptySongList: Boolean
)
