/*
 * Callback handed to SocketIoClient's emit methods to receive their ResponseEntity.
 */
package com.lanretix.android.UtaPass.data.api.base

import com.lanretix.android.UtaPass.data.api.entity.io.ResponseEntity

interface EmitResponseListener {
    fun onChannelResponse(response: ResponseEntity)
}
