/*
 * Declares a single blocking fetch that returns standard playlists for a category and may throw
 * APIException.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import androidx.annotation.NonNull;

public interface ApiService5 {

    @NonNull
    List<StandardPlaylist> fetchItems(@NonNull String category) throws APIException;
}
