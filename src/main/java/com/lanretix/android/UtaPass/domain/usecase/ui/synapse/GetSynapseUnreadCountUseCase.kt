package com.lanretix.android.UtaPass.domain.usecase.ui.synapse

import com.lanretix.android.UtaPass.data.repository.synapse.SynapseRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetSynapseUnreadCountUseCase @Inject constructor(
    private val synapseRepository: SynapseRepository
) : UseCase() {

    override fun execute() {
        synapseRepository.getUnreadCount {
            notifySuccessListener(it)
        }
    }
}
