/*
 * Mutable article record whose text fields all default to empty strings.
 */
package com.lanretix.android.UtaPass.data.model.stream

data class ArticleInfo(
    var id: String = "",
    var title: String = "",
    var coverURL: String = "",
    var link: String = "",
    var publishedDate: String = ""
)
