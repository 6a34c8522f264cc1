/*
 * Holds the paging cursor for a user's stream playlists: a mutable sid plus the inherited pivot,
 * page size and has-next flag.
 */
package com.lanretix.android.UtaPass.data.repository.playlist.stream

import com.lanretix.android.UtaPass.data.repository.base.page.PageParam

data class MyPlaylistPageParam(
    var sid: String,
    override var pivot: String?,
    override var pageSize: Int,
    override var hasNext: Boolean
) : PageParam<String>(pivot, pageSize, hasNext) {

    /**
     * Equality and hashCode use sid alone, so two params that differ only in pivot, pageSize or
     * hasNext compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MyPlaylistPageParam) return false
        if (sid != other?.sid) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return sid.hashCode()
    }

    override fun toString(): String {
        return "MyPlaylistPageParam(sid=$sid, pivot=$pivot, pageSize=$pageSize, hasNext=$hasNext)"
    }
    fun update(sid: String) {
        this.sid = sid
    }
}
