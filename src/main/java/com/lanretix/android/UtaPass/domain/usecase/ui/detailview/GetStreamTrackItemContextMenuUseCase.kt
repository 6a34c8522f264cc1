/*
 * Builds the context menu for a single stream track and hands it to the success listener instead
 * of returning it. Callers set trackInfo, viewType, playlistType and the origin flags, then call
 * execute(). When the origin is the like or history list, execute() first swaps in a copy of the
 * track from mediaRepository. getStreamSongContextMenu then reads the login state: most entries
 * appear only for high-tier users, and a save-to-MyUta entry depends on premium status. The origin
 * flags hide artist or album links, or add a remove-from-playlist entry.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.MyUtaData
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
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
 * This use case used to get Stream Track Context Menu.
 */
class GetStreamTrackItemContextMenuUseCase @Inject constructor(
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
     * Must be assigned before execute(), or lateinit access throws
     * UninitializedPropertyAccessException; the same holds for viewType and playlistType, which
     * are read only when the save-to-MyUta entry is built.
     */
    lateinit var trackInfo: TrackInfo
    lateinit var viewType: String
    /**
     * When true, TYPE_SHOW_STREAM_ARTIST is left out of the menu.
     */
    private var isFromStreamArtist: Boolean = false
    lateinit var playlistType: String

    /**
     * When true, high-tier users get TYPE_REMOVE_SONG_FROM_STREAM_PLAYLIST as the last high-tier
     * entry.
     */
    private var isFromMyStreamPlaylist: Boolean = false

    /**
     * Together with isFromLikeStream, makes execute() look the track up in mediaRepository before
     * building the menu.
     */
    private var isFromHistoryStream: Boolean = false
    private var isFromStreamAlbum: Boolean = false

    private var isFromLikeStream: Boolean = false

    /**
     * Check and build Stream Context Menu
     */
    private fun getStreamSongContextMenu(trackInfo: TrackInfo): List<ContextMenuInfo> {
        // Entries appear in the order they are added here; the favorite entry is always first and
        // is shown to users of every tier.
        val listContextMenu = ArrayList<ContextMenuInfo>()
        val encryptedSongId = trackInfo.property.encryptedSongId
        val favoriteSongMenuType =
            getFavoriteStreamSongMenuType(encryptedSongId, loginRepository.sid)
        listContextMenu.add(ContextMenuInfo(favoriteSongMenuType, trackInfo))
        // Everything in this block is for high-tier users only; other users get just the favorite
        // entry and, at most, the save-to-MyUta entry.
        if (loginRepository.isHighTierUser()) {
            // Exactly one download entry is added, and downloaded is checked first, so a
            // downloaded track never gets the cancel entry.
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
            if (!trackInfo.isVariousArtist() && !isFromStreamArtist) {
                listContextMenu.add(
                    ContextMenuInfo(
                        ContextMenuInfo.TYPE_SHOW_STREAM_ARTIST,
                        trackInfo
                    )
                )
            }
            // The album link needs an album id that is neither null nor empty, and it is hidden
            // when the menu was opened from a stream album.
            if (!trackInfo.album.id.isNullOrEmpty() && !isFromStreamAlbum) {
                listContextMenu.add(
                    ContextMenuInfo(
                        ContextMenuInfo.TYPE_SHOW_STREAM_ALBUM,
                        trackInfo
                    )
                )
            }
            // Add Song detail
            if (isTrackDownloaded(trackInfo)) {
                // The song-detail entry carries the track fetched again from mediaRepository, not
                // trackInfo, and its type follows that copy's isFlac(); if getTrack returns null,
                // the entry is skipped.
                mediaRepository.getTrack(
                    trackInfo.property.encryptedSongId,
                    268435456
                )?.let {
                    listContextMenu.add(
                        ContextMenuInfo(
                            getSongDetailMenuType(it.property.isFlac()), it
                        )
                    )
                }
            }
            if (isFromMyStreamPlaylist) {
                listContextMenu.add(
                    ContextMenuInfo(
                        ContextMenuInfo.TYPE_REMOVE_SONG_FROM_STREAM_PLAYLIST,
                        trackInfo
                    )
                )
            }
        }

        // Runs whether or not the user is high tier; the `is StreamAudio` check smart-casts
        // trackInfo so that isMyUtaRegistered can be read, and the payload bundles the track with
        // playlistType and viewType.
        if (loginRepository.isPremiumUser() && trackInfo is StreamAudio && !trackInfo.isMyUtaRegistered) {
            listContextMenu.add(
                ContextMenuInfo(
                    ContextMenuInfo.TYPE_SAVE_MY_UTA_FROM_OTHER_PLACE,
                    MyUtaData(trackInfo, playlistType, viewType)
                )
            )
        }
        return listContextMenu
    }

    override fun execute() {
        // For like or history origins, a non-null lookup result replaces trackInfo; when the
        // lookup returns null, the menu falls back to the trackInfo that was passed in, so a menu
        // is always produced.
        val contextMenuList: List<ContextMenuInfo> = if (isFromLikeStream || isFromHistoryStream) {
            // when coming from the like or history list,
            // look up the track by its encrypted id
            val originTrack =
                mediaRepository.getTrack(
                    trackInfo.property.encryptedSongId,
                    268500992
                )
            if (originTrack != null) {
                getStreamSongContextMenu(originTrack)
            } else {
                getStreamSongContextMenu(trackInfo)
            }
        } else {
            getStreamSongContextMenu(trackInfo)
        }
        // The menu is delivered through the listener; execute() itself returns nothing.
        notifySuccessListener(contextMenuList)
    }

    /**
     * The flags below are plain accessors, and their values persist across execute() calls, so a
     * reused instance keeps its previous origin until a setter changes it.
     */
    fun isFromStreamArtist(): Boolean {
        return isFromStreamArtist
    }

    fun isFromStreamAlbum(): Boolean {
        return isFromStreamAlbum
    }

    fun isFromMyStreamPlaylist(): Boolean {
        return isFromMyStreamPlaylist
    }

    fun isFromLikeStream(): Boolean {
        return isFromLikeStream
    }

    fun setFromLikeStream(fromLikeStream: Boolean) {
        isFromLikeStream = fromLikeStream
    }

    fun isFromHistoryStream(): Boolean {
        return isFromHistoryStream
    }

    fun setFromHistoryStream(fromHistoryStream: Boolean) {
        isFromHistoryStream = fromHistoryStream
    }

    fun setFromMyStreamPlaylist(fromMyStreamPlaylist: Boolean) {
        isFromMyStreamPlaylist = fromMyStreamPlaylist
    }

    fun setFromStreamAlbum(fromStreamAlbum: Boolean) {
        isFromStreamAlbum = fromStreamAlbum
    }

    fun setFromStreamArtist(fromStreamArtist: Boolean) {
        isFromStreamArtist = fromStreamArtist
    }
}
