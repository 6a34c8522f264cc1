/*
 * Pairs an optional type string with an optional message, both mutable.
 */
package com.lanretix.android.UtaPass.data.model

data class ResponseInfo(
    var type: String?,
    var message: String?,
)
