/*
 * Gson unwraps one ChannelEntity from the response's "data" object.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class ListenWithSingleChannelEntity(
    @SerializedName ("data")val channelEntity: ChannelEntity
)
