package unnamed;

import java.io.File;

public final class FileRepositoryFactory {
    @NotNull
    public static final TransactionalSource create(@NotNull KeyedContext context, @NotNull File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        return new LocalFileStore(context, file);
    }
}
