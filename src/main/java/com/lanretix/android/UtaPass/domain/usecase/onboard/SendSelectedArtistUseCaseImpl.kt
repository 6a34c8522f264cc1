/*
 * Sends the artists picked during onboarding for the current session, and marks for this msno that
 * the favorite mix guide must be shown.
 */
package com.lanretix.android.UtaPass.domain.usecase.onboard

import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSelectArtistRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SendSelectedArtistUseCaseImpl @Inject constructor(
    private val onBoardSelectArtistRepository: OnBoardSelectArtistRepository,
    private val loginRepository: LoginRepository,
    private val systemPreference: SystemPreference
) : SendSelectedArtistUseCase {

    override fun setOnBoardSelectArtists(selectedArtists: List<String>) : Flow<Unit> {
        // This runs as soon as the method is called, even if the returned flow is never collected
        // or the send later fails.
        systemPreference.setNeedShowFavoriteMixGuide(loginRepository.msno)
        return flow {
            onBoardSelectArtistRepository.setOnBoardSelectArtists(
                loginRepository.sid,
                selectedArtists
            )
            emit(Unit)
        }.catch { throw it }
            .flowOn(Dispatchers.IO)
    }

}
