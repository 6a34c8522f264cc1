package unnamed;

public final class FilePathsKt {
    /**
     * Creates a new {@link FilePath} for the given file path.
     */
    @NotNullValue
    @Experimental2(Experimental2.Scope.LIBRARY_GROUP)
    public static final FilePath create(@NotNullValue String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");

        // Only null is rejected. Any other string, including an empty one, goes to FilePathImpl
        // unchanged.
        return new FilePathImpl(filePath);
    }
}
