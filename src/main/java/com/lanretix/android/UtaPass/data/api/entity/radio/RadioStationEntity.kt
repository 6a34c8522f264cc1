/*
 * Models a paged station list, where the stations and the page cursor both sit inside a top-level
 * "data" object.
 */
package com.lanretix.android.UtaPass.data.api.entity.radio

import com.google.gson.annotations.SerializedName

data class RadioStationEntity(
        @SerializedName("data") val data: DataBean
) {
    data class DataBean(
        @SerializedName("stations") val stations: List<RadioStationBean>,
        @SerializedName("page") val page: PageBean,
    )

    /**
     * nextCursor is the only nullable field in this response, so the JSON may send it as null.
     */
    data class PageBean(
        @SerializedName("next_cursor") val nextCursor: String?
    )
}
