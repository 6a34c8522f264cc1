package com.lanretix.android.UtaPass.data.repository.skiplimit

import android.content.SharedPreferences

/**
 * Member and guest skip limits use separate preference keys, so writing one never changes the
 * other. Every setter uses apply(), so the write reaches disk asynchronously.
 */
class SkipLimitLocalDataStoreImpl(private val skipLimitPreference: SharedPreferences) : SkipLimitLocalDataStore {
    companion object {
        private const val PRE_KEY_SKIP_LIMIT_EXPIRE = "key_skip_limit_expire"
        private const val PRE_KEY_SKIP_LIMIT_LEFT = "key_skip_limit_left"
        private const val PRE_KEY_SKIP_LIMIT_TOTAL = "key_skip_limit_total"

        private const val PRE_KEY_SKIP_LIMIT_EXPIRE_GUSET = "key_skip_limit_expire_guest"
        private const val PRE_KEY_SKIP_LIMIT_LEFT_GUSET = "key_skip_limit_left_guest"
        private const val PRE_KEY_SKIP_LIMIT_TOTAL_GUSET = "key_skip_limit_total_guest"
    }

    /**
     * An expire time of 0, which is also the default for a key never written, counts as no stored
     * data. Left and total are not checked.
     */
    override val isEmpty
        get() = skipLimitPreference.getLong(PRE_KEY_SKIP_LIMIT_EXPIRE, 0L) == 0L

    override val isGuestUserDataEmpty
        get() = skipLimitPreference.getLong(PRE_KEY_SKIP_LIMIT_EXPIRE_GUSET, 0L) == 0L

    /**
     * Reads 0 when nothing has been stored yet.
     */
    override var skipExpireTimeMillis: Long
        get() = skipLimitPreference.getLong(PRE_KEY_SKIP_LIMIT_EXPIRE, 0L)
        set(time) {
            skipLimitPreference.edit().putLong(PRE_KEY_SKIP_LIMIT_EXPIRE, time).apply()
        }

    override var skipLimitLeft: Int
        get() = skipLimitPreference.getInt(PRE_KEY_SKIP_LIMIT_LEFT, 0)
        set(left) {
            skipLimitPreference.edit().putInt(PRE_KEY_SKIP_LIMIT_LEFT, left).apply()
        }

    override var skipLimitTotal: Int
        get() = skipLimitPreference.getInt(PRE_KEY_SKIP_LIMIT_TOTAL, 0)
        set(total) {
            skipLimitPreference.edit().putInt(PRE_KEY_SKIP_LIMIT_TOTAL, total).apply()
        }

    override var guestUserSkipExpireTimeMillis: Long
        get() = skipLimitPreference.getLong(PRE_KEY_SKIP_LIMIT_EXPIRE_GUSET, 0L)
        set(time) {
            skipLimitPreference.edit().putLong(PRE_KEY_SKIP_LIMIT_EXPIRE_GUSET, time).apply()
        }

    override var guestUserSkipLimitLeft: Int
        get() = skipLimitPreference.getInt(PRE_KEY_SKIP_LIMIT_LEFT_GUSET, 0)
        set(left) {
            skipLimitPreference.edit().putInt(PRE_KEY_SKIP_LIMIT_LEFT_GUSET, left).apply()
        }

    override var guestUserSkipLimitTotal: Int
        get() = skipLimitPreference.getInt(PRE_KEY_SKIP_LIMIT_TOTAL_GUSET, 0)
        set(total) {
            skipLimitPreference.edit().putInt(PRE_KEY_SKIP_LIMIT_TOTAL_GUSET, total).apply()
        }
}
