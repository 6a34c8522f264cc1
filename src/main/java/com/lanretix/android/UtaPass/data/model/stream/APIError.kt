package com.lanretix.android.UtaPass.data.model.stream

/**
 * The server's error for a failed API call, carried by APIException: status is the HTTP status as
 * text (read with toInt()), code the server's own error code, then its message and description.
 */
data class APIError(
    @JvmField val status: String,
    @JvmField val code: String,
    @JvmField val message: String,
    @JvmField val description: String
)
