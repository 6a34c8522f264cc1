/*
 * Resolves notification permission as a Flow of grant results. An existing grant clears the
 * never-ask flag and yields true, and a set never-ask flag yields false without prompting.
 * Otherwise the request flow runs.
 */
package com.lanretix.android.UtaPass.domain.usecase.notification

import com.lanretix.android.UtaPass.data.manager.PermissionManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class NotificationUseCaseImpl @Inject constructor(
    private val permissionManager: PermissionManager
) : NotificationUseCase {

    override fun requestNotificationPermission(): Flow<Boolean> =
        if (permissionManager.hasGrantedNotificationPermission()) {
            permissionManager.setNeverAskNotificationPermission(false)
            flowOf(true)
        } else {
            if (permissionManager.isNeverAskNotificationPermission()) {
                flowOf(false)
            } else {
                // Each emitted result updates the flag, so a denial stops future prompts.
                permissionManager.requestNotificationPermission().onEach { granted ->
                    permissionManager.setNeverAskNotificationPermission(!granted)
                }
            }
        }
}
