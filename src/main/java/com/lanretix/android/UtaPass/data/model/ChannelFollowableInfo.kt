/*
 * Wraps a single mutable Boolean flag, isFollowable, as a data class.
 */
package com.lanretix.android.UtaPass.data.model

data class ChannelFollowableInfo(
    var isFollowable: Boolean
)
