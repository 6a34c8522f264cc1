/*
 * Implements OnBoardSkipRepository's skip deletion by delegating to the OnBoardArtistSelectTask
 * given at construction, which must be non-null.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSkipRepository;

public final class OnBoardSkipRepositoryImpl implements OnBoardSkipRepository {
    @NonNull
    public final OnBoardArtistSelectTask onBoardSkipServerDataStore;

    public OnBoardSkipRepositoryImpl(@NonNull OnBoardArtistSelectTask onBoardSkipServerDataStore) {
        Intrinsics.checkNotNullParameter(onBoardSkipServerDataStore, "onBoardSkipServerDataStore");
        this.onBoardSkipServerDataStore = onBoardSkipServerDataStore;
    }

    @Override
    public void deleteSkip(@NonNull String sid) throws APIException {
        Intrinsics.checkNotNullParameter(sid, "sid");
        this.onBoardSkipServerDataStore.addData(null, sid);
    }
}
