/*
 * Models a response whose "data" object pairs one station, reusing RadioStationBean, with one
 * program.
 */
package com.lanretix.android.UtaPass.data.api.entity.radio

import com.google.gson.annotations.SerializedName

data class TimetableEntity(
    @SerializedName("data") val data: DataBean
) {
    data class DataBean(
        @SerializedName("station") val station: RadioStationBean,
        @SerializedName("program") val program: RadioProgramBean,
    )
}
