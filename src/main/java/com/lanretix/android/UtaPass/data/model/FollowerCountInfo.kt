/*
 * Follower count for the app layer; null means no count arrived.
 */
package com.lanretix.android.UtaPass.data.model

data class FollowerCountInfo(
    var followerCount: Int?
)
