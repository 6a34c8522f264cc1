/*
 * Holds the corner radius used for each row's album cover.
 */
@file:JvmName("PromotionSongViewHolderKt")

package com.lanretix.android.UtaPass.stream.viewholder

const val COVER_CORNER_RADIUS = 3
