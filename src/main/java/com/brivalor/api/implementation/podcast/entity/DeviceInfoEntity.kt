/*
 * Gson-mapped record of a device's carrier and manufacturer, sent as device_info inside the
 * metering payload.
 */
package com.brivalor.api.implementation.podcast.entity

import com.google.gson.annotations.SerializedName

data class DeviceInfoEntity(
    @SerializedName("carrier")
    val carrier: String,
    @SerializedName("manufacturer")
    val manufacturer: String
)
