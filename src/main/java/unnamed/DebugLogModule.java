/*
 * Builds the debug-log object graph as static factory methods marked Singleton. A Room database
 * yields its DAO, the DAO backs a local data source, and that source backs the repository. The
 * repository then feeds both the sink and the use case, and the use case also takes the sink. Each
 * method checks its arguments for null before constructing, so a missing dependency fails at once
 * with the parameter's name.
 */
package unnamed;

import android.content.Context;

import com.zalleto.karuta.data.debuglog.database.DebugLogDatabase;
import androidx.annotation.NonNull;
import dagger.Module;
import javax.inject.Singleton;
import kotlin.jvm.JvmSuppressWildcards;
import kotlin.jvm.internal.Intrinsics;
import com.zalleto.karuta.data.debuglog.database.DebugLogDao;

@Module
public final class DebugLogModule {

    @NonNull
    public static final DebugLogModule instance = new DebugLogModule();

    @ProviderMethod
    @Singleton
    @JvmSuppressWildcards
    @NonNull
    public static final DebugLogUseCase provideDebugLogUseCase(@NonNull DebugLogRepositoryContract debugLogRepository, @NonNull DebugLogSink debugLogSink) {
        Intrinsics.checkNotNullParameter(debugLogRepository, "debugLogRepository");
        Intrinsics.checkNotNullParameter(debugLogSink, "debugLogSink");
        // The use case is a DebugLogManager built from exactly the repository and sink instances
        // passed in.
        return new DebugLogManager(debugLogRepository, debugLogSink);
    }

    @ProviderMethod
    @Singleton
    @JvmSuppressWildcards
    @NonNull
    public static final DebugLogDatabase provideDebugLogDatabase(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Room stores the database under this fixed file name, so changing it opens a separate,
        // empty database instead of the existing logs.
        return RoomBuilderHelper.databaseBuilder(context, DebugLogDatabase.class, "utapass_debug_log_db").build();
    }

    @ProviderMethod
    @Singleton
    @JvmSuppressWildcards
    @NonNull
    public static final DebugLogDao provideDebugLogDao(@NonNull DebugLogDatabase debugLogDatabase) {
        Intrinsics.checkNotNullParameter(debugLogDatabase, "debugLogDatabase");
        return debugLogDatabase.getDebugLogDao();
    }

    @ProviderMethod
    @Singleton
    @JvmSuppressWildcards
    @NonNull
    public static final DebugLogSink provideDebugLogSink(@NonNull DebugLogRepositoryContract debugLogRepository) {
        Intrinsics.checkNotNullParameter(debugLogRepository, "debugLogRepository");
        // The sink is constructed from the repository, so the repository has to be provided before
        // the sink.
        return new DebugLogSink(debugLogRepository);
    }

    @ProviderMethod
    @Singleton
    @JvmSuppressWildcards
    @NonNull
    public static final DebugLogRepositoryContract provideDebugLogRepository(@NonNull DebugLogLocalDataSource debugLogLocalDataSource) {
        Intrinsics.checkNotNullParameter(debugLogLocalDataSource, "debugLogLocalDataSource");
        return new DebugLogRepository(debugLogLocalDataSource);
    }

    @ProviderMethod
    @Singleton
    @JvmSuppressWildcards
    @NonNull
    public static final DebugLogLocalDataSource provideDebugLogLocalDataSource(@NonNull DebugLogDao debugLogDao) {
        Intrinsics.checkNotNullParameter(debugLogDao, "debugLogDao");
        return new DebugLogLocalDataSource(debugLogDao);
    }

}
