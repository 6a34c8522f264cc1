/*
 * Declares one call that returns Artist items for a song id string and a playlist id, or throws
 * APIException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.model.Artist;

public interface SongListApi {
    @NonNull
    List<Artist> fetchSongs(@NonNull String songIds, int playlistId) throws APIException;
}
