/*
 * Wraps a list of Notice items in a mutable property, filled from the constructor argument during
 * init.
 */
package com.lanretix.android.UtaPass.data.model

class NoticeList(listItems: List<Notice>) {
    var listItems: List<Notice> = emptyList()

    init {
        this.listItems = listItems
    }
}
