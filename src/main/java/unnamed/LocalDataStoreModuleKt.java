/*
 * Dagger module that provides the recently-played local data store, the repository built on it and
 * a refresh flag. The static provider methods forward to one shared Companion, which creates the
 * objects. The repository is built from the event bus and the local store, and it is initialized
 * before it is handed out.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.lanretix.android.UtaPass.data.mapper.RecentlyPlayInfoMapper;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepositoryImpl;

@Module
public final class LocalDataStoreModuleKt {
    @NonNull
    public static final Companion companion = new Companion(null);

    @M94
    @JvmStatic
    @Provides
    @NonNull
    public static final RecentlyPlayInfoLocalDataStore createLocalDataStore(@NonNull DatabaseManager databaseAdapter, @NonNull Context context,
                                                                            @NonNull LoginRepository loginRepository) {
        return companion.createLocalDataStore(databaseAdapter, context, loginRepository);
    }

    @M94
    @JvmStatic
    @Provides
    @NonNull
    public static final TrackCacheDao createRecentlyPlayInfoRepository(@NonNull EventBus eventBus,
                                                                       @NonNull RecentlyPlayInfoLocalDataStore localDataStore) {
        return companion.createRecentlyPlayInfoRepository(eventBus, localDataStore);
    }

    @Module
    public static final class Companion {
        /**
         * The marker argument is ignored; construction is the same as with the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker2) {
            this();
        }

        @fa2(LocalDataStoreModuleKt.class)
        @Provides
        public final boolean refreshRecentlyPlayInfo(@NonNull TrackCacheDao recentlyPlayInfoRepository) {
            // Any Exception from refresh is caught and reported as false, so a failed refresh
            // never propagates to whoever requests this value.
            try {
                recentlyPlayInfoRepository.refresh();
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @M94
        @JvmStatic
        @Provides
        @NonNull
        public final RecentlyPlayInfoLocalDataStore createLocalDataStore(@NonNull DatabaseManager databaseAdapter, @NonNull Context context,
                                                                         @NonNull LoginRepository loginRepository) {
            // Each store gets a new RecentlyPlayInfoMapper of its own.
            return new RecentlyPlayInfoLocalDataStore(databaseAdapter, new RecentlyPlayInfoMapper(), context, loginRepository);
        }

        @M94
        @JvmStatic
        @Provides
        @NonNull
        public final TrackCacheDao createRecentlyPlayInfoRepository(@NonNull EventBus eventBus,
                                                                    @NonNull RecentlyPlayInfoLocalDataStore localDataStore) {
            RecentlyPlayInfoRepositoryImpl repository = new RecentlyPlayInfoRepositoryImpl(eventBus, localDataStore);
            // initialize runs before the repository is returned, so every consumer receives an
            // instance that is already initialized.
            repository.initialize();
            return repository;
        }

        public Companion() {
        }
    }
}
