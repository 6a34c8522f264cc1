/*
 * Bundles a title with a read-only list of RecentlyPlayInfo entries in one immutable value.
 */
package com.lanretix.android.UtaPass.data.model.stream

data class RecentPlayedInfoList(
    val title: String,
    val recentlyPlayInfoList: List<RecentlyPlayInfo>
)
