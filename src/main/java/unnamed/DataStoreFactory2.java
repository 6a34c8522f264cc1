/*
 * Builds c60 data stores as i60 instances, either from a serializer and a file supplier (wrapped
 * in bH0 with a DataStoreFileMapper) or from an lB3 storage given directly. The shorter overloads
 * forward to the static WithDefaults helpers with a bitmask. In that mask, bit 2 makes the handler
 * null, bit 4 replaces the migrations with WO.H(), and bit 8 replaces the scope with a new one
 * built on Dispatchers.getIO(). A null handler then becomes an Rl2. INSTANCE is the shared
 * singleton.
 */
package unnamed;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataStoreFactory2 {

    @NotNull
    public static final DataStoreFactory2 INSTANCE = new DataStoreFactory2();

    // Substitutes defaults for the arguments whose bits are set in mask.
    public static c60 createDataStoreFullWithDefaults(DataStoreFactory2 factory, Nk3 serializer, G23 handler, List migrations,
            DY scope, Function0 produceFile, int mask, Object marker) {
        // Bit 1 is never tested and the serializer is never replaced; marker is ignored. For
        // example, mask 12 (4|8) keeps the caller's handler but defaults the migrations and the
        // scope.
        return factory.createDataStoreFull(serializer, (mask & 2) != 0 ? null : handler, (mask & 4) != 0 ? WO.H() : migrations,
                (mask & 8) != 0 ? EY.a(Dispatchers.getIO().f0(lK3.c(null, 1, null))) : scope, produceFile);
    }

    // Substitutes defaults for the arguments whose bits are set in mask.
    public static c60 createFromStorageFullWithDefaults(DataStoreFactory2 factory, lB3 storage, G23 handler, List migrations,
            DY scope, int mask, Object marker) {
        // This is the same bit scheme as above with storage in place of serializer and file
        // supplier. marker is ignored.
        return factory.createFromStorageFull(storage, (mask & 2) != 0 ? null : handler, (mask & 4) != 0 ? WO.H() : migrations,
                (mask & 8) != 0 ? EY.a(Dispatchers.getIO().f0(lK3.c(null, 1, null))) : scope);
    }

    @NotNull
    @Kn1
    public final <T> c60<T> createDataStore(
            @NotNull Nk3<T> serializer,
            @NotNull Function0<? extends File> produceFile) {
        // Mask 14 is 2|4|8, so all three null arguments are replaced by defaults.
        return createDataStoreFullWithDefaults(
                this,
                serializer,
                null,
                null,
                null,
                produceFile,
                14,
                null
        );
    }

    @NotNull
    @Kn1
    public final <T> c60<T> createDataStoreWithHandler(
            @NotNull Nk3<T> serializer,
            @Nullable G23<T> handler,
            @NotNull Function0<? extends File> produceFile) {
        // Mask 12 leaves bit 2 clear, so the given handler is kept, even if it is null.
        return createDataStoreFullWithDefaults(
                this,
                serializer,
                handler,
                null,
                null,
                produceFile,
                12,
                null
        );
    }

    @NotNull
    @Kn1
    public final <T> c60<T> createDataStoreFull(
            @NotNull Nk3<T> serializer,
            @Nullable G23<T> handler,
            @NotNull List<? extends M50<T>> migrations,
            @NotNull DY scope,
            @NotNull Function0<? extends File> produceFile) {
        // The same scope is given both to the file mapper and to i60. The migrations are passed
        // through N50.a_6.b and then VO.k before use.
        return new i60<>(
                new bH0(
                        serializer,
                        new DataStoreFileMapper(scope),
                        produceFile
                ),
                VO.k(N50.a_6.b(migrations)),
                handler != null ? handler : new Rl2(),
                scope);
    }

    @NotNull
    @Kn1
    public final <T> c60<T> createDataStoreWithMigrations(
            @NotNull Nk3<T> serializer,
            @Nullable G23<T> handler,
            @NotNull List<? extends M50<T>> migrations,
            @NotNull Function0<? extends File> produceFile) {
        // Mask 8 defaults only the scope; handler and migrations pass through unchanged.
        return createDataStoreFullWithDefaults(
                this,
                serializer,
                handler,
                migrations,
                null,
                produceFile,
                8,
                null
        );
    }

    @NotNull
    @Kn1
    public final <T> c60<T> createFromStorage(@NotNull lB3<T> storage) {
        // Mask 14 defaults the handler, the migrations and the scope.
        return createFromStorageFullWithDefaults(this, storage, null, null, null, 14, null);
    }

    @NotNull
    @Kn1
    public final <T> c60<T> createFromStorageWithHandler(@NotNull lB3<T> storage, @Nullable G23<T> handler) {
        return createFromStorageFullWithDefaults(this, storage, handler, null, null, 12, null);
    }

    @NotNull
    @Kn1
    public final <T> c60<T> createFromStorageWithMigrations(
            @NotNull lB3<T> storage,
            @Nullable G23<T> handler,
            @NotNull List<? extends M50<T>> migrations) {
        // Mask 8 keeps the handler and migrations and builds an IO-dispatcher scope.
        return createFromStorageFullWithDefaults(this, storage, handler, migrations, null, 8, null);
    }

    @NotNull
    @Kn1
    public final <T> c60<T> createFromStorageFull(
            @NotNull lB3<T> storage,
            @Nullable G23<T> handler,
            @NotNull List<? extends M50<T>> migrations,
            @NotNull DY scope) {
        // This matches createDataStoreFull except that the caller supplies storage, so no bH0 or
        // file mapper is built.
        return new i60<>(
                storage,
                VO.k(N50.a_6.b(migrations)),
                handler != null ? handler : new Rl2(),
                scope);

    }


}
