/*
 * Builds a cast play message from the media manager's current playlist, position and shuffle mode,
 * then passes it to the success listener. Stream playlists also get per-track song details,
 * including a content id fetched from the song info repository; other playlists send the playlist
 * alone. The streamAudio property must be set before execute, because both branches read its
 * encrypted song id as the current song.
 */
package com.lanretix.android.UtaPass.domain.usecase.cast

import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.data.cast.MessagePlay
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

@Deprecated("This class is deprecated, no longer use cast")
class CastMediaUseCase @Inject constructor(
    private val deviceManager: DeviceManager,
    private val loginRepository: LoginRepository,
    private var appManager: AppManager,
    private var mediaManager: MediaManager,
    private val songInfoRepository: SongInfoRepository
) : UseCase() {
    lateinit var streamAudio: StreamAudio
    var isAutoStart = false

    override fun execute() {
        val messagePlay = MessagePlay(deviceManager, loginRepository, appManager)
        val playMode = mediaManager.playMode
        val offset = mediaManager.currentPosition
        // Only SHUFFLE counts as shuffle; every other mode sends false.
        val shuffle = playMode == SeparatePlayMode.SHUFFLE
        val playlist = mediaManager.playlist
        if (mediaManager.isPlayingMyStreamPlaylist) {
            try {
                // With no logged-in user info, no info is set on the message, yet success is still
                // reported after the try block.
                loginRepository.userInfo?.let { loginUserInfo ->
                    val playlistBeans = arrayOfNulls<MessagePlay.InfoBean.PlaylistBean.SongBean>(
                        playlist.tracks.size
                    )
                    for (i in 0 until playlist.tracks.size) {
                        // Every track must be a StreamAudio with a non-null encrypted song id;
                        // otherwise the cast or the !! throws, and the catch below handles it.
                        val streamAudio = (playlist.tracks[i].track as StreamAudio)
                        val songId = streamAudio.property.encryptedSongId!!

                        // This makes one song info lookup per track, keyed by the session id and
                        // the song id.
                        val contentId =
                            songInfoRepository.getStreamSongInfo(
                                loginUserInfo.sid,
                                songId
                            ).streamAudio.property.contentId

                        val playlistBean = MessagePlay.InfoBean.PlaylistBean.SongBean()
                        playlistBean.id = songId
                        playlistBean.name = streamAudio.trackName
                        playlistBean.duration = streamAudio.duration.toLong()
                        playlistBean.contentId = contentId
                        playlistBean.albumBean.name =
                            streamAudio.album.name
                        playlistBean.albumBean.coverInfoBean.url = ImageUtil.getStreamAlbumCoverURL(
                            streamAudio.album.cover, ImageUtil.StreamCoverSize.LARGE
                        )
                        playlistBean.artistBean.name = streamAudio.artist.name
                        playlistBeans[i] = playlistBean
                    }
                    // The loop variable shadows the property, so the current song id here comes
                    // from the streamAudio property, not from the last track.
                    messagePlay.setInfo(
                        playlist, playlistBeans,
                        streamAudio.property.encryptedSongId,
                        offset.toLong(), this.isAutoStart, shuffle
                    )
                }
            } catch (e: Exception) {
                // Any failure while building the list reports an error and returns before the
                // success listener runs.
                notifyErrorListener(e)
                return
            }
        } else {
            messagePlay.setInfo(
                playlist, streamAudio.property.encryptedSongId, offset.toLong(),
                isAutoStart, shuffle
            )
        }
        notifySuccessListener(messagePlay)
    }
}
