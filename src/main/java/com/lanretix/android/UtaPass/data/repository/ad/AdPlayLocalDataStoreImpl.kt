/*
 * Keeps the ad-play counters in the injected SharedPreferences and derives from them whether an ad
 * is due. The counters are the accumulated played time and the threshold, and the threshold's
 * default is in milliseconds. Because the values are persisted, any instance built on the same
 * preferences sees the same counters.
 */
package com.lanretix.android.UtaPass.data.repository.ad

import android.content.SharedPreferences

import java.util.concurrent.TimeUnit

class AdPlayLocalDataStoreImpl(private val adPlayPreference: SharedPreferences) :
    AdPlayLocalDataStore {

    companion object {
        private const val PRE_KEY_AD_PLAY_ACCUMULATED = "key_ad_play_accumulated"
        private const val PRE_KEY_AD_PLAY_THRESHOLD = "key_ad_play_threshold"
        /**
         * 60 minutes converts to 3,600,000 ms, which is used until a threshold has been stored.
         */
        private val DEFAULT_THREASHOLD_PLAY_AD = TimeUnit.MINUTES.toMillis(60)
    }

    private var isNeedPlayAd = false

    override fun getAccumulatedPlayedTime(): Long =
        adPlayPreference.getLong(PRE_KEY_AD_PLAY_ACCUMULATED, 0L)

    override fun getPlayAdThresholdTime(): Long =
        adPlayPreference.getLong(PRE_KEY_AD_PLAY_THRESHOLD, DEFAULT_THREASHOLD_PLAY_AD)

    /**
     * The answer is recomputed from the stored values on each call. With the default threshold, an
     * accumulated 3,600,000 returns true and 3,599,999 returns false.
     */
    override fun isNeedPlayAd(): Boolean = getAccumulatedPlayedTime() >= getPlayAdThresholdTime()

    override fun setAccumulatedPlayedTime(accumulatedPlayedTime: Long) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getter already sees the new value.
        adPlayPreference.edit().putLong(
            PRE_KEY_AD_PLAY_ACCUMULATED,
            accumulatedPlayedTime
        ).apply()
    }

    override fun setNeedPlayAd(isNeedPlayAd: Boolean) {
        this.isNeedPlayAd = isNeedPlayAd
    }

    override fun setPlayAdThresholdTime(thresholdTime: Long) {
        adPlayPreference.edit().putLong(PRE_KEY_AD_PLAY_THRESHOLD, thresholdTime).apply()
    }
}
