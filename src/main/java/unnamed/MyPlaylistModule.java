/*
 * A Dagger module that wires the playlist data path. Two providers each build a remote data store
 * over their own MyPlaylistRepository with a fresh ApiRequest. The repository provider combines an
 * injected server store, taken lazily, and a paging source with new in-memory stores and a mapper.
 * A separate instance method calls begin on a stream playlist repository and reports whether it
 * threw.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;
import androidx.annotation.NonNull;
import dagger.Lazy;
import dagger.Module;
import de.greenrobot.event.EventBus;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.JvmSuppressWildcards;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;

@Module
public final class MyPlaylistModule {
    @NonNull
    public static final MyPlaylistModule INSTANCE = new MyPlaylistModule();

    @RuntimeMarker
    @JvmStatic
    @JvmSuppressWildcards
    @NonNull
    public static final SyncApi provideMyPlaylistRepository(@NonNull EventBus eventBus, @NonNull Lazy<MyPlaylistRepository2> myPlaylistServerDataStore, @NonNull MyPlaylistPagingSource myPlaylistSourceDataStore) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(myPlaylistServerDataStore, "myPlaylistServerDataStore");
        Intrinsics.checkNotNullParameter(myPlaylistSourceDataStore, "myPlaylistSourceDataStore");
        // SinglePageStore, ObjectLocalDataStore and the mapper are created new on every call, so
        // separate repositories share none of them.
        MyStreamPlaylistRepositoryImpl repository = new MyStreamPlaylistRepositoryImpl(eventBus, myPlaylistServerDataStore, myPlaylistSourceDataStore, new SinglePageStore<>(), new ObjectLocalDataStore<>(), new MyPlaylistMapper(new SongBeanMapper()));
        // commit is called once here, before any caller sees the repository.
        repository.commit();
        return repository;
    }

    @JvmSuppressWildcards
    @JvmStatic
    @NonNull
    public static final MyPlaylistRepository2 provideMyPlaylistServerDataStore(@NonNull MyPlaylistApi myPlaylistAPI, @NonNull URLQuery urlQuery) {
        Intrinsics.checkNotNullParameter(myPlaylistAPI, "myPlaylistAPI");
        Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
        // Nothing here is shared with provideMyPlaylistSourceDataStore: each provider builds its
        // own MyPlaylistRepository and mapper from the same API and query.
        return new MyPlaylistRepository2(new MyPlaylistRepository(new ApiRequest(), myPlaylistAPI, urlQuery), new MyPlaylistMapper(new SongBeanMapper()));
    }

    @JvmSuppressWildcards
    @JvmStatic
    @NonNull
    public static final MyPlaylistPagingSource provideMyPlaylistSourceDataStore(@NonNull MyPlaylistApi myPlaylistAPI, @NonNull URLQuery urlQuery) {
        Intrinsics.checkNotNullParameter(myPlaylistAPI, "myPlaylistAPI");
        Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");
        return new MyPlaylistPagingSource(new MyPlaylistRepository(new ApiRequest(), myPlaylistAPI, urlQuery), new MyPlaylistMapper(new SongBeanMapper()));
    }

    @ModuleClass(MyPlaylistModule.class)
    @JvmSuppressWildcards
    public final boolean tryRefreshMyStreamPlaylist(@NonNull MyStreamPlaylistRepositoryImpl myStreamPlaylistRepository) {
        Intrinsics.checkNotNullParameter(myStreamPlaylistRepository, "myStreamPlaylistRepository");
        // Any Exception from begin is swallowed and reported as false; it is neither rethrown nor
        // logged.
        try {
            myStreamPlaylistRepository.begin();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
