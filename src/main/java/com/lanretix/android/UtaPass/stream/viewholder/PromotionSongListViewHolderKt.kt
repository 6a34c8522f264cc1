/*
 * Sets the row count of the horizontal promotion song grid, which is also passed to its snap
 * helper.
 */
package com.lanretix.android.UtaPass.stream.viewholder

const val PROMOTION_SONG_LIST_SPAN_COUNT = 3
