/*
 * Mix data whose properties are all private, so other code sees them only through toString and
 * equality.
 */
package com.lanretix.android.UtaPass.data.model

data class FavoriteMixInfo(
    private val id: String,
    private val type: String,
    private val title: String,
    private val content: String,
    private val coverUrl: String,
    private val isLike: Boolean,
    private val likeCount: Int
)
