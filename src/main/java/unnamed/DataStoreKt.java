/*
 * Builds a data-store transformer from a file name, serializer, optional corruption handler,
 * migration producer and coroutine scope. The serializer is wrapped in a SerializerAdapter before
 * being handed to DataStoreDelegate2. The $default variant follows Kotlin's default-argument
 * convention: bits in i mark which trailing arguments to replace. It then forwards to
 * createDataStore.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.annotations.NotNull;

public final class DataStoreKt {
    @NotNull
    public static final <T>
    Transformer<Context, ReactiveDataFlow<T>> createDataStore(
        @NotNull String fileName, @NotNull Serializer<T> serializer,
        @Nullable CorruptionHandler<T> corruptionHandler, @NotNull ActionFunction<? super Context, ? extends List<? extends AsyncRepository<T>>>
            produceMigrations, @NotNull ScopeProvider scope) {
        // Each check throws with the parameter's name if it is null. corruptionHandler is left
        // unchecked because it may be null.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return (new DataStoreDelegate2<T>(fileName, new SerializerAdapter<T>(serializer), corruptionHandler, produceMigrations, scope));
    }

    public static Transformer createDataStore$default(String fileName, Serializer serializer, CorruptionHandler corruptionHandler, ActionFunction produceMigrations, ScopeProvider scope, int i, Object object) {
        // Bit 4 is the third parameter. For example, i = 12 sets bits 4 and 8, so the handler
        // becomes null and migrations become EmptyMigrations, while the caller's scope is kept.
        if ((i & 4) != 0) {
            corruptionHandler = null;
        }
        if ((i & 8) != 0) {
            produceMigrations = EmptyMigrations.INSTANCE;
        }
        if ((i & 16) != 0) {
            // A SupervisorJob keeps one failing child coroutine from cancelling the whole scope.
            // The scope runs on the Default dispatcher.
            scope = CoroutineScopesKt.createScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob$default(null, 1, null)));
        }
        return DataStoreKt.createDataStore(fileName, serializer, corruptionHandler, produceMigrations, scope);
    }
}
