package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A contract for loading playlist data.
 */
public interface PlaylistLoader {

    /**
     * Loads a playlist by its ID.
     */
    @Nullable
    FavoriteSongMixInfo loadPlaylist(@NotNull String playlistId,
                                     @NotNull RefreshPolicy refreshPolicy) throws APIException;

    /**
     * Releases what this loader holds. Unlike loadPlaylist, it declares no APIException.
     */
    void release();
}
