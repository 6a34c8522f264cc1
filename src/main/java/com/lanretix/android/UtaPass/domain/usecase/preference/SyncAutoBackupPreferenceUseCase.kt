/*
 * Copies the lyrics font size index from the system preference into the auto backup preference,
 * but only while the backup side has none.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference

import com.lanretix.android.UtaPass.data.preference.AutoBackupPreference
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class SyncAutoBackupPreferenceUseCase @Inject constructor(
    val systemPreference: SystemPreference,
    val autoBackupPreference: AutoBackupPreference,
) : UseCase() {

    override fun execute() {
        // An existing backup value is left as it is, so later runs do not overwrite it.
        if (!autoBackupPreference.hasLyricsFontSizePreference()) {
            autoBackupPreference.lyricsFontSizeIndex = systemPreference.getLyricsFontSizeIndex()
        }
    }
}
