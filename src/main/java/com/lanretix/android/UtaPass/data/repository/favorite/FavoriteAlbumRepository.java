/*
 * Declares favorite-album access on top of a String-keyed NewRepository: a paged album fetch by
 * policy, country and page size, like and unlike calls that return a boolean and may throw
 * APIException, clearing, and a hasNext check for further pages.
 */
package com.lanretix.android.UtaPass.data.repository.favorite;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.StreamAlbum;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FavoriteAlbumRepository extends NewRepository<String> {

    /**
     * Unlike the like and unlike calls, this fetch declares no checked exception.
     */
    @NotNull
    List<StreamAlbum> getFavoriteAlbums(int policy, @NotNull String countryCode, int pageSize);

    boolean likeAlbum(@NotNull String albumId, @NotNull String countryCode) throws APIException;

    boolean unlikeAlbum(@NotNull String albumId, @NotNull String countryCode) throws APIException;

    void clear();

    boolean hasNext();
}
