/*
 * Repository contract for an artist's albums, queried by token and language. It extends
 * NewRepository typed on the albums info, so the generic calls share that type.
 */
package com.lanretix.android.UtaPass.data.repository.artistpage;

import com.lanretix.android.UtaPass.data.model.StreamArtistAlbumInfo;
import com.lanretix.android.UtaPass.data.model.StreamArtistAlbumsInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StreamArtistAlbumRepository extends NewRepository<StreamArtistAlbumsInfo> {

    @NotNull
    StreamArtistAlbumsInfo getStreamArtistAlbumsInfo(
            @NotNull String token,
            @NotNull String language
    );

    /**
     * Returns the bare album list with the same arguments, unlike the method above, which returns
     * the wrapping info.
     */
    @NotNull
    List<StreamArtistAlbumInfo> getAlbums(
            @NotNull String token,
            @NotNull String language
    );

}
