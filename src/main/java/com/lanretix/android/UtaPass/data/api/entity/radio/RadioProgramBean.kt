/*
 * Gson-mapped description of one radio program: id, name, info text, logo, start and end times,
 * and nested lists of DJs and guests.
 */
package com.lanretix.android.UtaPass.data.api.entity.radio

import com.google.gson.annotations.SerializedName

data class RadioProgramBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("info")
    val info: String,
    @SerializedName("started_at")
    val startTime: Long,
    @SerializedName("ended_at")
    val endTime: Long,
    @SerializedName("djs")
    val djBean: List<DjBean>,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("guests")
    val guests: List<GuestBean>
) {

    /**
     * Each element of the "djs" array, kept in the list field named djBean, with a display name
     * and photo URL.
     */
    data class DjBean(
        @SerializedName("name")
        val name: String,
        @SerializedName("photo_url")
        val photoUrl: String
    )

    data class GuestBean(
        @SerializedName("name")
        val name: String
    )
}
