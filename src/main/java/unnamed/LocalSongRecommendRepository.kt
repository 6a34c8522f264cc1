/*
 * Serves channel recommendations from a local data store and fills it from a server call the first
 * time. After a channel is subscribed or unsubscribed, it flips that channel's flag in the cached
 * list and posts a TrackApiServiceHolder event. startSync and stopSync register it on or off the
 * EventBus.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import dagger.Lazy
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.model.Channel

class LocalSongRecommendRepository(
    private val serverDataStore: Lazy<ApiCall<List<Channel>>>,
    private val localDataStore: DataState<List<Channel>, APIException>,
    val eventBus: EventBus
) : TrackApiService, DataRepository<List<Channel>> {

    /**
     * Each fallback ignores its input and returns an empty list.
     */
    override fun serverFallback(channels: List<Channel>?, vararg args: Any): List<Channel> = emptyList()

    override fun localFallback(channels: List<Channel>?, vararg args: Any): List<Channel> = emptyList()

    override fun cacheFallback(channels: List<Channel>?, vararg args: Any): List<Channel> = emptyList()

    @Throws(APIException::class)
    override fun loadRecommendations(vararg args: Any): List<Channel> {
        // A zero timestamp triggers one server call; after that the cached data is returned.
        // args[0] must be a String, or the cast throws.
        if (localDataStore.timestamp == 0L) {
            val str: String = args[0] as String
            localDataStore.setData(serverDataStore.get().call(str))
        }
        return localDataStore.data
    }

    override fun fetchItems(sid: String): List<Channel> {
        return loadRecommendations(sid)
    }

    override fun stopSync() {
        // Registers this object so onEvent receives ChannelAction posts; the isRegistered check
        // keeps a second call from registering twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun startSync() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun clear() {
        localDataStore.clear()
    }

    fun onEvent(event: ChannelAction) {
        if (localDataStore.data != null) {
            // Action 1 marks the channel subscribed and action 2 clears it. The event is posted
            // even when no cached channel has that id, and other actions do nothing.
            if (event.action == 1) {
                updateSongFlag(event.channelId, true)
                eventBus.post(TrackApiService.TrackApiServiceHolder())
            } else if (event.action == 2) {
                updateSongFlag(event.channelId, false)
                eventBus.post(TrackApiService.TrackApiServiceHolder())
            }
        }
    }

    private fun updateSongFlag(trackId: String, liked: Boolean) {
        // The first channel whose id matches is changed in place inside the cached list; with no
        // match, nothing changes.
        localDataStore.data.find {
            it.id == trackId
        }?.apply {
            subscribed = liked
        }
    }
}
