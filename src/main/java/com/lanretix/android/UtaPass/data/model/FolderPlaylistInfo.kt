/*
 * Groups a folder's channel list with its id, label and sort type.
 */
package com.lanretix.android.UtaPass.data.model

data class FolderPlaylistInfo(
    val listItems: List<Channel>,
    val id: Int,
    val label: String,
    val folder: Folder,
    val sortType: Int
)
