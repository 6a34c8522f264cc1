/*
 * Returns the auto-play playlist for a channel id, a contents id and an int physical id. The call
 * may throw APIException, and reset clears state the repository holds.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.AutoPlayPlaylist;

import org.jetbrains.annotations.NotNull;

public interface AutoPlayRepository {

    @NotNull AutoPlayPlaylist getAutoPlayPlaylist(
            @NotNull String channelId, @NotNull String contentsId, int physicalId
    ) throws APIException;

    void reset();
}
