package com.zalleto.karuta.data.debuglog.dataSource.entity

import com.google.gson.annotations.SerializedName

/**
 * Changing a SerializedName changes the JSON payload keys.
 */
data class UploadDebugLogEntity(
    @SerializedName("report_id") val reportID: String,
    @SerializedName("device_id") val deviceID: String,
    @SerializedName("logs") val logs: List<UploadDebugLogRecordEntity>,
)
