/*
 * Converts album API entities into StreamAlbumInfo models and hands each album's song list to the
 * injected StreamAudioMapper. Both public methods pass every album bean through the shared private
 * converter. The list method returns an empty list when the entity or any nested level is null.
 * The detail method instead returns a placeholder album with blank strings, no songs and zero
 * likes.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.StreamAlbumPageEntity
import com.lanretix.android.UtaPass.data.api.entity.StreamAlbumsInfoEntity
import com.lanretix.android.UtaPass.data.model.StreamAlbumArtistInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbumInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbumUrlInfo

class StreamAlbumPageInfoMapper(
    private val streamAudioMapper: StreamAudioMapper
) {
    /**
     * Artist id, name and avatar URLs fall back to empty strings when the artist bean or its URL
     * bean is null. A null release date becomes the current time in epoch milliseconds as text, so
     * mapping the same bean twice can give different dates.
     */
    private fun toStreamAlbumInfo(streamAlbumBean: StreamAlbumPageEntity.DataBean.StreamAlbumBean): StreamAlbumInfo {
        return StreamAlbumInfo(
            id = streamAlbumBean.id,
            name = streamAlbumBean.name,
            isLike = streamAlbumBean.isLike,
            artist = StreamAlbumArtistInfo(
                id = streamAlbumBean.albumPageArtistBean?.id.orEmpty(),
                name = streamAlbumBean.albumPageArtistBean?.name.orEmpty(),
                avatar = StreamAlbumUrlInfo(
                    url = streamAlbumBean.albumPageArtistBean?.urlInfoBean?.url.orEmpty(),
                    urlTemplate = streamAlbumBean.albumPageArtistBean?.urlInfoBean?.urlTemplate.orEmpty()
                )
            ),
            songList = streamAudioMapper.toStreamAudios(streamAlbumBean.songList),
            coverInfo = StreamAlbumUrlInfo(
                url = streamAlbumBean.coverInfoBean.url,
                urlTemplate = streamAlbumBean.coverInfoBean.urlTemplate
            ),
            releaseDate = streamAlbumBean.releaseDate ?: System.currentTimeMillis()
                .toString(),
            likeCount = streamAlbumBean.likedCount
        )
    }

    fun toStreamAlbums(entity: StreamAlbumsInfoEntity?): List<StreamAlbumInfo> {
        return mutableListOf<StreamAlbumInfo>().apply {
            // Keeps the source order; a null entity, data or album list leaves the returned
            // mutable list empty.
            entity?.data?.streamAlbumsBean?.forEach {
                add(toStreamAlbumInfo(it))
            }
        }
    }

    /**
     * The placeholder's release date is an empty string, unlike the current-time fallback used for
     * real beans.
     */
    fun toStreamDetailAlbumInfo(entity: StreamAlbumPageEntity?): StreamAlbumInfo {
        return entity?.data?.streamAlbumBean?.run {
            toStreamAlbumInfo(this)
        } ?: StreamAlbumInfo(
            id = "",
            name = "",
            isLike = false,
            artist = StreamAlbumArtistInfo(
                id = "",
                name = "",
                avatar = StreamAlbumUrlInfo(url = "", urlTemplate = "")
            ),
            songList = mutableListOf(),
            coverInfo = StreamAlbumUrlInfo(url = "", urlTemplate = ""),
            releaseDate = "",
            likeCount = 0
        )
    }
}
