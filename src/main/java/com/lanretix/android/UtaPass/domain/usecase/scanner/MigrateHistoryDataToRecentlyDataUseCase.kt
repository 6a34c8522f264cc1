/*
 * Moves the history table into recently-played data for the current msno, unless system
 * preferences already mark the migration as done. Any exception, from the check or from the
 * migration, is logged and sent to the error listener in place of success.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class MigrateHistoryDataToRecentlyDataUseCase @Inject constructor(
    val loginRepository: LoginRepository,
    private val recentlyPlayInfoRepository: RecentlyPlayInfoRepository,
    private val systemPreference: SystemPreference
): UseCase() {
    override fun execute() {
        try {
            if (systemPreference.isMigratedHistory()) {
                KKDebug.i("Is already migrated history table")
                // An already-migrated table returns without notifying any listener.
                return
            }

            recentlyPlayInfoRepository.migrateHistoryTable(loginRepository.msno)
            // Reached only when migrateHistoryTable returns without throwing.
            notifySuccessListener()
        } catch (e: Exception) {
            KKDebug.e(message = "Fail to migrate history table", throwable = e)
            notifyErrorListener(e)
        }
    }
}
