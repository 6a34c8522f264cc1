/*
 * Holds a titled ranking with its playlist id and a mutable list of song entries.
 */
package com.lanretix.android.UtaPass.data.model

data class RankingInfo(
    val type: String,
    val title: String,
    val subtitle: String,
    val songList: MutableList<SongInfo>,
    val playlistId: String,
) {
    /**
     * isMyUta and isSppOnDemand are var, so a song's flags can be updated in place after
     * construction.
     */
    data class SongInfo(
        val id: String,
        val imageUrl: String,
        val title: String,
        val subtitle: String,
        var isMyUta: Boolean,
        var isSppOnDemand: Boolean,
    )
}
