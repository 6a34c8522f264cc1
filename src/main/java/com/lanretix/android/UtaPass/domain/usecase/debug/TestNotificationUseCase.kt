/*
 * Wraps the notification post in a Flow that, on an upstream error, logs the error and emits false
 * instead of failing.
 */
package com.lanretix.android.UtaPass.domain.usecase.debug

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.notification.TestNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import javax.inject.Inject

class TestNotificationUseCase @Inject constructor(
    private val testNotification: TestNotification
) {

    fun sendTestNotification(): Flow<Boolean> = testNotification.postNotification()
        .catch {
            KKDebug.e(it)
            // Only upstream errors are caught here; after false is emitted, the flow completes.
            emit(false)
        }
}
