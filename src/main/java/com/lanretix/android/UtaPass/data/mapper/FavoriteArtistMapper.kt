/*
 * Turns a favorite-artists response into a Page of StreamArtist paired with the next-page cursor,
 * using android.util.Pair.
 */
package com.lanretix.android.UtaPass.data.mapper

import android.util.Pair

import com.lanretix.android.UtaPass.data.api.entity.entrance.ArtistBean
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteArtistEntity
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.model.StreamArtistAvatar
import com.lanretix.android.UtaPass.data.repository.base.page.Page

class FavoriteArtistMapper {

    /**
     * avatar is dereferenced without a safe call. Only its url and urlTemplate fall back to "".
     */
    private fun ArtistBean.toArtistInfo(): StreamArtist {
        return StreamArtist(
            id,
            name,
            StreamArtistAvatar(avatar.url.orEmpty(), avatar.urlTemplate.orEmpty())
        )
    }

    /**
     * Missing data or artists give an empty mutable Page. The cursor is null when data or page is
     * absent, which lets the caller detect the last page.
     */
    fun toPageParams(favoriteArtistEntity: FavoriteArtistEntity): Pair<Page<StreamArtist>, String?> {
        return Pair(
            Page(favoriteArtistEntity.data?.artists?.map {
                it.toArtistInfo()
            }?.toMutableList() ?: mutableListOf()),
            favoriteArtistEntity.data?.page?.nextCursor
        )
    }
}
