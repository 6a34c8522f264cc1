/*
 * Builds the context menu for a song or video picked from play history and reports it through the
 * success listener. execute loads the full TrackInfo for the trackProperty set beforehand and
 * picks one of four private builders by the property's kind. Each builder returns an ordered list
 * of ContextMenuInfo entries that all wrap that same TrackInfo. The repositories go to the
 * TrackContextMenuUseCase parent, whose helpers choose the favourite, add-to-playlist, detail and
 * share entry types, and the builders also read trackProperty for the FLAC check.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playhistory

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.extension.isVariousArtist
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase

import javax.inject.Inject

class GetHistorySongContextMenuUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    likedTracksRepository: LikedTracksRepository,
    downloadingSongRepository: DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository
) : TrackContextMenuUseCase(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository) {
    /**
     * Must be assigned before execute, since reading it earlier throws
     * UninitializedPropertyAccessException; the builders take isFlac from this property, not from
     * the loaded TrackInfo's property.
     */
    lateinit var trackProperty: TrackProperty

    private fun getDownloadedHighTierSongMenu(trackInfo: TrackInfo): MutableList<ContextMenuInfo> {
        // Overwrites the album and artist ids on the loaded TrackInfo with encrypted ids looked up
        // from its index id, so the show-artist and show-album entries below carry those ids; this
        // changes the same object handed to the listener.
        trackInfo.album.id = mediaRepository.getEncryptedAlbumIdFromIndexId(trackInfo.property.id)
        trackInfo.artist.id = mediaRepository.getEncryptedArtistIdFromIndexId(trackInfo.property.id)

        val contextMenuList = mutableListOf<ContextMenuInfo>()
        contextMenuList.add(ContextMenuInfo(getFavoriteLocalSongMenuType(trackInfo.property.id), trackInfo))
        contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG, trackInfo))
        contextMenuList.add(ContextMenuInfo(getAddSongToPlaylistMenuType(trackProperty.isFlac()), trackInfo))
        // Show-artist is left out for a various-artists track, so that menu has five entries
        // instead of six.
        if (!trackInfo.isVariousArtist()) {
            contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST, trackInfo))
        }

        contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM, trackInfo))
        contextMenuList.add(ContextMenuInfo(getSongDetailMenuType(trackProperty.isFlac()), trackInfo))
        return contextMenuList
    }

    private fun getDownloadedMyUtaSongMenu(trackInfo: TrackInfo): MutableList<ContextMenuInfo> {
        val contextMenuList = mutableListOf<ContextMenuInfo>()
        contextMenuList.add(ContextMenuInfo(getFavoriteLocalSongMenuType(trackInfo.property.id), trackInfo))
        contextMenuList.add(ContextMenuInfo(getAddSongToPlaylistMenuType(trackProperty.isFlac()), trackInfo))
        if (!trackInfo.isVariousArtist()) {
            contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST, trackInfo))
        }

        // Album sorting is offered only when the track already has a non-empty album id, because
        // nothing in this path fills the id in.
        if (!trackInfo.album.id.isNullOrEmpty()) {
            contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM, trackInfo))
        }

        contextMenuList.add(ContextMenuInfo(getSongDetailMenuType(trackProperty.isFlac()), trackInfo))
        contextMenuList.add(ContextMenuInfo(getShareSongMenuType(trackProperty.isFlac()), trackInfo))
        return contextMenuList
    }

    private fun getLocalSongMenu(trackInfo: TrackInfo): MutableList<ContextMenuInfo> {
        val contextMenuList = mutableListOf<ContextMenuInfo>()
        contextMenuList.add(ContextMenuInfo(getFavoriteLocalSongMenuType(trackInfo.property.id), trackInfo))
        contextMenuList.add(ContextMenuInfo(getAddSongToPlaylistMenuType(trackProperty.isFlac()), trackInfo))
        // Plain local songs gate both artist and album sorting on non-empty ids rather than on the
        // various-artist check.
        if (!trackInfo.artist.id.isNullOrEmpty()) {
            contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST, trackInfo))
        }

        if (!trackInfo.album.id.isNullOrEmpty()) {
            contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM, trackInfo))
        }

        contextMenuList.add(ContextMenuInfo(getSongDetailMenuType(trackProperty.isFlac()), trackInfo))
        contextMenuList.add(ContextMenuInfo(getShareSongMenuType(trackProperty.isFlac()), trackInfo))
        return contextMenuList
    }

    /**
     * Videos get no favourite entry and use fixed video add, detail and share types instead of the
     * FLAC-dependent helpers.
     */
    private fun getVideoContextMenu(trackInfo: TrackInfo): MutableList<ContextMenuInfo> {
        val contextMenuList = mutableListOf<ContextMenuInfo>()
        contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_ADD_VIDEO_TO_PLAYLIST, trackInfo))
        if (!trackInfo.artist.id.isNullOrEmpty()) {
            contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST, trackInfo))
        }

        if (!trackInfo.album.id.isNullOrEmpty()) {
            contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM, trackInfo))
        }

        contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_VIDEO_DETAIL, trackInfo))
        contextMenuList.add(ContextMenuInfo(ContextMenuInfo.TYPE_SHARE_VIDEO, trackInfo))
        return contextMenuList
    }

    /**
     * The order of the when branches matters: isVideo wins over everything, and a property that
     * reports both isHighTier and isMyUta gets the high-tier menu. When getTrack returns null,
     * neither listener is called, so the caller gets no result.
     */
    override fun execute() {
        val trackInfo = mediaRepository.getTrack(trackProperty.id)
        trackInfo?.apply {
            val contextMenuList = when {
                trackProperty.isVideo() -> getVideoContextMenu(trackInfo)
                trackProperty.isHighTier() -> getDownloadedHighTierSongMenu(trackInfo)
                trackProperty.isMyUta() -> getDownloadedMyUtaSongMenu(trackInfo)
                else -> getLocalSongMenu(trackInfo)
            }

            notifySuccessListener(contextMenuList)
        }
    }
}
