/*
 * Carries paging state: the pivot that locates the next page, the page size, and whether more
 * pages exist.
 */
package com.lanretix.android.UtaPass.data.repository.base.page

open class PageParam<P>(open var pivot: P?,
                        open var pageSize: Int,
                        open var hasNext: Boolean) {

    constructor(pageParam: PageParam<P>) : this(pageParam.pivot, pageParam.pageSize, pageParam.hasNext)

}
