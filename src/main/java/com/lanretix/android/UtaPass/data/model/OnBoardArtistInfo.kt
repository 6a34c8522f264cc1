/*
 * Holds an artist's ID, name and cover URI, plus a mutable selection status that defaults to None.
 */
package com.lanretix.android.UtaPass.data.model

data class OnBoardArtistInfo(
    val artistId: String,
    val artistName: String,
    val artistCoverUri: String,
    var selectStatus: SelectStatus = SelectStatus.None,
) {
    enum class SelectStatus {
        None, Select, Invalid
    }
}
