package com.lanretix.android.UtaPass.data.model.podcast

/**
 * What a podcast category section shows: its name and category, and a page of items with a flag
 * for more.
 */
interface PodcastBaseCategoryInfo {
    var name: String?
    var category: String?
    var categoryName: String?
    var items: List<Any>?
    var hasMore: Boolean
}
