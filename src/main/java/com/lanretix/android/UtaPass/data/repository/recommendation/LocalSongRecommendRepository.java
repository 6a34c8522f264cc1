/*
 * Returns local-song recommendation playlists for a session id and has onCreate and onDestroy
 * lifecycle hooks. The nested update event carries no data, so only its type signals that
 * something changed.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LocalSongRecommendRepository {

    @NotNull
    List<Channel> getLocalSongRecommendPlaylists(@NotNull String sessionId) throws APIException;

    void onCreate();

    void onDestroy();

    public final class LocalSongRecommendUpdateEvent {
    }
}
