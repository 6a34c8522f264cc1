/*
 * Data class grouping a folder's ranking channels with its id, label, folder, sort type and module
 * name.
 */
package com.lanretix.android.UtaPass.data.model

data class RankingFolderPlaylistInfo(
    val listItems: List<RankingFolderChannel>,
    val id: Int,
    val label: String,
    val folder: Folder,
    val sortType: Int,
    val moduleName: String
)
