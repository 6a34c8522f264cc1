/*
 * Builds the context menu entries for one track on an album detail page and sends the list to the
 * success listener. trackProperty must be assigned before execute runs. execute fetches the track
 * by the property's id, and if the repository returns null, no listener is called at all. The menu
 * builder is chosen from trackProperty's flags. Every song menu picks its FLAC or non-FLAC entry
 * types from trackProperty.isFlac() through helpers in the base class, not from the fetched track.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase

import javax.inject.Inject

class GetAlbumDetailContextMenuUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    likedTracksRepository: LikedTracksRepository,
    downloadingSongRepository: DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository
) : TrackContextMenuUseCase(
    likedTracksRepository,
    mediaRepository,
    downloadingSongRepository,
    favoriteSongRepository
) {

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var trackProperty: TrackProperty

    private fun getDownloadedHighTierSongMenu(info: TrackInfo): List<ContextMenuInfo> {
        // This changes the fetched track's artist id in place to the encrypted id looked up from
        // the index id. Every entry in this menu shares that same track object.
        info.artist.id = mediaRepository.getEncryptedArtistIdFromIndexId(info.property.id)

        return mutableListOf<ContextMenuInfo>().apply {
            add(ContextMenuInfo(getFavoriteLocalSongMenuType(info.property.id), info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG, info))
            add(ContextMenuInfo(getAddSongToPlaylistMenuType(trackProperty.isFlac()), info))

            // Tracks by various artists get no show-artist entry.
            if (!info.artist.isVariousArtists) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST, info))
            }

            add(ContextMenuInfo(getSongDetailMenuType(trackProperty.isFlac()), info))
        }
    }

    /**
     * Gives the same entries, in the same order, as the local song menu: favorite, add to
     * playlist, sort by artist when there is an artist id, detail, share and delete.
     */
    private fun getDownloadedMyUtaSongMenu(info: TrackInfo): List<ContextMenuInfo> {
        return mutableListOf<ContextMenuInfo>().apply {
            add(ContextMenuInfo(getFavoriteLocalSongMenuType(info.property.id), info))
            add(ContextMenuInfo(getAddSongToPlaylistMenuType(trackProperty.isFlac()), info))

            // An artist id that is null or empty leaves out the sort-by-artist entry.
            if (!info.artist.id.isNullOrEmpty()) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST, info))
            }

            add(ContextMenuInfo(getSongDetailMenuType(trackProperty.isFlac()), info))
            add(ContextMenuInfo(getShareSongMenuType(trackProperty.isFlac()), info))
            add(ContextMenuInfo(getDeleteSongMenuType(trackProperty.isFlac()), info))
        }
    }

    private fun getLocalSongMenu(info: TrackInfo): List<ContextMenuInfo> {
        return mutableListOf<ContextMenuInfo>().apply {
            add(ContextMenuInfo(getFavoriteLocalSongMenuType(info.property.id), info))
            add(ContextMenuInfo(getAddSongToPlaylistMenuType(trackProperty.isFlac()), info))

            if (!info.artist.id.isNullOrEmpty()) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST, info))
            }

            add(ContextMenuInfo(getSongDetailMenuType(trackProperty.isFlac()), info))

            add(ContextMenuInfo(getShareSongMenuType(trackProperty.isFlac()), info))

            add(ContextMenuInfo(getDeleteSongMenuType(trackProperty.isFlac()), info))
        }
    }

    /**
     * Videos get no favorite entry, and their entry types are fixed rather than depending on FLAC.
     */
    private fun getVideoContextMenu(info: TrackInfo): List<ContextMenuInfo> {
        return mutableListOf<ContextMenuInfo>().apply {
            add(ContextMenuInfo(ContextMenuInfo.TYPE_ADD_VIDEO_TO_PLAYLIST, info))

            if (!info.artist.id.isNullOrEmpty()) {
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ARTIST, info))
            }

            add(ContextMenuInfo(ContextMenuInfo.TYPE_VIDEO_DETAIL, info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_SHARE_VIDEO, info))
            add(ContextMenuInfo(ContextMenuInfo.TYPE_DELETE_VIDEO, info))
        }
    }

    override fun execute() {
        mediaRepository.getTrack(trackProperty.id)?.let {
            notifySuccessListener(
                when {
                    trackProperty.isVideo() -> getVideoContextMenu(it)
                    trackProperty.isHighTier() -> getDownloadedHighTierSongMenu(it)
                    trackProperty.isMyUta() -> getDownloadedMyUtaSongMenu(it)
                    else -> getLocalSongMenu(it)
                }
            )
        }
    }
}
