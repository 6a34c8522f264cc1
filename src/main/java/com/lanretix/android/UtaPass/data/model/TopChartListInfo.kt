/*
 * Immutable chart list record with ranked items; folder defaults to null when not given.
 */
package com.lanretix.android.UtaPass.data.model

data class TopChartListInfo (val id:Int,
                             val title:String,
                             val type:String,
                             val listItems:List<RankChannel>,
                             val moduleName:String,
                             val folder:Folder? = null)
