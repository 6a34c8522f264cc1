/*
 * Callback reporting a token or connection failure, or a joined channel.
 */
package com.lanretix.android.UtaPass.data.api.base

import com.lanretix.android.UtaPass.data.api.entity.io.ChannelEntity

interface FollowStatusListener {
    fun onTokenError()
    fun onConnectError()
    fun onJoin(channelEntity: ChannelEntity)
}
