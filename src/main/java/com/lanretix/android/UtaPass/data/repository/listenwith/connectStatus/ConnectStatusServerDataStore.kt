/*
 * Defines the server-side connection source: a listener set through the setter receives connect,
 * disconnect and error callbacks, and disconnect asks the server side to drop the link.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus

interface ConnectStatusServerDataStore {
    interface ConnectStatusListener {

        fun onConnected()
        fun onDisconnected()
        fun onError()

    }
    fun setConnectStatusInfoListener(
        connectStatusInfoListener: ConnectStatusListener
    )
    fun disconnect()
}
