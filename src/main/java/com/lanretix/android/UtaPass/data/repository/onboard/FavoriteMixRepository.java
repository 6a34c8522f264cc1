/*
 * Declares a lookup of favorite mix playlists for a sid that returns a non-null list and may throw
 * APIException.
 */
package com.lanretix.android.UtaPass.data.repository.onboard;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixPlaylist;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FavoriteMixRepository {

    @NotNull
    List<FavoriteMixPlaylist> getFavoriteMixPlaylists(@NotNull String sid) throws APIException;

}
