/*
 * Search history entry whose id defaults to the title's hash code.
 */
package com.lanretix.android.UtaPass.data.model

data class SearchHistory(val title: String = "",  val id: Int = title.hashCode()) {
    companion object {
        const val ID_ALL = 0
    }
}
