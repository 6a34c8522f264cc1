/*
 * Gson maps one radio station's JSON onto these data classes, each @SerializedName tying a
 * snake_case key to a property, with ad settings nested under "ads".
 */
package com.lanretix.android.UtaPass.data.api.entity.radio

import com.google.gson.annotations.SerializedName

data class RadioStationBean(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("logo_bw_url") val bwLogoUrl: String,
    @SerializedName("logo_color_url") val colorLogoUrl: String,
    @SerializedName("streaming_url") val streamingUrl: String,
    @SerializedName("category") val category: String,
    @SerializedName("ads") val adBean: AdBean,
) {
    /**
     * Mirrors the station's "ads" object, keeping its three values as plain strings.
     */
    data class AdBean(
        @SerializedName("adswizz_server") val adswizzServer: String,
        @SerializedName("companion_zone_id") val companionZoneId: String,
        @SerializedName("fallback_zone_id") val fallbackZoneId: String,
    )
}
