package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

/**
 * A contract for loading playlist data.
 */
public interface PlaylistLoader {

    /**
     * Loads a playlist by its ID.
     */
    @jp2
    FavoriteSongMixInfo loadPlaylist(@Gm2 String playlistId,
                                     @Gm2 RefreshPolicy refreshPolicy) throws APIException;

    /**
     * Releases what this loader holds. Unlike loadPlaylist, it declares no APIException.
     */
    void release();
}
