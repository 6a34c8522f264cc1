/*
 * Identifies one album to fetch. The policy defaults to FORCE, which always goes to the server.
 */
package com.lanretix.android.UtaPass.data.repository.albumpage

data class DetailParams (
    var albumId: String,
    var policy: StreamAlbumRepositoryImpl.Policy = StreamAlbumRepositoryImpl.Policy.FORCE
)
