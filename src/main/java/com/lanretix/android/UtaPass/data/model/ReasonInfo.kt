/*
 * Carries one optional message, which can be reassigned after construction.
 */
package com.lanretix.android.UtaPass.data.model

data class ReasonInfo(
    var message: String?,
)
