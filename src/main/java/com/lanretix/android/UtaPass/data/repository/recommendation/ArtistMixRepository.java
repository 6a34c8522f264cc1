/*
 * Returns artist mix playlists as a list of Channel for a session id, which may be null. The call
 * may throw APIException, and reset clears whatever state the repository holds.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ArtistMixRepository {

    @NotNull
    List<Channel> getArtistMixPlaylists(@Nullable String sessionId) throws APIException;

    void reset();
}
