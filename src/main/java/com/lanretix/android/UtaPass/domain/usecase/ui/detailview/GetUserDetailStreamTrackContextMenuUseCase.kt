/*
 * Builds the context menu for one track inside a user's stream playlist detail view and reports it
 * through the success listener. Unlike the general stream-track menu, it has no tier check and no
 * origin flags, so only the track's own data and download state decide the entries. It always ends
 * with a remove-from-stream-playlist entry whose payload is the PlaylistTrack itself, not the
 * inner track. execute() does nothing when playlistTrack is null.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.extension.isVariousArtist
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase

import java.util.ArrayList

import javax.inject.Inject

/**
 * This use case used to get context menu info of user detail Stream Playlist Track Context Menu.
 */
class GetUserDetailStreamTrackContextMenuUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    likedTracksRepository: LikedTracksRepository,
    downloadingSongRepository: DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository,
    private val loginRepository: LoginRepository
) :
    TrackContextMenuUseCase(
        likedTracksRepository, mediaRepository, downloadingSongRepository,
        favoriteSongRepository
    ) {

    /**
     * If this is still null when execute() runs, no menu is built and the listener is not
     * notified.
     */
    var playlistTrack: PlaylistTrack? = null

    /**
     * Get Stream Context Menu
     *
     * @param playlistTrack
     * @return list context menu item
     */
    private fun getStreamSongContextMenu(playlistTrack: PlaylistTrack): List<ContextMenuInfo> {
        val listContextMenu = ArrayList<ContextMenuInfo>()
        val trackInfo = playlistTrack.track
        val encryptedSongId = trackInfo.property.encryptedSongId
        // The favorite entry's type comes from the encrypted song id and the logged-in sid, and
        // this entry is always first.
        val favoriteSongMenuType =
            getFavoriteStreamSongMenuType(encryptedSongId, loginRepository.sid)
        listContextMenu.add(ContextMenuInfo(favoriteSongMenuType, trackInfo))
        // Exactly one download entry is added; the downloaded state is checked before the
        // downloading state.
        if (isTrackDownloaded(trackInfo)) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_REMOVE_DOWNLOAD_STREAM_SONG,
                    trackInfo
                )
            )
        } else if (isTrackDownloading(trackInfo)) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_CANCEL_DOWNLOAD_STREAM_SONG,
                    trackInfo
                )
            )
        } else {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_DOWNLOAD_STREAM_SONG,
                    trackInfo
                )
            )
        }
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_ADD_SONG_TO_STREAM_PLAYLIST,
                trackInfo
            )
        )
        // With no origin flags, the artist and album links depend only on the track's data.
        if (!trackInfo.isVariousArtist()) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST,
                    trackInfo
                )
            )
        }

        if (!trackInfo.album.id.isNullOrEmpty()) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM,
                    trackInfo
                )
            )
        }

        // Add Song detail
        if (isTrackDownloaded(trackInfo)) {
            // The song-detail entry uses a fresh copy of the track from mediaRepository; a null
            // result leaves the entry out.
            mediaRepository.getTrack(
                trackInfo.property.encryptedSongId,
                268435456
            )?.let {
                listContextMenu.add(
                    ContextMenuInfo(getSongDetailMenuType(it.property.isFlac()), it)
                )
            }
        }
        // The payload is the PlaylistTrack wrapper rather than the track, so the handler receives
        // the playlist entry to remove.
        listContextMenu.add(
            ContextMenuInfo(
                ContextMenuInfo.TYPE_REMOVE_SONG_FROM_STREAM_PLAYLIST,
                playlistTrack
            )
        )
        return listContextMenu
    }

    override fun execute() {
        // Copying the mutable property into a local lets the null check smart-cast it for the call
        // below.
        val playlistTrack = playlistTrack
        if (playlistTrack != null) {
            val streamSongMenuData = getStreamSongContextMenu(playlistTrack)
            notifySuccessListener(streamSongMenuData)
        }
    }
}
