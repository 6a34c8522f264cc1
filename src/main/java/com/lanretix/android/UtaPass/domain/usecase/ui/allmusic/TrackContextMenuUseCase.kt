/*
 * Holds the shared helpers that track context menu use cases call to turn a track's state into
 * menu action types; subclasses implement execute and build the lists. Liked state for streamed
 * songs is checked first in the local liked-tracks repository and then in the server favorite
 * list. Download state comes from the media repository for finished downloads and from the
 * downloading repository for active or queued ones. The FLAC-aware helpers pick between paired
 * action types based on one boolean.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.allmusic

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

// The menu type methods return context menu action types.
abstract class TrackContextMenuUseCase(
    val likedTracksRepository: LikedTracksRepository,
    val mediaRepository: MediaRepository,
    val downloadingSongRepository: DownloadingSongRepository,
    val favoriteSongRepository: FavoriteSongRepository,
) : UseCase() {

    private fun isLikedFromLocal(encryptedSongId: String): Boolean {
        return likedTracksRepository.isLike(encryptedSongId)
    }

    /**
     * Fetches favorites with the cache-first policy and returns true on the first matching
     * encrypted song id. An APIException is logged and counts as not liked, so a network failure
     * never reaches the caller.
     */
    private fun isLikedFromServer(encryptedSongId: String, sid: String): Boolean {
        try {
            val data = favoriteSongRepository.getFavoriteSongs(GetPolicy.CACHE_FIRST.value, sid)
            data.forEach {
                if (it.property.encryptedSongId == encryptedSongId) {
                    return true
                }
            }
        } catch (e: APIException) {
            KKDebug.e(TAG, e)
        }

        return false
    }

    /**
     * Uses the Long id form of isLike, which fits local tracks keyed by their index id. The stream
     * helpers pass the encrypted id string instead.
     */
    fun getFavoriteLocalSongMenuType(songId: Long): Int {
        return if (likedTracksRepository.isLike(songId)) {
            ContextMenuInfo.TYPE_REMOVE_FAVORITE_LOCAL_SONG
        } else {
            ContextMenuInfo.TYPE_FAVORITE_LOCAL_SONG
        }
    }

    fun getFavoriteStreamSongMenuType(encryptedSongId: String, sid: String): Int {
        return if (isStreamAudioLiked(encryptedSongId, sid)) {
            ContextMenuInfo.TYPE_REMOVE_FAVORITE_STREAM_SONG
        } else {
            ContextMenuInfo.TYPE_FAVORITE_STREAM_SONG
        }
    }

    /**
     * The || short-circuits, so the server list is only fetched when the local repository reports
     * the song as not liked.
     */
    fun isStreamAudioLiked(encryptedSongId: String, sid: String): Boolean {
        return isLikedFromLocal(encryptedSongId) || isLikedFromServer(encryptedSongId, sid)
    }

    /**
     * A track counts as downloaded when the media repository returns a non-null track for its
     * encrypted id together with this fixed numeric argument.
     */
    fun isTrackDownloaded(trackInfo: TrackInfo): Boolean {
        return mediaRepository.getTrack(
            trackInfo.property.encryptedSongId, 268435456
        ) != null
    }

    /**
     * Returns true for a song that is downloading now or waiting in the queue. It is false only
     * when neither check matches.
     */
    fun isTrackDownloading(trackInfo: TrackInfo): Boolean {
        return downloadingSongRepository.isSongDownloading(trackInfo.property) || downloadingSongRepository.isSongWaitToDownload(
            trackInfo.property
        )
    }

    /**
     * This helper and the ones below it each return the FLAC action type when isFlac is true and
     * the song type otherwise.
     */
    fun getAddSongToPlaylistMenuType(isFlac: Boolean): Int {
        return if (isFlac) {
            ContextMenuInfo.TYPE_ADD_FLAC_TO_PLAYLIST
        } else {
            ContextMenuInfo.TYPE_ADD_SONG_TO_PLAYLIST
        }
    }

    fun getDeleteSongMenuType(isFlac: Boolean): Int {
        return if (isFlac) {
            ContextMenuInfo.TYPE_DELETE_FLAC
        } else {
            ContextMenuInfo.TYPE_DELETE_SONG
        }
    }

    /**
     * Returns the now-playing detail types, which are separate from the types returned by
     * getSongDetailMenuType.
     */
    fun getNowplayingSongDetailMenuType(isFlac: Boolean): Int {
        return if (isFlac) {
            ContextMenuInfo.TYPE_FLAC_DETAIL_NOWPLAYING
        } else {
            ContextMenuInfo.TYPE_SONG_DETAIL_NOWPLAYING
        }
    }

    fun getShareSongMenuType(isFlac: Boolean): Int {
        return if (isFlac) {
            ContextMenuInfo.TYPE_SHARE_FLAC
        } else {
            ContextMenuInfo.TYPE_SHARE_SONG
        }
    }

    fun getSongDetailMenuType(isFlac: Boolean): Int {
        return if (isFlac) {
            ContextMenuInfo.TYPE_FLAC_DETAIL
        } else {
            ContextMenuInfo.TYPE_SONG_DETAIL
        }
    }
}
