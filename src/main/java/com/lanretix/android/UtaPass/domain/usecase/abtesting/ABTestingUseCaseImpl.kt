package com.lanretix.android.UtaPass.domain.usecase.abtesting

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository
import javax.inject.Inject

class ABTestingUseCaseImpl @Inject constructor(
    private val firebaseRemoteConfigPreference: FirebaseRemoteConfigPreference,
    private val remoteConfigRepository: RemoteConfigRepository
) : ABTestingUseCase {
    /**
     * Check whether the remote config value of the key equals the enable value
     */
    private fun checkIsEnable(key: String, default: String, enableValue: String): Boolean {
        // Exact string match, so any difference in case or spacing reads as disabled.
        val value = remoteConfigRepository.getRemoteConfigValue(key, default)
        KKDebug.d(
            TAG,
            "checkIsEnable: key=$key, default=$default, enableValue=$enableValue, value=$value"
        )
        return value == enableValue
    }

    /**
     * Check whether the locally stored remote config value of the key equals the enable value
     */
    private fun checkLocalIsEnable(key: String, default: String, enableValue: String): Boolean {
        // Reads the locally stored preference rather than the repository; the match is just as
        // exact as in checkIsEnable.
        val value = firebaseRemoteConfigPreference.getRemoteConfig(key, default)
        KKDebug.d(
            TAG,
            "checkIsEnable: key=$key, default=$default, enableValue=$enableValue, value=$value"
        )
        return value == enableValue
    }

    companion object {
        private const val TAG = "ABTestingUseCaseImpl"
    }
}
