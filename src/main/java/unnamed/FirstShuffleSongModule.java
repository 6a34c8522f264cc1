/*
 * Dagger module wiring the first-shuffle-song data path: a DatabaseAdapter becomes a
 * FirstShuffleSongLocalDataStoreImpl, which is then wrapped in a FirstShuffleSongStore exposed as
 * the repository. Dagger resolves the data store before the repository, because the second
 * provider takes the first one's result as its parameter.
 */
package unnamed;

import androidx.annotation.NonNull;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.JvmSuppressWildcards;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongLocalDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongRepository;

@Module
public final class FirstShuffleSongModule {

    @NonNull
    public static final FirstShuffleSongModule INSTANCE = new FirstShuffleSongModule();

    @Provides
    @JvmStatic
    @JvmSuppressWildcards
    @NonNull
    public static final FirstShuffleSongLocalDataStore provideFirstShuffleSongDataStore(@NonNull DatabaseAdapter databaseAdapter) {
        // checkNotNullParameter throws NullPointerException naming the parameter when the argument
        // is null, before anything is built.
        Intrinsics.checkNotNullParameter(databaseAdapter, "databaseAdapter");
        return new FirstShuffleSongLocalDataStoreImpl(databaseAdapter);
    }

    @Provides
    @JvmStatic
    @JvmSuppressWildcards
    @NonNull
    public static final FirstShuffleSongRepository provideShuffleSongRepository(@NonNull FirstShuffleSongLocalDataStore firstShuffleSongLocalDataStore) {
        Intrinsics.checkNotNullParameter(firstShuffleSongLocalDataStore, "firstShuffleSongLocalDataStore");
        return new FirstShuffleSongStore(firstShuffleSongLocalDataStore);
    }
}
