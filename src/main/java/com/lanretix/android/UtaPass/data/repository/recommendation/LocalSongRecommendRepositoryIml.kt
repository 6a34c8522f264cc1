/*
 * Holds the recommended channel playlists for a sid, fetched once through a lazily created server
 * store into a local store. It also keeps their like flags in step with favourite-channel events.
 * onCreate registers it on the EventBus and onDestroy unregisters it. While it is registered,
 * onEvent sets the isLike flag of the matching cached channel and posts a
 * LocalSongRecommendUpdateEvent. add, remove and update return empty lists without touching the
 * cache.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent

import dagger.Lazy

import de.greenrobot.event.EventBus

class LocalSongRecommendRepositoryIml(
    private val localSongRecommendServerDataStore: Lazy<ServerDataStore<List<Channel>>>,
    private val localSongRecommendLocalDataStore: APIResultLocalDataStore<List<Channel>, APIException>,
    val eventBus: EventBus
) :
    LocalSongRecommendRepository, NewRepository<List<Channel>?> {
    override fun reset() {
        localSongRecommendLocalDataStore.clear()
    }

    override fun add(t: List<Channel>?, vararg args: Any?): List<Channel> {
        return emptyList()
    }

    override fun getLocalSongRecommendPlaylists(sid: String): List<Channel> {
        return get(sid)
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any?): List<Channel> {
        // The server is asked only while the last update time is zero. In that case the first
        // argument must be the sid as a String.
        if (localSongRecommendLocalDataStore.lastUpdateTime == 0L) {
            val sid = args[0] as String
            val data = localSongRecommendServerDataStore.get().getData(sid)
            localSongRecommendLocalDataStore.data = data
        }
        return localSongRecommendLocalDataStore.data
    }

    override fun remove(t: List<Channel>?, vararg args: Any?): List<Channel> {
        return emptyList()
    }

    override fun update(t: List<Channel>?, vararg args: Any?): List<Channel> {
        return emptyList()
    }

    override fun onCreate() {
        // The isRegistered checks let onCreate and onDestroy run more than once without
        // registering twice or unregistering an absent subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onDestroy() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * EventBus finds this handler by its onEvent name, so the name must stay even though nothing
     * here calls it.
     */
    @Suppress("UNUSED")
    fun onEvent(event: FavoriteChannelUpdateEvent) {
        // With no cached channels there is nothing to update, so no update event is posted either.
        if (localSongRecommendLocalDataStore.data == null) {
            // ignore event
            return
        }
        // LIKED_CHANNEL marks the channel as liked, DISLIKED_CHANNEL as not liked
        if (event.action == FavoriteChannelUpdateEvent.LIKED_CHANNEL) {
            val channelId = event.channelId
            updateChannelLikeStatus(channelId, true)
            // Posted even when no cached channel has this id, so listeners may refresh with
            // unchanged data.
            eventBus.post(LocalSongRecommendRepository.LocalSongRecommendUpdateEvent())
        } else if (event.action == FavoriteChannelUpdateEvent.DISLIKED_CHANNEL) {
            val channelId = event.channelId
            updateChannelLikeStatus(channelId, false)
            eventBus.post(LocalSongRecommendRepository.LocalSongRecommendUpdateEvent())
        }
    }

    private fun updateChannelLikeStatus(channelId: String, like: Boolean) {
        val channelList = localSongRecommendLocalDataStore.data
        // Only the first channel with this id is changed, and it is changed in place. An unknown
        // id changes nothing.
        val channel = channelList.firstOrNull { it.id == channelId }
        if (channel != null) {
            channel.isLike = like
        }
    }
}
