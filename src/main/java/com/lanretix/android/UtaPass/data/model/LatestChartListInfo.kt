/*
 * Pairs an editable list of latest channels with an id and module name.
 */
package com.lanretix.android.UtaPass.data.model

data class LatestChartListInfo(
    val listItems: MutableList<LatestChannel>,
    val id: Int,
    val moduleName: String
)
