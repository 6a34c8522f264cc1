/*
 * Reports the current and available API environments, both fixed to production, and passes the
 * code of a chosen debug environment to the debug tools repository.
 */
package com.lanretix.android.UtaPass.domain.usecase.api

import com.lanretix.android.UtaPass.data.model.ApiEnvironment
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository

import javax.inject.Inject

class ApiEnvironmentUseCase @Inject constructor(
    private val debugToolsRepository: DebugToolsRepository
) {
    val currentApiEnvironment: ApiEnvironment
        get() = ApiEnvironment.PRODUCTION

    /**
     * Each read builds a new one-item list.
     */
    val availableApiEnvironments: List<ApiEnvironment>
        get() = buildList {
            add(ApiEnvironment.PRODUCTION)
        }.toList()

    fun setDebugApiEnvironment(apiEnvironment: ApiEnvironment) {
        debugToolsRepository.setApiEnvironment(apiEnvironment.code)
    }
}
