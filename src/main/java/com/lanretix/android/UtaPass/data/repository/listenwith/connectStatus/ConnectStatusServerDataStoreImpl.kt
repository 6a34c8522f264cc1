/*
 * Relays socket status callbacks to the connect-status listener. At construction it registers
 * itself with the socket client, which is created lazily, and then passes onConnected,
 * onDisconnected and onError to the listener that was set last. Events that arrive before a
 * listener is set are dropped by the null-safe calls. disconnect is forwarded to the socket
 * client.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus

import com.lanretix.android.UtaPass.data.api.base.SocketIOStatusListener
import com.lanretix.android.UtaPass.data.api.base.SocketIoClient
import dagger.Lazy

class ConnectStatusServerDataStoreImpl(
    private val socketIOClient: Lazy<SocketIoClient>
) : ConnectStatusServerDataStore, SocketIOStatusListener {

    private var connectStatusInfoListener: ConnectStatusServerDataStore.ConnectStatusListener? = null

    init {

        socketIOClient.get().setSocketIOStatusListener(this)

    }

    override fun disconnect() {
        socketIOClient.get().disconnect()
    }

    override fun setConnectStatusInfoListener(connectStatusInfoListener: ConnectStatusServerDataStore.ConnectStatusListener) {
        this.connectStatusInfoListener = connectStatusInfoListener
    }

    override fun onConnected() {
        connectStatusInfoListener?.onConnected()
    }

    override fun onDisconnected() {
        connectStatusInfoListener?.onDisconnected()
    }

    override fun onError() {
        connectStatusInfoListener?.onError()
    }


}
