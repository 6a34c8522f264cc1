/*
 * Callback for socket connection, disconnection and error, with no payload.
 */
package com.lanretix.android.UtaPass.data.api.base

interface SocketIOStatusListener {
    fun onConnected()
    fun onDisconnected()
    fun onError()
}
