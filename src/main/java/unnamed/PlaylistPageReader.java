/*
 * Contract for a String-keyed repository that loads a playlist's albums page by page, reports
 * whether more pages remain, resets with clear, and adds or removes tracks, where those two calls
 * may throw APIException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.Album;

public interface PlaylistPageReader extends DataRepository<String> {

    void clear();

    @NotNull
    List<Album> loadPage(int pageIndex, @NotNull String playlistId, int pageSize);

    boolean hasNext();

    boolean addToPlaylist(@NotNull String trackId, @NotNull String playlistId) throws APIException;

    /**
     * The argument order is playlistId then trackId, the reverse of addToPlaylist.
     */
    boolean removeFromPlaylist(@NotNull String playlistId, @NotNull String trackId) throws APIException;
}
