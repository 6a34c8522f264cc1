/*
 * Repository contract for streamed albums: it looks up a batch of albums by id and fetches one
 * album's info under a policy. It also inherits the generic get, add, update, remove and reset
 * operations over a list of album info.
 */
package com.lanretix.android.UtaPass.data.repository.albumpage;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.StreamAlbumInfo;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StreamAlbumRepository extends NewRepository<List<? extends StreamAlbumInfo>> {
    @NotNull
    List<StreamPlaylist> getStreamAlbums(
            @NotNull String token,
            @NotNull List<String> albumIds
    ) throws APIException;

    /**
     * The policy type is nested in StreamAlbumRepositoryImpl, so this interface depends on that
     * implementation class.
     */
    @NotNull
    StreamAlbumInfo getStreamAlbumInfo(
            @NotNull String token,
            @NotNull String albumId,
            @NotNull StreamAlbumRepositoryImpl.Policy policy
    ) throws APIException;
}
