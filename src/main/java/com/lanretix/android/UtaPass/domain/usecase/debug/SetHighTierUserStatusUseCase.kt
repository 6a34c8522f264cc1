/*
 * Writes a caller-set high-tier status to the debug repository and reports whether it differs from
 * the status stored before.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug

import com.lanretix.android.UtaPass.data.model.DebugHighTierUserStatus
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class SetHighTierUserStatusUseCase @Inject constructor(
    private val debugToolsRepository: DebugToolsRepository
) : UseCase() {

    /**
     * While this is null, execute does nothing and notifies no listener.
     */
    var newStatus: DebugHighTierUserStatus? = null

    override fun execute() {
        newStatus?.let {
            // This is read before the write so the comparison sees the previous value.
            val oldStatus = debugToolsRepository.getHighTierUserStatus()

            debugToolsRepository.setHighTierUserStatus(it)

            notifySuccessListener(it != oldStatus)
        }
    }
}
