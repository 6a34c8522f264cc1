/*
 * Holds paging state for one favorite-artist request: the sid plus the pivot, page size and
 * next-page flag declared by PageParam.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.repository.base.page.PageParam

data class FavoriteArtistPageParam(
    var sid: String,
    override var pivot: String?,
    override var pageSize: Int,
    override var hasNext: Boolean
) : PageParam<String>(pivot, pageSize, hasNext) {
    companion object {
        /**
         * Builds a new placeholder on each read, with empty sid and pivot, page size -1 and
         * hasNext false.
         */
        val emptyObject: FavoriteArtistPageParam
            get() = FavoriteArtistPageParam("", "", -1, false)
    }

    /**
     * Equality and hash depend on sid alone, so params differing only in pivot, page size or
     * hasNext compare equal and share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FavoriteArtistPageParam) return false
        if (sid != other?.sid) return false
        return true
    }

    override fun hashCode(): Int {
        return sid.hashCode()
    }

    override fun toString(): String {
        return "FavoriteArtistPageParam(" +
                "sid=$sid, " +
                "pivot=$pivot, " +
                "pageSize=$pageSize, " +
                "hasNext=$hasNext" +
                ")"
    }

    /**
     * Changes only sid, which also changes this object's equality and hash.
     */
    fun update(sid: String) {
        this.sid = sid
    }
}
