package unnamed;

public interface ModuleCallback {
    public static final class ModuleCallbacks {
        /**
         * Default install hook: it checks moduleName for null and otherwise does nothing. track
         * may be null.
         */
        public static void onInstall(@NotNull ModuleCallback callback, @Nullable TrackRecord track, @NotNull String moduleName) {
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        }
    }

    void onInstall(@Nullable TrackRecord track, @NotNull String moduleName);

    @NotNull
    AnalysisPlayTrackInfo onLoad(long id);

    void onStart(long time);
}
