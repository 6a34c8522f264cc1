/*
 * Repository contract that fetches stream song info for a non-null session id and token, returning
 * a non-null result or throwing APIException.
 */
package com.lanretix.android.UtaPass.data.repository.songinfo;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import org.jetbrains.annotations.NotNull;

public interface SongInfoRepository extends NewRepository<StreamSongInfo> {
    @NotNull
    StreamSongInfo getStreamSongInfo(@NotNull String sessionId,
                                     @NotNull String wmccToken) throws APIException;
}
