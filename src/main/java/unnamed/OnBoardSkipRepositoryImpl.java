package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

public final class OnBoardSkipRepositoryImpl implements OnBoardSkipRepository {
    @NonNull
    public final OnBoardArtistSelectTask onBoardSkipServerDataStore;

    public OnBoardSkipRepositoryImpl(@NonNull OnBoardArtistSelectTask onBoardSkipServerDataStore) {
        Intrinsics.p(onBoardSkipServerDataStore, "onBoardSkipServerDataStore");
        this.onBoardSkipServerDataStore = onBoardSkipServerDataStore;
    }

    @Override
    public void deleteSkip(@NonNull String sid) throws APIException {
        Intrinsics.p(sid, "sid");
        // The first argument is always null here; only sid is forwarded to the data store.
        this.onBoardSkipServerDataStore.skip(null, sid);
    }
}
