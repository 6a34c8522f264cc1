/*
 * Caches playback status pushed from the server store and lets callers read it.
 * syncDJPlayingStatus only asks the server store to sync, and the result comes back through
 * onChannelPlaybackStatus rather than as a return value. That callback stores the status locally
 * and posts an update event, so callers should read nowPlaybackStatus after the event. Add, remove
 * and update always throw.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.sync

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.PlaybackStatusInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent

import de.greenrobot.event.EventBus

class SyncRepositoryImpl(
    private val syncServerDataStore: dagger.Lazy<SyncServerDataStore>,
    private val syncLocalDataStore: SyncLocalDataStore,
    private val eventBus: EventBus
) : SyncRepository,
    NewRepository<PlaybackStatusInfo>,
    SyncServerDataStore.EmitSyncInfoListener {

    init {
        // Registering in the constructor resolves the lazy server store at once; the shown server
        // store keeps a single listener field, so a later registration replaces this one.
        syncServerDataStore.get().setEmitSyncInfoListener(this)
    }

    override fun onChannelPlaybackStatus(playbackStatusInfo: PlaybackStatusInfo?) {
        // A null status is dropped: nothing is cached and no event is posted, so the previous
        // value stays readable.
        playbackStatusInfo?.let {
            syncLocalDataStore.setData(it)
            eventBus.post(MyBoxUpdateEvent.syncSongUpdate())
        }
    }

    @Throws(APIException::class)
    override fun add(data: PlaybackStatusInfo, vararg args: Any): PlaybackStatusInfo =
        throw UnsupportedOperationException("SyncRepositoryImpl does not support add")

    override fun get(vararg args: Any) = syncLocalDataStore.getData()

    @Throws(APIException::class)
    override fun remove(data: PlaybackStatusInfo, vararg args: Any): PlaybackStatusInfo =
        throw UnsupportedOperationException("SyncRepositoryImpl does not support remove")

    @Throws(APIException::class)
    override fun update(data: PlaybackStatusInfo, vararg args: Any): PlaybackStatusInfo =
        throw UnsupportedOperationException("SyncRepositoryImpl does not support update")

    @get:Throws(APIException::class)
    override val nowPlaybackStatus get() = get()

    override fun reset() {
        syncLocalDataStore.clear()
    }

    override fun syncDJPlayingStatus() {
        syncServerDataStore.get().sync()
    }
}
