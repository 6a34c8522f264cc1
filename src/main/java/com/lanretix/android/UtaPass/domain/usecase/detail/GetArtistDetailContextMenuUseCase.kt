/*
 * Builds the long-press menu for a track on an artist detail screen. The caller sets
 * trackProperty, then execute loads the full track from MediaRepository. It picks one of four menu
 * builders by the property's video, high-tier and MyUta flags and sends the finished list to the
 * success listener. Each entry pairs a menu type with the same TrackInfo object, and several types
 * come from base-class helpers that receive trackProperty.isFlac.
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

class GetArtistDetailContextMenuUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    likedTracksRepository: LikedTracksRepository,
    downloadingSongRepository: DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository
) : TrackContextMenuUseCase(
    likedTracksRepository, mediaRepository,
    downloadingSongRepository, favoriteSongRepository
) {

    /**
     * Must be assigned before execute, because reading an unset lateinit property throws. Its id
     * selects the track, and its flags select the menu, rather than the flags of the loaded
     * TrackInfo.
     */
    lateinit var trackProperty: TrackProperty

    /**
     * Yields five entries in a fixed order: favorite, remove download, add to playlist, show
     * stream album, song detail.
     */
    private fun getDownloadedHighTierSongMenu(trackInfo: TrackInfo): ArrayList<ContextMenuInfo> {
        // Overwrites the loaded track's album id with the encrypted one looked up by the track's
        // index id. Every entry shares this TrackInfo, so the show-stream-album entry sees the
        // replaced id.
        trackInfo.album.id =
            mediaRepository.getEncryptedAlbumIdFromIndexId(trackInfo.property.id)
        return arrayListOf<ContextMenuInfo>().apply {
            add(
                ContextMenuInfo(
                    getFavoriteLocalSongMenuType(trackInfo.property.id),
                    trackInfo
                )
            )
            add(ContextMenuInfo(ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG, trackInfo))
            add(
                ContextMenuInfo(
                    getAddSongToPlaylistMenuType(trackProperty.isFlac),
                    trackInfo
                )
            )
            add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM,
                    trackInfo
                )
            )
            add(
                ContextMenuInfo(
                    getSongDetailMenuType(trackProperty.isFlac),
                    trackInfo
                )
            )
        }
    }

    /**
     * Holds the same entries, in the same order, as getLocalSongMenu: five entries, or six when
     * the track has an album id.
     */
    private fun getDownloadedMyUtaSongMenu(trackInfo: TrackInfo): ArrayList<ContextMenuInfo> {
        return arrayListOf<ContextMenuInfo>().apply {
            add(
                ContextMenuInfo(
                    getFavoriteLocalSongMenuType(trackInfo.property.id),
                    trackInfo
                )
            )
            add(
                ContextMenuInfo(
                    getAddSongToPlaylistMenuType(trackProperty.isFlac),
                    trackInfo
                )
            )
            // Sort-by-album is added only when the album id is neither null nor empty; otherwise
            // the menu has five entries instead of six.
            if (!trackInfo.album.id.isNullOrEmpty())
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM, trackInfo))

            add(
                ContextMenuInfo(
                    getSongDetailMenuType(trackProperty.isFlac),
                    trackInfo
                )
            )
            add(
                ContextMenuInfo(
                    getShareSongMenuType(trackProperty.isFlac),
                    trackInfo
                )
            )
            add(
                ContextMenuInfo(
                    getDeleteSongMenuType(trackProperty.isFlac),
                    trackInfo
                )
            )
        }
    }

    /**
     * Fallback menu for tracks that are not video, high-tier or MyUta: favorite, add to playlist,
     * optional sort-by-album, detail, share, delete.
     */
    private fun getLocalSongMenu(trackInfo: TrackInfo): ArrayList<ContextMenuInfo> {
        return arrayListOf<ContextMenuInfo>().apply {
            add(
                ContextMenuInfo(
                    getFavoriteLocalSongMenuType(trackInfo.property.id),
                    trackInfo
                )
            )
            add(
                ContextMenuInfo(
                    getAddSongToPlaylistMenuType(trackProperty.isFlac),
                    trackInfo
                )
            )
            if (!trackInfo.album.id.isNullOrEmpty())
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM, trackInfo))

            add(
                ContextMenuInfo(
                    getSongDetailMenuType(trackProperty.isFlac),
                    trackInfo
                )
            )
            add(
                ContextMenuInfo(
                    getShareSongMenuType(trackProperty.isFlac),
                    trackInfo
                )
            )
            add(
                ContextMenuInfo(
                    getDeleteSongMenuType(trackProperty.isFlac),
                    trackInfo
                )
            )
        }
    }

    /**
     * Video entries use fixed video menu types, not the FLAC-aware helpers. This gives four
     * entries, or five when the album id is present.
     */
    private fun getVideoContextMenu(trackInfo: TrackInfo): ArrayList<ContextMenuInfo> {
        return arrayListOf<ContextMenuInfo>().apply {
            add(ContextMenuInfo(ContextMenuInfo.TYPE_ADD_VIDEO_TO_PLAYLIST, trackInfo))
            if (!trackInfo.album.id.isNullOrEmpty())
                add(ContextMenuInfo(ContextMenuInfo.TYPE_SORT_BY_ALBUM, trackInfo))

            add(ContextMenuInfo(ContextMenuInfo.TYPE_VIDEO_DETAIL, trackInfo))

            add(ContextMenuInfo(ContextMenuInfo.TYPE_SHARE_VIDEO, trackInfo))

            add(ContextMenuInfo(ContextMenuInfo.TYPE_DELETE_VIDEO, trackInfo))
        }
    }

    /**
     * If getTrack returns null, the method returns without calling any listener, so the caller
     * gets neither a menu nor an error.
     */
    override fun execute() {
        val trackInfo = mediaRepository.getTrack(trackProperty.id) ?: return

        notifySuccessListener(
            when {
                trackProperty.isVideo -> getVideoContextMenu(trackInfo)

                trackProperty.isHighTier -> getDownloadedHighTierSongMenu(trackInfo)

                trackProperty.isMyUta -> getDownloadedMyUtaSongMenu(trackInfo)

                else -> getLocalSongMenu(trackInfo)
            }
        )
    }

}
