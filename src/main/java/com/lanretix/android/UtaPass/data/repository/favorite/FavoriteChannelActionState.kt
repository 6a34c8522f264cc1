/*
 * The two actions a listener can tell apart: a channel was liked or disliked.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

sealed class FavoriteChannelActionState {
    data class LikeChannel(var channelId: String) : FavoriteChannelActionState()
    data class DisLikeChannel(val channelId: String) : FavoriteChannelActionState()
}
