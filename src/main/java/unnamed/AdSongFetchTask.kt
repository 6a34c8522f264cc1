/*
 * Fetches one audio ad through AudioAdRepository and maps the response to an AdSong, acting as a
 * server data store whose cancel also cancels the repository's pending requests.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.mapper.AdSongMapper
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class AdSongFetchTask(val adAPIClient: AudioAdRepository, val adSongMapper: AdSongMapper) : AbstractServerDataStore<AdSong>(){
    override fun cancel() {
        super.cancel()
        adAPIClient.cancelRequests()
    }
    @Throws(APIException::class)
    override fun getting(vararg args: Any): AdSong {
        // args[0] must be the String handed to fetchAudioAd; an empty args or a non-String first
        // value throws before any request is made.
        val adResponse = adAPIClient.fetchAudioAd(args[0] as String)
        return adSongMapper.map(adResponse)
    }

}
