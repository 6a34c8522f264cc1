/*
 * Loads one playlist's detail and reports its title and tracks, reusing the like lookup inherited
 * from TrackContextMenuUseCase. Callers set playlistId, then call execute. execute reads the
 * user's sid and requests the channel with arguments derived from premium status.
 * getPlaylistTracks then marks each track's like state. The result goes to the success listener,
 * and an APIException goes to the error listener instead.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.TrackContextMenuUseCase
import javax.inject.Inject

class GetStreamSongListEditorDetailView @Inject constructor(
    mediaRepository: MediaRepository,
    likedTracksRepository: LikedTracksRepository,
    downloadingSongRepository: DownloadingSongRepository,
    favoriteSongRepository: FavoriteSongRepository,
    private val loginRepository: LoginRepository,
    private val channelRepository: ChannelRepository
) : TrackContextMenuUseCase(likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository){

    /**
     * Must be assigned before execute runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playlistId: String

    /**
     * Sets isLike on each track object in place and then returns those same objects, so the
     * returned list carries the updated like flags.
     */
    private fun getPlaylistTracks(channel: Channel): List<TrackInfo> {
        channel.tracks.forEach {
            it.track.isLike = isStreamAudioLiked(it.trackProperty.encryptedSongId, loginRepository.sid)
        }
        return channel.tracks.map {
            it.track
        }
    }

    override fun execute() {
        // The !! throws NullPointerException when userInfo is null; this happens outside the try,
        // so it is not routed to the error listener.
        loginRepository.userInfo!!.sid.run {
            try {
                // For a premium user the third argument is false and the fourth is "user"; for
                // other users they are true and null.
                channelRepository.getDetailChannel(
                    this,
                    playlistId,
                    !loginRepository.isPremiumUser(),
                    if(loginRepository.isPremiumUser()){"user"} else {null},
                    null,null,true).let{
                        notifySuccessListener(it.title, getPlaylistTracks(it))
                    }
            }catch (e: APIException) {
                notifyErrorListener(e)
            }
        }
    }
}
