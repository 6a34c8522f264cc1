/*
 * Builds ReactiveDataFlow instances from either a file-producing action or a Storage. Overloads
 * let the caller leave out the corruption handler, the migrations or the coroutine scope. The file
 * overloads wrap the action in a FileStorage and end in createFromStorageWithScope, the only place
 * a flow is constructed. The two $default helpers read a bit mask to choose which arguments to
 * replace with defaults.
 */
package unnamed;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataStoreFactory {
    @NotNull
    public static final DataStoreFactory INSTANCE = new DataStoreFactory();

    // Fills in the arguments whose bits are set in the mask with their defaults.
    public static ReactiveDataFlow createFromFileDefaults$default(DataStoreFactory factory, Serializer serializer, CorruptionHandlerCallback corruptionHandlerCallback,
            List list, ScopeProvider scopeProvider, Action action, int mask, Object marker) {
        // Bit 2 gives a null handler, bit 4 an empty migration list, and bit 8 a fresh scope on
        // the IO dispatcher with a supervisor job. The serializer and file action always pass
        // through. For example, mask 12 sets bits 4 and 8, so it keeps the caller's handler and
        // defaults the migrations and scope.
        return factory.createFromFileWithScope(serializer, (mask & 2) != 0 ? null : corruptionHandlerCallback, (mask & 4) != 0 ? EmptyListFactory.emptyList() : list,
                (mask & 8) != 0 ? ScopeFactory.create(DefaultDispatchers.io().plus(JobFactory.newSupervisorJob(null, 1, null))) : scopeProvider, action);
    }

    // Fills in the arguments whose bits are set in the mask with their defaults.
    public static ReactiveDataFlow createFromStorageDefaults$default(DataStoreFactory factory, Storage storage, CorruptionHandlerCallback corruptionHandlerCallback,
            List list, ScopeProvider scopeProvider, int mask, Object marker) {
        // Same mask scheme as the file helper, except that the default scope uses
        // StorageDispatchers.io. The storage argument is never replaced.
        return factory.createFromStorageWithScope(storage, (mask & 2) != 0 ? null : corruptionHandlerCallback, (mask & 4) != 0 ? EmptyListFactory.emptyList() : list,
                (mask & 8) != 0 ? ScopeFactory.create(StorageDispatchers.io().plus(JobFactory.newSupervisorJob(null, 1, null))) : scopeProvider);
    }

    @NotNull
    @JvmOverloads
    public final <T> ReactiveDataFlow<T> createFromFile(@NotNull Serializer<T> serializer, @NotNull Action<? extends File> action) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // The names given to checkNotNullParameter, such as produceFile, are the ones reported in
        // the exception when an argument is null.
        Intrinsics.checkNotNullParameter(action, "produceFile");
        // Mask 14 sets bits 2, 4 and 8, so the handler, migrations and scope all take defaults and
        // the nulls passed here are never used.
        return DataStoreFactory.createFromFileDefaults$default(this, serializer, null, null, null, action, 14, null);
    }

    @NotNull
    @JvmOverloads
    public final <T> ReactiveDataFlow<T> createFromFileWithDefault(@NotNull Serializer<T> serializer, @Nullable CorruptionHandlerCallback<T> corruptionHandlerCallback, @NotNull Action<? extends File> action) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(action, "produceFile");
        // Mask 12 keeps the given handler, which may be null, and defaults the migrations and
        // scope.
        return DataStoreFactory.createFromFileDefaults$default(this, serializer, corruptionHandlerCallback, null, null, action, 12, null);
    }

    @NotNull
    @JvmOverloads
    public final <T> ReactiveDataFlow<T> createFromFileWithScope(@NotNull Serializer<T> serializer, @Nullable CorruptionHandlerCallback<T> corruptionHandlerCallback,
            @NotNull List<? extends AsyncRepository<T>> list, @NotNull ScopeProvider scopeProvider, @NotNull Action<? extends File> action) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(list, "migrations");
        Intrinsics.checkNotNullParameter(scopeProvider, "scope");
        Intrinsics.checkNotNullParameter(action, "produceFile");

        // Wrapping the file action in a FileStorage lets the file and storage paths share one
        // construction step.
        return createFromStorageWithScope(new FileStorage<>(serializer, null, action, 2, null), corruptionHandlerCallback, list, scopeProvider);
    }

    @NotNull
    @JvmOverloads
    public final <T> ReactiveDataFlow<T> createFromFileWithMigrations(@NotNull Serializer<T> serializer, @Nullable CorruptionHandlerCallback<T> corruptionHandlerCallback,
            @NotNull List<? extends AsyncRepository<T>> list, @NotNull Action<? extends File> action) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(list, "migrations");
        Intrinsics.checkNotNullParameter(action, "produceFile");
        // Mask 8 defaults only the scope; the handler and migrations pass through unchanged.
        return DataStoreFactory.createFromFileDefaults$default(this, serializer, corruptionHandlerCallback, list, null, action, 8, null);
    }

    @NotNull
    @JvmOverloads
    public final <T> ReactiveDataFlow<T> createFromStorage(@NotNull Storage<T> storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        // Mask 14 again, so all three optional arguments take their defaults.
        return DataStoreFactory.createFromStorageDefaults$default(this, storage, null, null, null, 14, null);
    }

    @NotNull
    @JvmOverloads
    public final <T> ReactiveDataFlow<T> createFromStorageWithDefault(@NotNull Storage<T> storage, @Nullable CorruptionHandlerCallback<T> corruptionHandlerCallback) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        // Mask 12 keeps the handler and defaults the migrations and scope.
        return DataStoreFactory.createFromStorageDefaults$default(this, storage, corruptionHandlerCallback, null, null, 12, null);
    }

    @NotNull
    @JvmOverloads
    public final <T> ReactiveDataFlow<T> createFromStorageWithMigrations(@NotNull Storage<T> storage, @Nullable CorruptionHandlerCallback<T> corruptionHandlerCallback, @NotNull List<? extends AsyncRepository<T>> list) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(list, "migrations");
        // Mask 8 defaults only the scope.
        return DataStoreFactory.createFromStorageDefaults$default(this, storage, corruptionHandlerCallback, list, null, 8, null);
    }

    @NotNull
    @JvmOverloads
    public final <T> ReactiveDataFlow<T> createFromStorageWithScope(@NotNull Storage<T> storage, @Nullable CorruptionHandlerCallback<T> corruptionHandlerCallback,
            @NotNull List<? extends AsyncRepository<T>> list, @NotNull ScopeProvider scopeProvider) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(list, "migrations");
        Intrinsics.checkNotNullParameter(scopeProvider, "scope");
        // A null handler is replaced by a new CorruptionHandler, so the flow always receives a
        // handler.
        DataCorruptionHandler handler = corruptionHandlerCallback == null ? new CorruptionHandler<>() : corruptionHandlerCallback;

        // The migrations pass through MigrationsHelper.toList and ListCopier.copyOf before the
        // flow is built with the storage, handler and scope.
        return new DefaultReactiveDataFlow<>(storage, ListCopier.copyOf(MigrationsHelper.INSTANCE.toList(list)), handler, scopeProvider);
    }
}
