/*
 * Repository contract for an artist's songs: info by token and language, and song lists in two
 * orders. It also has like-status updates by song id and a start and stop listening pair, on top
 * of NewRepository typed on the song info.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage;

import com.lanretix.android.UtaPass.data.model.StreamArtistSongInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StreamArtistSongRepository extends NewRepository<StreamArtistSongInfo> {

    @NotNull
    StreamArtistSongInfo getStreamArtistSongInfo(
            @NotNull String token,
            @NotNull String language
    );

    /**
     * Both list methods take the same arguments and differ only in order: by popularity here and
     * by new release below.
     */
    @NotNull
    List<StreamAudio> getSongsOrderByPopularity(
            @NotNull String token,
            @NotNull String language
    );

    @NotNull
    List<StreamAudio> getSongsOrderByNewReleased(
            @NotNull String token,
            @NotNull String language
    );

    void updateLikeStatus(
            @NotNull String songId,
            boolean isLiked
    );

    /**
     * Declared as a start and stop pair with no arguments; no call order is enforced here.
     */
    void startListenData();
    void stopListenData();

}
