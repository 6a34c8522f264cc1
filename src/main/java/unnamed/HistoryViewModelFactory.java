package unnamed;

/**
 * Builds a new HistoryTrackJob on every get. Each dependency is fetched from its provider at that
 * moment.
 */
public final class HistoryViewModelFactory implements TC0<HistoryTrackJob> {

    public final Provider3<TrackDao> historyTracksRepositoryProvider;

    public final Provider3<MediaManager> mediaManagerProvider;

    public final Provider3<ModuleCallback> analysisPlayTrackInfoRepositoryProvider;

    public HistoryViewModelFactory(Provider3<TrackDao> historyTracksRepositoryProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<ModuleCallback> analysisPlayTrackInfoRepositoryProvider) {
        this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
    }

    public static HistoryViewModelFactory create(Provider3<TrackDao> historyTracksRepositoryProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<ModuleCallback> analysisPlayTrackInfoRepositoryProvider) {
        return new HistoryViewModelFactory(historyTracksRepositoryProvider, mediaManagerProvider, analysisPlayTrackInfoRepositoryProvider);
    }

    public static HistoryTrackJob provideViewModel(TrackDao historyTracksRepository, MediaManager mediaManager, ModuleCallback analysisPlayTrackInfoRepository) {
        // provideHistoryUseCase must not return null; the check reports this message if it does.
        return Preconditions3.c(HistoryModule.provideHistoryUseCase(historyTracksRepository, mediaManager, analysisPlayTrackInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HistoryTrackJob get() {
        // The providers are asked in argument order, left to right.
        return provideViewModel(this.historyTracksRepositoryProvider.get(), this.mediaManagerProvider.get(), this.analysisPlayTrackInfoRepositoryProvider.get());
    }
}
