/*
 * Mutable avatar URL pair; each emptyObject read yields a separate empty instance, so edits to one
 * stay local.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamArtistInfoAvatar(var url: String, var urlTemplate: String) {
    companion object {
        val emptyObject: StreamArtistInfoAvatar
            get() = StreamArtistInfoAvatar("", "")
    }
}
