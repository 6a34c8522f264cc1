/*
 * Single-method contract turning an optional TrackInfo request into a Flow of TrackInfo.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.flow.Flow;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public interface ParamRequester {
    @NonNull
    Flow<TrackInfo> request(@Nullable TrackInfo requestParam);
}
