/*
 * Fetches the ad song for a sid through the ad API client and maps the returned entity to
 * AdSongInfo. The sid arrives as the first vararg.
 */
package com.lanretix.android.UtaPass.data.repository.ad

import com.lanretix.android.UtaPass.data.api.ad.AdAPIClient
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.AdSongMapper
import com.lanretix.android.UtaPass.data.model.AdSongInfo
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class AdPlayServerDataStore(
    private val adAPIClient: AdAPIClient,
    private val adSongMapper: AdSongMapper
) : AbstractServerDataStore<AdSongInfo>() {
    @Throws(APIException::class)
    override fun getting(vararg args: Any?): AdSongInfo {
        // The first argument must be a String. If it is missing or of another type, this throws
        // instead of returning a result.
        val sid: String = args[0] as String
        val entity = adAPIClient.fetchAdvertisement(sid)
        return adSongMapper.toAdSongInfo(entity);
    }

    /**
     * Cancels the base store first, then the API client.
     */
    override fun cancel() {
        super.cancel()
        adAPIClient.cancel()
    }
}
