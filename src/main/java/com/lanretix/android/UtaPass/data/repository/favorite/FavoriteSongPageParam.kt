/*
 * Paging parameters for one favorite-songs listing, bound to a session id. Equality and hash use
 * only sid, so pivot, pageSize and hasNext never affect comparison.
 */
package com.lanretix.android.UtaPass.data.repository.favorite

import com.lanretix.android.UtaPass.data.repository.base.page.PageParam

data class FavoriteSongPageParam(
    var sid: String,
    override var pivot: String?,
    override var pageSize: Int,
    override var hasNext: Boolean
) : PageParam<String>(pivot, pageSize, hasNext) {

    fun update(sid: String) {
        this.sid = sid
    }

    /**
     * Two params with the same sid are equal even when their pivots differ, for example page one
     * (pivot null) and a later page.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FavoriteSongPageParam || sid != other.sid){
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return sid.hashCode()
    }

    override fun toString(): String {
        return "FavoriteSongPageParam(sid=$sid, pivot=$pivot, pageSize=$pageSize, hasNext=$hasNext)"
    }

}
