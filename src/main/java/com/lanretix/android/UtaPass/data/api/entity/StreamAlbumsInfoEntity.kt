/*
 * Gson maps this response to a nullable data object whose albums list reuses
 * StreamAlbumPageEntity's album bean type.
 */
package com.lanretix.android.UtaPass.data.api.entity

import com.google.gson.annotations.SerializedName

data class StreamAlbumsInfoEntity(
    @SerializedName("data") var data: DataBean?
){
    data class DataBean(
        @SerializedName("albums") var streamAlbumsBean : List<StreamAlbumPageEntity.DataBean.StreamAlbumBean>
    )
}
