/*
 * Immutable pair of token strings, with value equality and copy from the data class.
 */
package com.lanretix.android.UtaPass.data.model.login

data class AuToken(
    val idToken: String,
    val auOneToken: String,
)
