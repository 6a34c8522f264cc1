/*
 * Loads the header info for a streaming artist page. With artistId set, it fetches the artist's
 * playlists and song info using the login sid and works out flags for which lists are empty. It
 * refreshes the download status of both song lists, for high-tier users only, then sends a
 * StreamArtistUIInfo with name, extra-large cover URL, like state and subscription flag. When
 * artistId is null there is no callback, and any exception sends the error with a default
 * StreamArtistUIInfo.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage

import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getDownloadStatus
import javax.inject.Inject

class GetStreamArtistUIUseCase @Inject constructor(private val streamArtistPlaylistRepository: StreamArtistPlaylistRepository,
                                                   private val streamArtistSongRepository: StreamArtistSongRepository,
                                                   private val loginRepository: LoginRepository,
                                                   private val downloadingSongRepository: DownloadingSongRepository,
                                                   private val mediaRepository: MediaRepository) : UseCase() {

    /**
     * Must be set before execute; when null, neither listener is called.
     */
    var artistId: String? = null
    override fun execute() {
        try {
            artistId?.let { artistId ->

                val playlistInfo = streamArtistPlaylistRepository.getStreamArtistPlaylistInfo(loginRepository.sid, artistId).playlists
                val streamArtistSongInfo = streamArtistSongRepository.getStreamArtistSongInfo(loginRepository.sid, artistId)
                val popularSongs = streamArtistSongInfo.songsOrderByPopularity
                val newSongs = streamArtistSongInfo.songsOrderByNewReleased

                val isPlaylistEmpty = playlistInfo.isEmpty()
                // True only when popular songs, new songs and playlists are all empty; no
                // playlists but one new song gives false.
                val isAllListEmpty = popularSongs.isEmpty() && newSongs.isEmpty() && isPlaylistEmpty
                val isSubscribed = loginRepository.isHighTierUser()
                // Changes the song objects inside streamArtistSongInfo in place; uiInfo itself
                // does not carry the songs.
                updateSongDownloadStatus(popularSongs)
                updateSongDownloadStatus(newSongs)

                // The cover URL is built from the avatar's URL template at the extra-large size.
                val uiInfo = StreamArtistUIInfo(streamArtistSongInfo.name,
                    ImageUtil.getStreamAlbumCoverURL(streamArtistSongInfo.avatar.urlTemplate, ImageUtil.StreamCoverSize.EXTRA_LARGE),
                    isAllListEmpty,
                    isPlaylistEmpty,
                    streamArtistSongInfo.isLike,
                    isSubscribed)

                notifySuccessListener(uiInfo)
            }
        } catch (e: Exception) {
            // The error path also passes a default StreamArtistUIInfo, which marks every list
            // empty and has no name or cover.
            notifyErrorListener(e, StreamArtistUIInfo())
        }
    }

    private fun updateSongDownloadStatus(songs: List<StreamAudio>) {
        // The tier is checked on each call; for other users the songs keep whatever downloadStatus
        // they already had.
        if (loginRepository.isHighTierUser()) {
            songs.forEach { song ->
                song.downloadStatus = song.property.getDownloadStatus(downloadingSongRepository, mediaRepository)
            }
        }
    }

    /**
     * Its defaults describe an empty, unliked artist page, and it serves as the fallback value on
     * errors.
     */
    data class StreamArtistUIInfo(val name: String = "",
                                  val cover: String = "",
                                  val isAllListEmpty: Boolean = true,
                                  val isPlaylistEmpty: Boolean = true,
                                  val isLike: Boolean = false,
                                  val isHighTierUser: Boolean = false)
}
