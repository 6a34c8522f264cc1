/*
 * Ranking module holding an id, title, module name and a mutable RankingInfo list.
 */
package com.lanretix.android.UtaPass.data.model

data class SongRankingTop100Info(val id: Int, val title: String, val rankingInfos: MutableList<RankingInfo>, val moduleName: String)
