/*
 * Holds the query for loading one folder page: sid, folder id, tag filters and sort order, plus
 * the inherited paging fields pivot, pageSize and hasNext. Every property is a var, so one
 * instance can be reused across requests. update swaps in a new query while keeping the paging
 * state. isSameArgument tells whether two params ask for the same query, whatever page each has
 * reached.
 */
package com.lanretix.android.UtaPass.data.repository.folder

import unnamed.Tag
import com.lanretix.android.UtaPass.data.repository.base.page.PageParam

data class FolderPageParam(var sid: String, var folderId: String,
                           var filters: List<Tag>, var sortBy: Int,
                           override var pivot: String?,
                           override var pageSize: Int,
                           override var hasNext: Boolean
) : PageParam<String>(pivot, pageSize, hasNext) {
    /**
     * Takes the same values with the paging arguments first, and only reorders them into the
     * primary constructor.
     */
    constructor(pivot: String?, pageSize: Int, hasNext: Boolean,
                sid: String, folderId: String, filters: List<Tag>, sortBy: Int) :
            this(sid, folderId, filters, sortBy, pivot, pageSize, hasNext)

    /**
     * Copy constructor; the copy shares the same filters list reference rather than copying the
     * list.
     */
    constructor(folderPageParam: FolderPageParam) :
            this(folderPageParam.sid, folderPageParam.folderId, folderPageParam.filters, folderPageParam.sortBy,
                    folderPageParam.pivot, folderPageParam.pageSize, folderPageParam.hasNext)

    // Compares only the query arguments, ignoring paging state
    fun isSameArgument(obj: Any?): Boolean {
        if (obj is FolderPageParam) {
            // Data-class equality also compares the paging fields, so this is only a shortcut;
            // params that differ just in paging fall through to the checks below.
            if (this == obj) {
                return true
            }
            if (sortBy != obj.sortBy) {
                return false
            }
            if (sid != obj.sid) {
                return false
            }
            if (folderId != obj.folderId) {
                return false
            }
            if (filters != obj.filters) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Paging fields are left untouched, so the old pivot and hasNext carry over unless they are
     * reset separately.
     */
    fun update(sid: String, folderId: String, filters: List<Tag>, sortBy: Int) {
        this.sid = sid
        this.folderId = folderId
        this.filters = filters
        this.sortBy = sortBy
    }
}
