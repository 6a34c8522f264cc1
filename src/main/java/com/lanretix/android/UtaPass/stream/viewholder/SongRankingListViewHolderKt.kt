/*
 * Defines the row count shared by the ranking grid and snap helper.
 */
@file:JvmName("SongRankingListViewHolderKt")

package com.lanretix.android.UtaPass.stream.viewholder

const val TOP_RANKING_SONG_LIST_SPAN_COUNT = 3
