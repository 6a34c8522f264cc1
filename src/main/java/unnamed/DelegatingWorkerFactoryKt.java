package unnamed;

public final class DelegatingWorkerFactoryKt {
    @NotNullValue
    public static final String TAG;

    /**
     * Computed once at class load. The check fails fast if tagWithPrefix returns null.
     */
    static
    {
        String tagWithPrefix = WorkLogger.tagWithPrefix("DelegatingWkrFctry");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"DelegatingWkrFctry\")");
        TAG = tagWithPrefix;
    }

    public static final String getTag()
    {
        return TAG;
    }
}
