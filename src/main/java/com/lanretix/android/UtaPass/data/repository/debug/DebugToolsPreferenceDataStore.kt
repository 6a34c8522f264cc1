/*
 * Keeps debug-tool switches in a private SharedPreferences file, including player and equalizer
 * overrides, monkey mode, mocking flags, crash behaviour, API environment and a simulated
 * high-tier user status. Each getter reads one key with its own fallback, and each setter writes
 * one key and applies it. The high-tier status is stored as a string, and the boolean checks are
 * derived by comparing that string with fixed names.
 */
package com.lanretix.android.UtaPass.data.repository.debug

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.lanretix.android.UtaPass.data.model.DebugHighTierUserStatus

import javax.inject.Inject

class DebugToolsPreferenceDataStore @Inject constructor(
    context: Context
) : DebugToolsLocalDataStore {

    /**
     * Opened lazily on first read or write, so constructing the store does not open the file.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }

    override fun isForceUseNewStreamPlayer(): Boolean {
        return preferences.getBoolean(KEY_OF_FORCE_USE_NEW_STREAM_PLAYER, false)
    }

    override fun isForceUseNewLocalPlayer(): Boolean {
        return preferences.getBoolean(KEY_OF_FORCE_USE_NEW_LOCAL_PLAYER, false)
    }

    override fun setForceUseNewStreamPlayer(enabled: Boolean) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        preferences.edit().putBoolean(KEY_OF_FORCE_USE_NEW_STREAM_PLAYER, enabled).apply()
    }

    override fun setForceUseNewLocalPlayer(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_OF_FORCE_USE_NEW_LOCAL_PLAYER, enabled).apply()
    }

    override fun isForceUseCustomEqualizer(): Boolean {
        return preferences.getBoolean(KEY_OF_FORCE_USE_CUSTOM_EQUALIZER, false)
    }

    override fun setForceUseCustomEqualizer(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_OF_FORCE_USE_CUSTOM_EQUALIZER, enabled).apply()
    }

    override fun isMonkeyMode(): Boolean =
        preferences.getBoolean(KEY_MONKEY_MODE, false)

    override fun setMonkeyMode(monkeyMode: Boolean) {
        preferences.edit().putBoolean(KEY_MONKEY_MODE, monkeyMode).apply()
    }

    override fun isTUWYLMockingConfigEnable(): Boolean =
        preferences.getBoolean(KEY_OF_IS_TUWYL_MOCKING_CONFIG_ENABLE, false)

    override fun setTUWYLMockingConfigEnable(isEnable: Boolean) {
        preferences.edit().putBoolean(KEY_OF_IS_TUWYL_MOCKING_CONFIG_ENABLE, isEnable).apply()
    }

    override fun getMockingOnBoardingStatus(): Int =
        preferences.getInt(KEY_OF_MOCKING_ON_BOARDING_STATUS, 0)

    override fun setMockingOnBoardingStatus(status: Int) {
        preferences.edit().putInt(KEY_OF_MOCKING_ON_BOARDING_STATUS, status).apply()
    }

    override fun getHighTierUserStatus(): String =
        preferences.getString(KEY_HIGH_TIER_USER_STATUS, "NONE") ?: "NONE"

    override fun setHighTierUserStatus(debugHighTierUserStatus: DebugHighTierUserStatus) {
        // Stores the enum constant's name, so the string comparisons below match only when those
        // constant names are exactly "NORMAL", "HT_GP", "FREE_TRIAL" or "DOWNGRADE_MY_UTA_GP".
        preferences.edit().putString(KEY_HIGH_TIER_USER_STATUS, debugHighTierUserStatus.name).apply()
    }

    override fun isHTDowngradeMyUtaGPUser(): Boolean =
        getHighTierUserStatus() == "DOWNGRADE_MY_UTA_GP"

    override fun isHighTierUser(): Boolean =
        getHighTierUserStatus() == "NORMAL" || isHighTierFTUser() || isHighTierGPUser()

    override fun isHighTierGPUser(): Boolean =
        getHighTierUserStatus() == "HT_GP"

    override fun isHighTierFTUser(): Boolean =
        getHighTierUserStatus() == "FREE_TRIAL"

    override fun isForceCrashWhenError(): Boolean {
        // Unlike the other switches this one defaults to true, so crashing on error stays on until
        // it is explicitly turned off.
        return preferences.getBoolean(KEY_OF_FORCE_CRASH_WHEN_ERROR, true)
    }

    override fun setForceCrashWhenError(forceCrashWhenError: Boolean) {
        // The KTX edit block applies rather than commits by default, matching the other setters.
        preferences.edit {
            putBoolean(KEY_OF_FORCE_CRASH_WHEN_ERROR, forceCrashWhenError)
        }
    }

    override fun getApiEnvironment(): Int =
        preferences.getInt(KEY_API_ENVIRONMENT, -1)

    override fun setApiEnvironment(apiEnvironment: Int) {
        preferences.edit().putInt(KEY_API_ENVIRONMENT, apiEnvironment).apply()
    }

    companion object {
        /**
         * Renaming the file or any key below makes previously stored values unreachable, and every
         * key must stay distinct or two settings would overwrite each other.
         */
        private const val PREFERENCE_NAME = "pref_debug_tools"
        private const val KEY_OF_FORCE_USE_NEW_STREAM_PLAYER = "key_of_force_use_new_stream_player"
        private const val KEY_OF_FORCE_USE_NEW_LOCAL_PLAYER= "key_of_force_use_new_local_player"
        private const val KEY_OF_FORCE_USE_CUSTOM_EQUALIZER = "key_of_force_use_custom_equalizer"
        private const val KEY_OF_IS_TUWYL_MOCKING_CONFIG_ENABLE = "key_of_is_tuwyl_mocking_config_enable"
        private const val KEY_OF_MOCKING_ON_BOARDING_STATUS = "key_of_mocking_on_boarding_status"
        private const val KEY_HIGH_TIER_USER_STATUS = "key_high_tier_user_status"
        private const val KEY_MONKEY_MODE = "key_monkey_mode"
        private const val KEY_OF_FORCE_CRASH_WHEN_ERROR = "key_of_force_crash_when_error"
        private const val KEY_API_ENVIRONMENT = "key_api_environment"
    }
}
