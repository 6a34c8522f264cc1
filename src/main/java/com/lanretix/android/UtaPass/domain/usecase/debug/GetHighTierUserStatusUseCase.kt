/*
 * Reads the high-tier user status from the debug tools repository and passes it unchanged to the
 * success listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class GetHighTierUserStatusUseCase @Inject constructor(
    private val debugToolsRepository: DebugToolsRepository
) : UseCase() {

    override fun execute() {
        notifySuccessListener(
            debugToolsRepository.getHighTierUserStatus()
        )
    }
}
