/*
 * Wraps the repository's getUpdateInfo call in a cold Flow. Each collection calls it once on
 * Dispatchers.IO and emits the result, and any exception it throws reaches the collector.
 */
package com.lanretix.android.UtaPass.domain.usecase.update

import com.lanretix.android.UtaPass.data.model.UpdateInfo
import com.lanretix.android.UtaPass.data.repository.update.UpdateRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateUseCaseImpl @Inject constructor(
    private val updateRepository: UpdateRepository
) : UpdateUseCaseKt {
    override fun getUpdateInfo(): Flow<UpdateInfo> = flow {
        emit(updateRepository.getUpdateInfo())
    }.flowOn(Dispatchers.IO)
}
