/*
 * Contract for track storage. Adding, removing, rating and deleting return success as a boolean
 * right away, while summary, detail, membership and position come back as Kotlin Flows. Every
 * argument may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.flow.Flow;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public interface TrackStore {
    boolean addTrack(@Nullable Playlist playlist, @Nullable TrackInfo track);

    boolean removeTrack(@Nullable Playlist playlist, @Nullable TrackInfo track);

    boolean setRating(@Nullable TrackInfo track, int newRating);

    boolean delete(@Nullable TrackInfo track);

    @NonNull
    Flow<KotlinUnit> fetchSummary();

    @NonNull
    Flow<TrackInfo> fetchDetail(@Nullable TrackInfo track);

    @NonNull
    Flow<Boolean> containsTrack(@Nullable Playlist playlist, @Nullable TrackInfo track);

    @NonNull
    Flow<Long> getPosition(@Nullable TrackInfo track, long select);
}
