/*
 * Hot-keyword entry: an Int type tag, with TYPE_TITLE and TYPE_ITEM defined, plus text.
 */
package com.lanretix.android.UtaPass.data.model

data class SearchHotKeywordInfo(val type: Int, val text: String = "") {
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_ITEM = 1
    }
}
