/*
 * Immutable avatar URL pair; emptyObject returns a new pair of empty strings per access.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamArtistAvatar(val url: String, val urlTemplate: String) {
    companion object {
        val emptyObject: StreamArtistAvatar
            get() = StreamArtistAvatar("", "")
    }
}
