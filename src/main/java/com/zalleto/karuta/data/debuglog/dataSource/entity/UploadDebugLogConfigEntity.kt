/*
 * Gson model of an upload configuration; each property is read from or written to its snake_case
 * JSON key.
 */
package com.zalleto.karuta.data.debuglog.dataSource.entity

import com.google.gson.annotations.SerializedName

data class UploadDebugLogConfigEntity(
    @SerializedName("report_enabled") val reportEnabled: Boolean,
    @SerializedName("report_id") val reportId: String,
    @SerializedName("report_logs_before") val reportLogsBefore: Long,
)
