/*
 * Gson payload pairing a report id and device id with records, which serialize under the JSON key
 * logs.
 */
package com.zalleto.karuta.data.debuglog.dataSource.entity

import com.google.gson.annotations.SerializedName

data class UploadDebugLogEntity(
    @SerializedName("report_id") val reportId: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("logs") val records: List<UploadDebugLogRecordEntity>,
)
