/*
 * Describes a serializable radio station by id, name, logo and streaming URLs and category, plus a
 * nested holder of ad server and zone ids.
 */
package com.lanretix.android.UtaPass.data.model.radio

import java.io.Serializable

data class RadioStationInfo (
        var id: String,
        var name: String,
        var bwLogoUrl: String,
        var colorLogoUrl: String,
        var streamingUrl: String,
        var category: String,
        val adBean: RadioStationAdInfo
) : Serializable {

    /**
     * Must stay Serializable, because the enclosing station holds it as a field and Java
     * serialization fails on non-serializable fields.
     */
    data class RadioStationAdInfo(
        var adswizzServer: String,
        var companionZoneId: String,
        var fallbackZoneId: String
    ): Serializable
}
