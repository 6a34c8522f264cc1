/*
 * Immutable pairing of a search category with its integer rank.
 */
package com.lanretix.android.UtaPass.data.model

data class AmplitudeSearchCategoryContent(
    val searchCategory: AmplitudeSearchCategory,
    val categoryRank: Int
)
