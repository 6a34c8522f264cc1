/*
 * Decides whether a local-song repro event should be sent and passes that Boolean to the success
 * listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.repro

import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class CheckSendPlayLocalSongReproEventUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val systemPreference: SystemPreference
) : UseCase() {
    var trackProperty: TrackProperty? = null

    override fun execute() {
        // True only for a smart pass user with localSongRecommend on and a local, non-video track;
        // a null trackProperty fails both track checks, so the result is false.
        val result = loginRepository.isSmartPassUser()
                && systemPreference.localSongRecommend
                && trackProperty?.isLocal() == true
                && trackProperty?.isVideo() == false
        notifySuccessListener(result)
    }
}
