/*
 * Builds the ordered context menu for one track in the local library and passes it to the success
 * listeners. A caller sets trackProperty, then calls execute. execute loads the full TrackInfo by
 * the property's id and picks one of four builders: video, high-tier download, MyUta download, or
 * plain local file. Each builder returns ContextMenuInfo entries that pair an action type with the
 * same TrackInfo instance. trackProperty.isFlac decides, through the base class helpers, whether
 * the FLAC or the song variant of an action is used. If the track lookup returns null, no listener
 * is called.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.extension.isVariousArtist
import javax.inject.Inject

// The integer arguments of ContextMenuInfo are context menu action types.
class GetLocalTrackContextMenuUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    likedTracksRepository: LikedTracksRepository,
    downloadingSongRepository: DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository,
) : TrackContextMenuUseCase(
    likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository
) {
    /**
     * Must be assigned before execute runs, or reading it throws
     * UninitializedPropertyAccessException. The builders read isFlac from this field, not from the
     * TrackInfo they are given.
     */
    lateinit var trackProperty: TrackProperty

    private fun getDownloadedHighTierSongMenu(trackFull: TrackInfo): List<ContextMenuInfo> {
        val dataList: MutableList<ContextMenuInfo> = mutableListOf()
        // These two lines overwrite the album and artist ids on the passed TrackInfo with
        // encrypted ids looked up by the local index id. They run first so the stream album and
        // artist entries carry those ids. This changes the one object shared by every entry and by
        // the listener.
        trackFull.album.id = mediaRepository.getEncryptedAlbumIdFromIndexId(trackFull.property.id)
        trackFull.artist.id = mediaRepository.getEncryptedArtistIdFromIndexId(trackFull.property.id)
        dataList.apply {
            add(ContextMenuInfo(getFavoriteLocalSongMenuType(trackFull.property.id), trackFull))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG, trackFull))
            add(
                ContextMenuInfo(
                    getAddSongToPlaylistMenuType(trackProperty.isFlac), trackFull
                )
            )
            // Tracks where isVariousArtist is true get no show-artist entry. Every other entry in
            // this menu is always added.
            if (!trackFull.isVariousArtist()) add(
                ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST, trackFull)
            )
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM, trackFull))
            add(
                ContextMenuInfo(
                    getSongDetailMenuType(trackProperty.isFlac), trackFull
                )
            )
        }

        return dataList
    }

    /**
     * For a MyUta download, the artist sort entry depends on the various-artist check and the
     * album sort entry depends on a non-empty album id. For example, a single-artist track with an
     * empty album id yields six entries: favorite, playlist, artist sort, detail, share, delete.
     */
    private fun getDownloadedMyUtaSongMenu(trackFull: TrackInfo): List<ContextMenuInfo> {
        val dataList: MutableList<ContextMenuInfo> = mutableListOf()
        dataList.apply {
            add(ContextMenuInfo(getFavoriteLocalSongMenuType(trackFull.property.id), trackFull))
            add(
                ContextMenuInfo(
                    getAddSongToPlaylistMenuType(trackProperty.isFlac), trackFull
                )
            )
            if (!trackFull.isVariousArtist()) add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SORT_BY_ARTIST,
                    trackFull
                )
            )
            if (!trackFull.album.id.isNullOrEmpty()) add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SORT_BY_ALBUM, trackFull
                )
            )
            add(
                ContextMenuInfo(
                    getSongDetailMenuType(trackProperty.isFlac), trackFull
                )
            )
            add(
                ContextMenuInfo(
                    getShareSongMenuType(trackProperty.isFlac), trackFull
                )
            )
            add(
                ContextMenuInfo(
                    getDeleteSongMenuType(trackProperty.isFlac), trackFull
                )
            )
        }

        return dataList
    }

    /**
     * A plain local file gates both sort entries on non-empty ids instead of the various-artist
     * check. For example, a track whose artist and album ids are both null yields five entries:
     * favorite, playlist, detail, share, delete.
     */
    private fun getLocalSongMenu(trackFull: TrackInfo): List<ContextMenuInfo> {
        val dataList: MutableList<ContextMenuInfo> = mutableListOf()

        dataList.apply {
            add(ContextMenuInfo(getFavoriteLocalSongMenuType(trackFull.property.id), trackFull))
            add(
                ContextMenuInfo(
                    getAddSongToPlaylistMenuType(trackProperty.isFlac), trackFull
                )
            )
            if (!trackFull.artist.id.isNullOrEmpty()) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST, trackFull))
            }
            if (!trackFull.album.id.isNullOrEmpty()) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM, trackFull))
            }
            add(
                ContextMenuInfo(
                    getSongDetailMenuType(trackProperty.isFlac), trackFull
                )
            )
            add(
                ContextMenuInfo(
                    getShareSongMenuType(trackProperty.isFlac), trackFull
                )
            )
            add(
                ContextMenuInfo(
                    getDeleteSongMenuType(trackProperty.isFlac), trackFull
                )
            )
        }
        return dataList
    }

    /**
     * Videos use fixed video action types: no favorite entry and no FLAC variants. Sort entries
     * are gated on non-empty ids, as for local songs.
     */
    private fun getVideoContextMenu(trackInfo: TrackInfo): List<ContextMenuInfo> {
        val dataList: MutableList<ContextMenuInfo> = mutableListOf()
        dataList.apply {
            add(ContextMenuInfo(ContextMenuInfo.TYPE_ADD_VIDEO_TO_PLAYLIST, trackInfo))
            if (!trackInfo.artist.id.isNullOrEmpty()) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST, trackInfo))
            }
            if (!trackInfo.album.id.isNullOrEmpty()) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM, trackInfo))
            }
            add(ContextMenuInfo(ContextMenuInfo.TYPE_VIDEO_DETAIL, trackInfo))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SHARE_VIDEO, trackInfo))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_DELETE_VIDEO, trackInfo))
        }
        return dataList
    }

    override fun execute() {
        // The elvis return ends execute quietly when the repository has no track for this id, so
        // no menu is delivered.
        val trackInfo = mediaRepository.getTrack(trackProperty.id) ?: return
        // Branch order decides the menu when several flags are set. For example, a property with
        // both isVideo and isHighTier gets the video menu, and isMyUta is checked only when
        // neither of those is set.
        val dataList = when {
            trackProperty.isVideo -> getVideoContextMenu(trackInfo)
            trackProperty.isHighTier -> getDownloadedHighTierSongMenu(trackInfo)
            trackProperty.isMyUta -> getDownloadedMyUtaSongMenu(trackInfo)
            else -> getLocalSongMenu(trackInfo)
        }
        notifySuccessListener(dataList)
    }

}
