/*
 * Repository contract for an artist's playlists: info by token and language, and playlist channels
 * by artist id. It also declares like-status updates and a start and stop pair for listening to
 * data.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage;

import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.StreamArtistPlaylistInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StreamArtistPlaylistRepository extends NewRepository<StreamArtistPlaylistInfo> {

    @NotNull
    StreamArtistPlaylistInfo getStreamArtistPlaylistInfo(
            @NotNull String token,
            @NotNull String language
    );

    @NotNull
    List<Channel> getPlaylists(
            @NotNull String token,
            @NotNull String artistId
    );

    /**
     * Takes only a playlist id and a flag, with no token, and returns nothing.
     */
    void updateLikeStatus(
            @NotNull String playlistId,
            boolean isLiked
    );

    /**
     * Declared as a start and stop pair; the interface itself enforces no call order.
     */
    void startListenData();
    void stopListenData();
}
