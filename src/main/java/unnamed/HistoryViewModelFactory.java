/*
 * Dagger-style factory that supplies a HistoryTrackJob. get pulls the current TrackDao,
 * MediaManager and ModuleCallback from its providers and passes them to
 * HistoryModule.provideHistoryUseCase through provideViewModel. Nothing is cached here, so each
 * get repeats the provider calls and the module call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryViewModelFactory implements Factory<HistoryTrackJob> {

    public final Provider<TrackDao> historyTracksRepositoryProvider;

    public final Provider<MediaManager> mediaManagerProvider;

    public final Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider;

    public HistoryViewModelFactory(Provider<TrackDao> historyTracksRepositoryProvider, Provider<MediaManager> mediaManagerProvider, Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider) {
        this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
    }

    public static HistoryViewModelFactory create(Provider<TrackDao> historyTracksRepositoryProvider, Provider<MediaManager> mediaManagerProvider, Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider) {
        return new HistoryViewModelFactory(historyTracksRepositoryProvider, mediaManagerProvider, analysisPlayTrackInfoRepositoryProvider);
    }

    public static HistoryTrackJob provideViewModel(TrackDao historyTracksRepository, MediaManager mediaManager, ModuleCallback analysisPlayTrackInfoRepository) {
        // A null result from HistoryModule.provideHistoryUseCase becomes a NullPointerException
        // with this message, so callers never receive null.
        return Preconditions.checkNotNull(HistoryModule.provideHistoryUseCase(historyTracksRepository, mediaManager, analysisPlayTrackInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HistoryTrackJob get() {
        // All three providers are read, in argument order, on every call.
        return provideViewModel(this.historyTracksRepositoryProvider.get(), this.mediaManagerProvider.get(), this.analysisPlayTrackInfoRepositoryProvider.get());
    }
}
