/*
 * Collects the library counts for the add-music screen into one AddMusicUIData and passes it, with
 * the user's high-tier flag, to the success listener. Track counts come from
 * mediaRepository.getTrackCount with the flag pairs written inline. Album and artist counts come
 * from mediaRepository properties, and the playlist count comes from the local playlist
 * repository.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic

import com.lanretix.android.UtaPass.data.model.uidata.AddMusicUIData
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import javax.inject.Inject

class GetAddLocalMusicUIDataUseCase @Inject constructor(
    mediaRepository: MediaRepository,
    playlistRepository: MyLocalPlaylistRepository,
    loginRepository: LoginRepository,
    downloadingSongRepository: DownloadingSongRepository,
    reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository

) : CheckLocalPlaylistOperationUseCase(
    mediaRepository,
    loginRepository,
    reDownloadedMyUtaInfoRepository,
    playlistRepository,
    downloadingSongRepository
) {
    override fun execute() {
        val addMusicUIData = AddMusicUIData()
        addMusicUIData.songCount =
            mediaRepository.getTrackCount(1, 268501265)
        // Exactly one of highTierCount or myUtaCount is filled, depending on the tier. The other
        // keeps whatever default AddMusicUIData gives it.
        if (loginRepository.isHighTierUser()) addMusicUIData.highTierCount =
            mediaRepository.getTrackCount(
                1,
                268435456
            )
        else addMusicUIData.myUtaCount =
            mediaRepository.getTrackCount(1, 65536)
        addMusicUIData.albumCount = mediaRepository.albumCount
        addMusicUIData.artistCount = mediaRepository.artistCount
        addMusicUIData.playlistCount =
            playlistRepository.getPlaylistCount(1)
        addMusicUIData.flacCount =
            mediaRepository.getTrackCount(256, 268501265)
        addMusicUIData.videoCount =
            mediaRepository.getTrackCount(16, 268501265)

        // isHighTierUser is asked again here, so the listener gets the tier that decides which of
        // the two counts was set.
        notifySuccessListener(addMusicUIData, loginRepository.isHighTierUser())
    }
}
