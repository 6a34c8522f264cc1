/*
 * Pairs a section title with its list of stream artists.
 */
package com.lanretix.android.UtaPass.data.model.stream

import com.lanretix.android.UtaPass.data.model.StreamArtist

data class ArtistRankingInfo(
    val title: String,
    val streamArtists: List<StreamArtist>
)
