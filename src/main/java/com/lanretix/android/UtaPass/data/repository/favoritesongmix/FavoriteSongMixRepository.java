package com.lanretix.android.UtaPass.data.repository.favoritesongmix;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixInfo;
import com.lanretix.android.UtaPass.data.model.FavoriteSongMixRefreshType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides the favorite song mix for a session; reset() returns the container to an empty state.
 */
public interface FavoriteSongMixRepository {

    /**
     * Get FavoriteSongMixInfo
     *
     * @param sid   session id
     * @return FavoriteSongMixInfo
     */
    @Nullable
    FavoriteSongMixInfo getFavoriteSongMixList(@NotNull String sid, @NotNull FavoriteSongMixRefreshType freshType)
            throws APIException;

    /**
     * Reset container to an empty states
     */
    void reset();
}
