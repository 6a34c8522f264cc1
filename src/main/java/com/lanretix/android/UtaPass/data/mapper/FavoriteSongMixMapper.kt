/*
 * Maps a favorite song-mix response into FavoriteSongMixInfo and delegates both song lists to the
 * injected StreamAudioMapper.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.FavoriteSongMixEntity
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixInfo

class FavoriteSongMixMapper(private val streamAudioMapper: StreamAudioMapper) {
    /**
     * Only the entity itself is null-checked; data and its fields are read directly.
     */
    fun toFavoriteSongMixInfo(entity: FavoriteSongMixEntity?): FavoriteSongMixInfo {
        return if (entity != null) {
            // The first-priority and second-priority song lists are mapped separately and kept in
            // that positional order.
            FavoriteSongMixInfo(
                entity.data.title,
                entity.data.licenseType,
                entity.data.artistTags,
                entity.data.songlistId,
                streamAudioMapper.toFavoriteMixStreamAudios(entity.data.firstPrioritySongList),
                streamAudioMapper.toFavoriteMixStreamAudios(entity.data.secondPrioritySongList)
            )
        } else {
            // A null entity yields a placeholder with empty strings and empty lists, so callers
            // never receive null.
            FavoriteSongMixInfo("", "", emptyList(), "", mutableListOf(), mutableListOf())
        }
    }
}
