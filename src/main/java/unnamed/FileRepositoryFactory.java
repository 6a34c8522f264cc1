/*
 * Builds a LocalFileStore over the given context and file and returns it as a TransactionalSource;
 * a null argument fails the Kotlin parameter checks before construction.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FileRepositoryFactory {
    @NotNull
    public static final TransactionalSource create(@NotNull KeyedContext context, @NotNull File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        return new LocalFileStore(context, file);
    }
}
