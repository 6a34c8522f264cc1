/*
 * Gson maps a response's "data" object to a list of playlist beans plus paging info, reusing the
 * page type nested in FolderEntity.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderEntity

/**
 * Response holding a page of playlists
 */
data class MyPlaylistListEntity(
        @SerializedName("data")
        val dataBean: DataBean
){

    /**
     * Holds the "playlists" array and "page" object.
     */
    data class DataBean(
            /**
             * List of playlist data
             */
            @SerializedName("playlists")
            val playlistBeans: List<MyPlaylistBean>,
            /**
             * Paging info
             */
            @SerializedName("page")
            val page: FolderEntity.DataBean.PageBean
    )
}
