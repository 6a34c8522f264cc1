package com.lanretix.android.UtaPass.data.api.entity.curation

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean

/**
 * Written for the missing CurationPlaylistEntity (from its callers, CurationApiClient and
 * CurationMapper): one page of a curation's playlists and the cursor of the next page.
 */
data class CurationPlaylistEntity(@SerializedName(value = "data") val dataBean: DataBean = DataBean()) {

    data class DataBean(
        @SerializedName(value = "playlists") val playlistBeans: List<PlaylistBean> = emptyList(),
        @SerializedName(value = "page") val page: PageBean = PageBean()
    )

    data class PageBean(@SerializedName(value = "next_cursor") val nextCursor: String? = null)
}
