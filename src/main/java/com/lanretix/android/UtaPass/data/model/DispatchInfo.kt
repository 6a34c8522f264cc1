/*
 * Pairs a fixed nullable host with a reassignable nullable transport string.
 */
package com.lanretix.android.UtaPass.data.model

data class DispatchInfo(
    val host: String?,
    var transport: String?,
)
