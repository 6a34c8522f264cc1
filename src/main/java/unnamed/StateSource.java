/*
 * Exposes playlist state as a Flow of Playlist values to collect.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlinx.coroutines.flow.Flow;
import com.lanretix.android.UtaPass.data.model.Playlist;

public interface StateSource {
    @NonNull
    Flow<Playlist> observeState();
}
