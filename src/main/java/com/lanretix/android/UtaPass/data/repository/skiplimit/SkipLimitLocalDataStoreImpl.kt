/*
 * Persists skip-limit state (an expiry time in milliseconds, skips left and skips total) in one
 * SharedPreferences, with one set of three keys for a signed-in user and a separate guest set
 * under keys ending in "_guest". Each getter returns 0 when its key is absent. Each setter writes
 * with apply(), which updates the in-memory preferences at once and saves to disk in the
 * background, so a following read sees the new value.
 */
package com.lanretix.android.UtaPass.data.repository.skiplimit

import android.content.SharedPreferences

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
     * Emptiness depends only on the expiry key: a stored expiry of 0 counts as empty even if the
     * left or total counts were written.
     */
    override fun isEmpty(): Boolean = skipLimitPreference.getLong(PRE_KEY_SKIP_LIMIT_EXPIRE, 0L) == 0L

    override fun isGuestUserDataEmpty(): Boolean = skipLimitPreference.getLong(PRE_KEY_SKIP_LIMIT_EXPIRE_GUSET, 0L) == 0L

    override fun getSkipExpireTimeMillis(): Long = skipLimitPreference.getLong(PRE_KEY_SKIP_LIMIT_EXPIRE, 0L)
    override fun setSkipExpireTimeMillis(time: Long) {
            skipLimitPreference.edit().putLong(PRE_KEY_SKIP_LIMIT_EXPIRE, time).apply()
        }

    /**
     * A missing key also yields 0, the same as a real count of zero, so only isEmpty can tell
     * "never stored" from "no skips left".
     */
    override fun getSkipLimitLeft(): Int = skipLimitPreference.getInt(PRE_KEY_SKIP_LIMIT_LEFT, 0)
    override fun setSkipLimitLeft(left: Int) {
            skipLimitPreference.edit().putInt(PRE_KEY_SKIP_LIMIT_LEFT, left).apply()
        }

    override fun getSkipLimitTotal(): Int = skipLimitPreference.getInt(PRE_KEY_SKIP_LIMIT_TOTAL, 0)
    override fun setSkipLimitTotal(total: Int) {
            skipLimitPreference.edit().putInt(PRE_KEY_SKIP_LIMIT_TOTAL, total).apply()
        }

    /**
     * The guest getters and setters use their own keys, so writing guest values never changes the
     * signed-in user's values, and the reverse.
     */
    override fun getGuestUserSkipExpireTimeMillis(): Long = skipLimitPreference.getLong(PRE_KEY_SKIP_LIMIT_EXPIRE_GUSET, 0L)
    override fun setGuestUserSkipExpireTimeMillis(time: Long) {
            skipLimitPreference.edit().putLong(PRE_KEY_SKIP_LIMIT_EXPIRE_GUSET, time).apply()
        }

    override fun getGuestUserSkipLimitLeft(): Int = skipLimitPreference.getInt(PRE_KEY_SKIP_LIMIT_LEFT_GUSET, 0)
    override fun setGuestUserSkipLimitLeft(left: Int) {
            skipLimitPreference.edit().putInt(PRE_KEY_SKIP_LIMIT_LEFT_GUSET, left).apply()
        }

    override fun getGuestUserSkipLimitTotal(): Int = skipLimitPreference.getInt(PRE_KEY_SKIP_LIMIT_TOTAL_GUSET, 0)
    override fun setGuestUserSkipLimitTotal(total: Int) {
            skipLimitPreference.edit().putInt(PRE_KEY_SKIP_LIMIT_TOTAL_GUSET, total).apply()
        }
}
