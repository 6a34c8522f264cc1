/*
 * Exposes connection-state checks and a request to disconnect.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus

interface ConnectStatusRepository {

    fun isConnected(): Boolean
    fun isDisconnected(): Boolean
    fun disconnect()

}
