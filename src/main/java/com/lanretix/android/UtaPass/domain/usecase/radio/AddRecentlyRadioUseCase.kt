/*
 * Saves the currently playing track to the recently played radio repository, but only while radio
 * is playing and that track is a RadioInfo; in any other state nothing is stored.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio

import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.radio.recently.RecentlyPlayedRadioRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import dagger.Lazy
import javax.inject.Inject

class AddRecentlyRadioUseCase @Inject constructor(
    private var mediaManager: MediaManager,
    private val recentlyPlayedRadioRepository: Lazy<RecentlyPlayedRadioRepository>
) : UseCase() {

    override fun execute() {
        if (mediaManager.isPlayingRadio) {
            mediaManager.currentPlaylistTrack?.track?.let {
                if(it is RadioInfo){
                    // Lazy.get() creates the repository only when a radio track must actually be
                    // saved.
                    recentlyPlayedRadioRepository.get().addRecentlyPlayedRadio(it)
                }
            }
        }
    }
}
