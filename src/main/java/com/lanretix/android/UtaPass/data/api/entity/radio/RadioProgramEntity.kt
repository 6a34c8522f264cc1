/*
 * Gson wrapper whose "data" object nests exactly one RadioProgramBean under the "program" key.
 */
package com.lanretix.android.UtaPass.data.api.entity.radio

import com.google.gson.annotations.SerializedName

data class RadioProgramEntity(
    @SerializedName("data")
    val data: DataBean
) {

    data class DataBean(
        @SerializedName("program")
        val programBean: RadioProgramBean,
    )

}
