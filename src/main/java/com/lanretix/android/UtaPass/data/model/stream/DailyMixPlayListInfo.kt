/*
 * Groups channels under a section title.
 */
package com.lanretix.android.UtaPass.data.model.stream

import com.lanretix.android.UtaPass.data.model.Channel

class DailyMixPlayListInfo(
    val title: String,
    val playlists: List<Channel>
) {
    override fun toString(): String {
        // Title and playlists are joined with no separator, giving for example
        // title=Aplaylists=[...].
        return "DailyMixPlayListInfo{" + "title=" + title + "playlists=" + playlists + '}'
    }
}
