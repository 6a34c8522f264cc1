/*
 * Describes the top-radios JSON for Gson: data wraps top-radios, which holds the radio list and
 * expired_at, and each radio pairs a station, a program and a listener count.
 */
package com.lanretix.android.UtaPass.data.api.entity.radio

import com.google.gson.annotations.SerializedName

data class TopRadioEntity(
    @SerializedName("data")
    val dataBean: DataBean
) {
    data class DataBean(
        @SerializedName("top-radios")
        val topRadios: TopRadioBean
    )

    data class TopRadioBean(
        @SerializedName("radios")
        val radios: List<RadioBean>,
        @SerializedName("expired_at")
        val expiredTime: Long
    )

    data class RadioBean(
        @SerializedName("station")
        val station: RadioStationBean,
        @SerializedName("program")
        val program: RadioProgramBean,
        @SerializedName("online_listener_count")
        val listenerCount: Int
    )
}
