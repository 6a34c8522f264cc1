/*
 * Builds the library screen's data in one step: execute copies the keep-music repository's
 * musicCount into purchasedTrackCount and the login repository's high-tier flag into
 * isHighTierUser on a new LibraryUIData, then passes that object to the success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.library

import com.lanretix.android.UtaPass.data.model.uidata.LibraryUIData
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class GetLibraryUIDataUseCase @Inject constructor(private val keepMusicRepository: KeepMusicRepository,
                                                  private val loginRepository: LoginRepository):UseCase(){
    override fun execute() {
        val uiData = LibraryUIData().apply {
            purchasedTrackCount = keepMusicRepository.musicCount
            isHighTierUser = loginRepository.isHighTierUser()
        }
        notifySuccessListener(uiData)
    }
}
