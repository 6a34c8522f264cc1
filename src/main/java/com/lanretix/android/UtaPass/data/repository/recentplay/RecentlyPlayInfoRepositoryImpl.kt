/*
 * Stores and reads a user's recently played items through a local data store, and turns like and
 * favorite change events into one recently played update signal on the event bus. Before adding or
 * reading, the repository sets owner and limit fields on the shared store, and those values stay
 * on the store after the call. Subscription is guarded, so onCreate registers once and onDestroy
 * unregisters only if registered.
 */
package com.lanretix.android.UtaPass.data.repository.recentplay

import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfo
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.repository.event.FavoriteAlbumUpdateEvent
import com.lanretix.android.UtaPass.data.repository.event.FavoriteChannelUpdateEvent
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTrackUpdateEvent

import de.greenrobot.event.EventBus

class RecentlyPlayInfoRepositoryImpl(
    private val eventBus: EventBus,
    private val recentlyPlayInfoLocalDataStore: RecentlyPlayInfoLocalDataStore
): RecentlyPlayInfoRepository {
    override fun addRecentlyPlayInfo(msno: String, recentPlayedStreamInfo: RecentlyPlayInfo) {
        // The owner must be set before setData so the single-item list is stored for this msno.
        recentlyPlayInfoLocalDataStore.ownerMsno = msno
        recentlyPlayInfoLocalDataStore.setData(listOf(recentPlayedStreamInfo))
    }

    override fun clear() {
        recentlyPlayInfoLocalDataStore.clear()
    }

    override fun migrateHistoryTable(owner: String) {
        recentlyPlayInfoLocalDataStore.migrateHistoryTable(owner)
    }

    override fun getRecentlyPlayInfoList(msno: String, limit: Int): List<RecentlyPlayInfo> {
        recentlyPlayInfoLocalDataStore.ownerMsno = msno
        // getData takes no arguments, so owner and limit are passed through these fields first.
        recentlyPlayInfoLocalDataStore.limit = limit
        return recentlyPlayInfoLocalDataStore.getData()
    }

    override fun removeRecentlyPlayInfo(contentId: String, contentType: Int) {
        recentlyPlayInfoLocalDataStore.removeRecentlyPlayInfo(contentId, contentType)
        // Only this removal overload posts Update; the other removal, add and update methods
        // change the store without posting.
        eventBus.post(RecentlyPlayInfoEvent.Update)
    }

    override fun removeRecentlyPlayInfo() {
        recentlyPlayInfoLocalDataStore.removeRecentlyPlayInfo()
    }

    override fun removeRecentlyPlayInfoType(contentType: List<RecentlyPlayInfoType>) {
        recentlyPlayInfoLocalDataStore.removeRecentlyPlayInfoType(contentType)
    }

    override fun updateRecentPlayInfo(recentlyPlayInfo: RecentlyPlayInfo) {
        // The item's own contentId is passed as the identifier alongside the full item.
        return recentlyPlayInfoLocalDataStore.updateRecentPlayInfo(
            recentlyPlayInfo.contentId, recentlyPlayInfo
        )
    }

    override fun updateRecentPlayLikeStatus(contentId: String, like: Boolean, likeCount: Int) {
        return recentlyPlayInfoLocalDataStore.updateRecentPlayLikeStatus(contentId, like, likeCount)
    }

    override fun removeRecentlyPlayInfo(contentId: List<String>) {
        recentlyPlayInfoLocalDataStore.removeRecentlyPlayInfo(contentId)
    }

    override fun onCreate() {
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
     * greenrobot EventBus 2 calls onEvent methods by parameter type; each of these handlers
     * re-posts Update so subscribers to RecentlyPlayInfoEvent learn of like or favorite changes.
     */
    fun onEvent(event: LikedTrackUpdateEvent) {
        eventBus.post(RecentlyPlayInfoEvent.Update)
    }

    fun onEvent(event: FavoriteAlbumUpdateEvent) {
        eventBus.post(RecentlyPlayInfoEvent.Update)
    }

    fun onEvent(event: FavoriteChannelUpdateEvent) {
        eventBus.post(RecentlyPlayInfoEvent.Update)
    }
}
