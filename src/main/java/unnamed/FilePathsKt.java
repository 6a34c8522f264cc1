package unnamed;

import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FilePathsKt {
    /**
     * Creates a new {@link FilePath} for the given file path.
     */
    @NotNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final FilePath create(@NotNull String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");

        // Only null is rejected. Any other string, including an empty one, goes to FilePathImpl
        // unchanged.
        return new FilePathImpl(filePath);
    }
}
