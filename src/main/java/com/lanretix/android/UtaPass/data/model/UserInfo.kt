/*
 * Mutable user profile whose fields, including the verified flag, may all be null.
 */
package com.lanretix.android.UtaPass.data.model

data class UserInfo(
    var userId: String?,
    var userName: String?,
    var avatarUrl: String?,
    var verified: Boolean?,
)
