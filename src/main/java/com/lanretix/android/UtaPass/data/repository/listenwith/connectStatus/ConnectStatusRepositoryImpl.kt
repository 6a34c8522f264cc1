/*
 * Tracks connection status by listening to the server data store and caching the latest status in
 * the local data store. On a connect or disconnect callback it stores a new status (1 or 2), then
 * posts a status-update event on the event bus, so subscribers read the status that is already
 * updated. Queries read only the cached value. disconnect only forwards to the server store, and
 * the cached status changes when the disconnect callback arrives.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus

import com.lanretix.android.UtaPass.data.model.ConnectStatusInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowLocalDataStore
import dagger.Lazy
import de.greenrobot.event.EventBus

class ConnectStatusRepositoryImpl(
    private val connectStatusServerDataStore: Lazy<ConnectStatusServerDataStore>,
    private val connectStatusLocalDataStore: ConnectStatusLocalDataStore,
    private val followLocalDataStore: FollowLocalDataStore,
    private val eventBus: EventBus
) : ConnectStatusRepository, NewRepository<ConnectStatusInfo>, ConnectStatusServerDataStore.ConnectStatusListener {

    /**
     * Registering here creates the lazy server store at construction, so callbacks are received
     * from the start.
     */
    init {
        connectStatusServerDataStore.get().setConnectStatusInfoListener(this)
    }

    override fun onConnected() {
        // status 1 = connected
        add(ConnectStatusInfo(1))
        eventBus.post(MyBoxUpdateEvent.statusUpdate())
    }

    override fun onDisconnected() {
        // status 2 = disconnected
        add(ConnectStatusInfo(2))
        // Follow data is cleared before the event is posted, so subscribers reacting to the event
        // find it already gone.
        followLocalDataStore.clear()
        eventBus.post(MyBoxUpdateEvent.statusUpdate())
    }

    /**
     * Errors leave the cached status unchanged and post no event.
     */
    override fun onError() {
    }

    override fun reset() {
        connectStatusLocalDataStore.clear()
    }

    override fun add(data: ConnectStatusInfo, vararg args: Any?): ConnectStatusInfo {
        connectStatusLocalDataStore.setData(data)
        return data
    }

    override fun get(vararg args: Any?): ConnectStatusInfo {
        return connectStatusLocalDataStore.data
    }

    @Throws(UnsupportedOperationException::class)
    override fun remove(data: ConnectStatusInfo?, vararg args: Any?): ConnectStatusInfo {
        throw UnsupportedOperationException("ConnectStatusRepositoryImpl does not support remove")
    }

    @Throws(UnsupportedOperationException::class)
    override fun update(data: ConnectStatusInfo?, vararg args: Any?): ConnectStatusInfo {
        throw UnsupportedOperationException("ConnectStatusRepositoryImpl does not support update")
    }

    override fun disconnect() {
        connectStatusServerDataStore.get().disconnect()
    }

    override fun isConnected(): Boolean {
        return get().connectStatus == 1
    }

    override fun isDisconnected(): Boolean {
        return get().connectStatus == 2
    }


}
