/*
 * Maps a curation playlist response into a CurationPlaylistInfo that holds the mapped playlists
 * and the cursor for fetching the next page.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean
import com.lanretix.android.UtaPass.data.api.entity.curation.CurationPlaylistEntity
import com.lanretix.android.UtaPass.data.model.CurationPlaylistInfo
import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo

class CurationMapper {
    /**
     * A null type becomes "". The remaining fields are passed through unchanged, and reason and
     * artistTags are given by name.
     */
    private fun PlaylistBean.toPlaylistInfo():PlaylistInfo{
        return PlaylistInfo(
            this.id,this.type?:"",title,content,coverURL,coverURLs,isLike,likeCount,reason = reason,
            artistTags = artistTags)
    }

    /**
     * Returns null only for a null entity. dataBean, playlistBeans and page are read without safe
     * calls.
     */
    fun toCurationPlaylistInfo(entity: CurationPlaylistEntity?): CurationPlaylistInfo? {
        return entity?.let {
            val playlistInfoBeans = it.dataBean.playlistBeans
            val playlistInfoList = playlistInfoBeans.map { it.toPlaylistInfo() }
            CurationPlaylistInfo(playlistInfoList, it.dataBean.page.nextCursor)
        }
    }
}
