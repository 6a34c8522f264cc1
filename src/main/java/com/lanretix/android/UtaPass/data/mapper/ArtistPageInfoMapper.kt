/*
 * Converts nullable artist-page API entities into the app's artist models and replaces missing
 * names, ids and URLs with "" and missing like flags with false. Album lists are mapped here
 * through two private extensions. Playlist lists go to the injected ChannelMapper, and song lists
 * go to the injected StreamAudioMapper. Each page method builds the same header of name, avatar
 * and like state before adding its own list. toStreamArtist maps a list of artist entries instead
 * of one page.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.ArtistInfoEntity
import com.lanretix.android.UtaPass.data.api.entity.ArtistPageAlbumEntity
import com.lanretix.android.UtaPass.data.api.entity.ArtistPagePlaylistEntity
import com.lanretix.android.UtaPass.data.api.entity.ArtistPageSongEntity
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.model.StreamArtistAlbumInfo
import com.lanretix.android.UtaPass.data.model.StreamArtistAlbumsInfo
import com.lanretix.android.UtaPass.data.model.StreamArtistAvatar
import com.lanretix.android.UtaPass.data.model.StreamArtistInfoAvatar
import com.lanretix.android.UtaPass.data.model.StreamArtistPlaylistInfo
import com.lanretix.android.UtaPass.data.model.StreamArtistSongInfo

class ArtistPageInfoMapper(
    val channelMapper: ChannelMapper,
    val streamAudioMapper: StreamAudioMapper
) {
    /**
     * Builds the album's avatar from coverInfo, so a null coverInfo gives an avatar whose url and
     * urlTemplate are both "".
     */
    private fun ArtistPageAlbumEntity.DataBean.AlbumBean.toStreamArtistAlbumInfo(): StreamArtistAlbumInfo {
        val avatar = StreamArtistInfoAvatar(
            coverInfo?.url.orEmpty(), coverInfo?.urlTemplate.orEmpty()
        )
        return StreamArtistAlbumInfo(
            id.orEmpty(),
            name.orEmpty(),
            releaseDate.orEmpty(),
            avatar
        )
    }

    /**
     * Works on a nullable list and keeps the bean order. A null list becomes an empty mutable
     * list, never null, so a response with no albums field still produces a StreamArtistAlbumsInfo
     * with zero albums.
     */
    private fun List<ArtistPageAlbumEntity.DataBean.AlbumBean>?.toStreamArtistAlbumInfoFromBeans(): List<StreamArtistAlbumInfo> {
        return this?.map {
            it.toStreamArtistAlbumInfo()
        } ?: mutableListOf()
    }

    /**
     * A null entity or null data still returns an object: empty name, empty avatar, no albums and
     * isLike false.
     */
    fun toArtistPageAlbumsInfo(entity: ArtistPageAlbumEntity?): StreamArtistAlbumsInfo {
        val avatar = StreamArtistInfoAvatar(
            entity?.data?.urlInfoBean?.url.orEmpty(),
            entity?.data?.urlInfoBean?.urlTemplate.orEmpty()
        )
        return StreamArtistAlbumsInfo(
            entity?.data?.name.orEmpty(), avatar,
            entity?.data?.albumBeans.toStreamArtistAlbumInfoFromBeans(),
            entity?.data?.isLike ?: false
        )
    }

    /**
     * The header is mapped the same way as for albums. The playlist beans, possibly null, are
     * passed unchanged to ChannelMapper.
     */
    fun toArtistPagePlaylistInfo(entity: ArtistPagePlaylistEntity?): StreamArtistPlaylistInfo {
        val avatar = StreamArtistInfoAvatar(
            entity?.data?.urlInfoBean?.url.orEmpty(),
            entity?.data?.urlInfoBean?.urlTemplate.orEmpty()
        )
        return StreamArtistPlaylistInfo(
            entity?.data?.name.orEmpty(), avatar,
            channelMapper.toChannelsFromBeans(entity?.data?.playlistBeans),
            entity?.data?.isLike ?: false,
            entity?.data?.hasArtistBestPlaylist ?: false
        )
    }

    fun toArtistPageSongInfo(entity: ArtistPageSongEntity?): StreamArtistSongInfo {
        val avatar = StreamArtistInfoAvatar(
            entity?.data?.urlInfoBean?.url.orEmpty(),
            entity?.data?.urlInfoBean?.urlTemplate.orEmpty()
        )
        // The two song lists are passed by position, popularity order first and newest-released
        // second, so swapping these lines would swap the lists in the model.
        return StreamArtistSongInfo(
            entity?.data?.name.orEmpty(),
            avatar,
            streamAudioMapper.toStreamAudios(entity?.data?.songsOrderByPopularity),
            streamAudioMapper.toStreamAudios(entity?.data?.songsOrderByNewReleased),
            entity?.data?.isLike ?: false
        )
    }

    /**
     * Returns an empty list when entity, data or artistEntity is null. Each entry with a null id,
     * name or avatar is still kept, with "" for the missing text.
     */
    fun toStreamArtist(entity: ArtistInfoEntity?): List<StreamArtist> {
        return entity?.data?.artistEntity?.map {
            val avatar = StreamArtistAvatar(
                it.avatar?.url.orEmpty(),
                it.avatar?.urlTemplate.orEmpty()
            )
            StreamArtist(
                it.id.orEmpty(),
                it.name.orEmpty(), avatar
            )
        } ?: emptyList()
    }
}
