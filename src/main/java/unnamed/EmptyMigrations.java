/*
 * A stateless singleton function from Context to an empty migration list. createDataStore$default
 * uses it when the caller leaves migrations at their default.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class EmptyMigrations extends Lambda<List<? extends AsyncRepository<Object>>> implements Function1<Context, List<? extends AsyncRepository<Object>>> {
    public static final EmptyMigrations INSTANCE = new EmptyMigrations();

    public EmptyMigrations() {
        // The 1 is the Kotlin Lambda arity, matching the single Context argument of invoke.
        super(1);
    }

    @Override
    @NotNull
    public final List<AsyncRepository<Object>> invoke(@NotNull Context it) {
        // A null context is rejected, even though the result never depends on it.
        Intrinsics.checkNotNullParameter(it, "");
        return CollectionsKt.emptyList();
    }
}
