/*
 * Gson-mapped metering payload that bundles a timestamp and a device description with a list of
 * podcast play records.
 */
package com.brivalor.api.implementation.podcast.entity

import com.google.gson.annotations.SerializedName

data class PodcastMeteringEntity(
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("device_info")
    val deviceInfo: DeviceInfoEntity,
    @SerializedName("records")
    val records: List<PodcastRecordEntity>
)
