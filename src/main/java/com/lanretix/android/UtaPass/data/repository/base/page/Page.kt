/*
 * Holds a nullable, mutable list of page items and merges, removes or replaces items in it. Each
 * add method ignores null or empty input, and when the list itself is null it adopts a copy of the
 * input instead of inserting.
 */
package com.lanretix.android.UtaPass.data.repository.base.page

import com.lanretix.android.UtaPass.data.repository.base.page.datastore.CachePageDataStore

open class Page<T> @JvmOverloads constructor(var pageItems: MutableList<T>? = ArrayList()) {

    constructor(item: T) : this() {
        pageItems?.add(item)
    }

    /**
     * index must lie in 0..size of the current list, or addAll throws; it is ignored when the list
     * is null.
     */
    fun add(index: Int, list: List<T>?) {
        if (list == null || list.isEmpty()) return
        if (pageItems == null) {
            pageItems = list.toMutableList()
            return
        }
        pageItems!!.addAll(index, list)

    }

    fun add(list: List<T>?) {
        if (list == null || list.isEmpty()) return
        if (pageItems == null) {
            pageItems = list.toMutableList()
            return
        }
        pageItems!!.addAll(list)
    }

    fun add(page: Page<T>?) {
        add(page?.pageItems)
    }

    fun isEmpty(): Boolean {
        return pageItems == null || pageItems!!.isEmpty()
    }

    fun remove(list: List<T>?) {
        if (list == null || list.isEmpty()) return
        // Drops every item equal to any item in list, including duplicates.
        pageItems?.removeAll(list)
    }

    fun removePageByCallback(removePageCallback: CachePageDataStore.RemovePageCallback<T>) {
        pageItems?.removeAll { removePageCallback.isMatch(it) }
    }

    /**
     * Each updated item replaces the first existing item that isSameItem matches; if none matches,
     * indexOfFirst returns -1 and set throws IndexOutOfBoundsException.
     */
    fun update(updatedPageItems: List<T>, isSameItem: (T, T) -> Boolean) {
        updatedPageItems.forEach {
            pageItems?.apply {
                this.apply { set(indexOfFirst { pageItem -> isSameItem(it, pageItem) }, it) }
            }

        }

    }

    fun remove(page: Page<T>?) {
        if (isEmpty() || page == null) return
        remove(page!!.pageItems)
    }
}
