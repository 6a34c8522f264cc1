/*
 * Pairs a section title with the articles listed under it.
 */
package com.lanretix.android.UtaPass.data.model.stream

data class ArticleListInfo(
    val title: String,
    val listItems: List<ArticleInfo>
)
