/*
 * Converts favorite-playlist and favorite-song response entities into paged model data, using
 * ChannelMapper for playlists and StreamAudioMapper for songs, both supplied at construction. The
 * playlist path accepts missing data and returns empty channels with a null cursor, while the song
 * path reads every level directly.
 */
package com.lanretix.android.UtaPass.data.mapper;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoritePlaylistListEntity;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FavoriteSongListEntity;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.stream.FavoriteDetail;
import com.lanretix.android.UtaPass.data.repository.base.page.Page;

import java.util.Collections;

public class FavoriteMapper {
    private ChannelMapper channelMapper;
    private StreamAudioMapper streamAudioMapper;

    public FavoriteMapper(ChannelMapper channelMapper, StreamAudioMapper streamAudioMapper) {
        this.channelMapper = channelMapper;
        this.streamAudioMapper = streamAudioMapper;
    }

    @NonNull
    public FavoriteDetail toFavoriteDetail(@Nullable FavoritePlaylistListEntity favoriteEntity) {
        FavoriteDetail favoriteDetail = new FavoriteDetail();

        // When the entity or its data is missing, the result has an immutable empty channel list
        // and a null cursor.
        if (favoriteEntity == null || favoriteEntity.getData() == null) {
            favoriteDetail.channels = Collections.emptyList();
            favoriteDetail.nextCursor = null;
            return favoriteDetail;
        }

        if (favoriteEntity.getData().getPlaylists() == null || favoriteEntity.getData().getPlaylists().isEmpty()) {
            favoriteDetail.channels = Collections.emptyList();
        } else {
            favoriteDetail.channels = channelMapper.toChannelsFromBeans(favoriteEntity.getData().getPlaylists());
        }

        // The cursor is read even when the playlist list is empty; a null page gives a null
        // cursor.
        favoriteDetail.nextCursor = favoriteEntity.getData().getPage() != null ? favoriteEntity.getData().getPage().getNextCursor() : null;

        return favoriteDetail;
    }

    /**
     * Reads the data, the songs and the page without null checks, so the entity, its data and its
     * page must all be present. The pair holds the mapped songs wrapped in a Page and the next
     * cursor as its second element.
     */
    public Pair<Page<StreamAudio>, String> toPageParams(FavoriteSongListEntity entity) {
        Page<StreamAudio> page = new Page<>(streamAudioMapper.toFavoriteStreamAudios(entity.getData().getSongs()));
        return new Pair<>(page, entity.getData().getPage().getNextCursor());
    }
}
