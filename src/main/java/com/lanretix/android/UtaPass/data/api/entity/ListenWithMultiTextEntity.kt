/*
 * Gson reads the "data" array into a list of TextFrom items.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class ListenWithMultiTextEntity(
   @SerializedName("data") val textFroms: List<TextFrom>
)
