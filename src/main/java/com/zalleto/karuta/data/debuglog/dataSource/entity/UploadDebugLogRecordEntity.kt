/*
 * Gson form of one uploaded log line; unlike DebugLogEntity, label, level and content are non-null
 * Strings, and the timestamp serializes as ts.
 */
package com.zalleto.karuta.data.debuglog.dataSource.entity

import com.google.gson.annotations.SerializedName

data class UploadDebugLogRecordEntity(
    @SerializedName("ts") val timestampMillis: Long,
    @SerializedName("label") val label: String,
    @SerializedName("level") val level: String,
    @SerializedName("msno") val msno: String,
    @SerializedName("content") val log: String
)
