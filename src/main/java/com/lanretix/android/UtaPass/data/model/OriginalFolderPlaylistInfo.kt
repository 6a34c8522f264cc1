/*
 * Data class grouping a folder's original channels with its id, label, folder and sort type.
 */
package com.lanretix.android.UtaPass.data.model

data class OriginalFolderPlaylistInfo(
    val listItems: List<OriginalFolderChannel>,
    val id: Int,
    val label: String,
    val folder: Folder,
    val sortType: Int
)
