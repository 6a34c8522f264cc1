/*
 * Turns a favorite-albums response into an android.util.Pair. The first item is a Page of
 * StreamAlbum and the second is the next-page cursor, which the caller can use to request more.
 */
package com.lanretix.android.UtaPass.data.mapper

import android.util.Pair

import com.lanretix.android.UtaPass.data.api.entity.entrance.AlbumBean
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteAlbumsEntity
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import com.lanretix.android.UtaPass.data.model.StreamAlbumArtistInfo
import com.lanretix.android.UtaPass.data.model.StreamAlbumUrlInfo
import com.lanretix.android.UtaPass.data.repository.base.page.Page

class FavoriteAlbumsMapper {

    /**
     * coverInfo and artist are dereferenced directly. Only their url and urlTemplate fall back to
     * "". The artist's URL info is built from the album's coverInfo.
     */
    private fun AlbumBean.toAlbumInfo(): StreamAlbum {
        return StreamAlbum(
            id,
            name,
            isLike,
            likeCount,
            StreamAlbumUrlInfo(coverInfo.url.orEmpty(), coverInfo.urlTemplate.orEmpty()),
            StreamAlbumArtistInfo(
                artist.id,
                artist.name,
                StreamAlbumUrlInfo(coverInfo.url.orEmpty(), coverInfo.urlTemplate.orEmpty())
            )
        )
    }

    /**
     * A null data or albums field gives an empty Page, and a null data or page gives a null
     * cursor. For example, three album beans become a Page of three StreamAlbums in the same
     * order.
     */
    fun toPageParams(favoriteAlbumsEntity: FavoriteAlbumsEntity): Pair<Page<StreamAlbum>, String?> {
        return Pair(Page(favoriteAlbumsEntity.data?.albums?.map {
            it.toAlbumInfo()
        }?.toMutableList() ?: mutableListOf()), favoriteAlbumsEntity.data?.page?.nextCursor)
    }
}
