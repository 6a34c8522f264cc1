/*
 * Pairs a list of TrackInfo with a mutable tooltip flag.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamDetailSongList(val streamAudio: List<TrackInfo>,
                                var isShowFavoriteMixTooltip: Boolean)
