/*
 * Repository facade over the two ad-play stores. Time counters, the threshold and the due-ad check
 * are delegated to the local preference store. The stream ad song is fetched by sid through the
 * server store.
 */
package com.lanretix.android.UtaPass.data.repository.ad

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.AdSongInfo

class AdPlayRepositoryImpl(
    private val adPlayLocalDataStore: AdPlayLocalDataStore,
    private val adPlayServerDataStore: AdPlayServerDataStore
) : AdPlayRepository {
    private var isNeedPlayAd = false

    override fun getAccumulatedPlayedTime(): Long = adPlayLocalDataStore.getAccumulatedPlayedTime()

    override fun getPlayAdThresholdTime(): Long = adPlayLocalDataStore.getPlayAdThresholdTime()

    /**
     * This is a blocking fetch, and an APIException from the server store reaches the caller
     * unchanged.
     */
    @Throws(APIException::class)
    override fun getStreamAdSong(sid: String): AdSongInfo = adPlayServerDataStore.getData(sid)

    /**
     * The result comes from the local store comparing the persisted accumulated time with the
     * threshold.
     */
    override fun isNeedPlayAd() = adPlayLocalDataStore.isNeedPlayAd()

    override fun setAccumulatedPlayedTime(accumulatedPlayedTime: Long) {
        adPlayLocalDataStore.setAccumulatedPlayedTime(accumulatedPlayedTime)
    }

    override fun setNeedPlayAd(isNeedPlayAd: Boolean) {
        this.isNeedPlayAd = isNeedPlayAd
    }

    override fun setPlayAdThresholdTime(thresholdTime: Long) {
        adPlayLocalDataStore.setPlayAdThresholdTime(thresholdTime)
    }
}
