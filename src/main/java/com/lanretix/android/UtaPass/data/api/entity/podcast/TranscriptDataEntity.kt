/*
 * Gson wrapper for the transcript object under the "data" key, which may be null.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class TranscriptDataEntity(
    @SerializedName("data") var data: TranscriptEntity?
)
