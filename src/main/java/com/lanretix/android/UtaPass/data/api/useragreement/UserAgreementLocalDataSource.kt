/*
 * Stores one Long in the injected SharedPreferences under a fixed key, read and written through a
 * single property.
 */
package com.lanretix.android.UtaPass.data.api.useragreement

import android.content.SharedPreferences

import javax.inject.Inject

class UserAgreementLocalDataSource @Inject constructor(
    private val preferences: SharedPreferences
) {
    /**
     * Reads Long.MIN_VALUE until something is stored; writes use apply, so the save finishes
     * asynchronously.
     */
    var userAgreementLastVersion: Long
        get() = preferences.getLong(
            KEY_USER_AGREEMENT_LAST_VERSION,
            Long.MIN_VALUE
        )
        set(versionCode) = preferences.edit()
            .putLong(KEY_USER_AGREEMENT_LAST_VERSION, versionCode)
            .apply()

    companion object {

        private const val KEY_USER_AGREEMENT_LAST_VERSION =
            "key_user_agreement_last_version"
    }
}
