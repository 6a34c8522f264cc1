/*
 * Dependency-injection factory that builds an UpdateHistoryTracksTrackInfoUseCase from a
 * HistoryTracksRepository supplied by a provider.
 */
package unnamed;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;

public final class HistoryViewModelFactory2 implements BindingFactory<UpdateHistoryTracksTrackInfoUseCase> {
    public final Provider<HistoryTracksRepository> historyTracksRepositoryProvider;
    public HistoryViewModelFactory2(
            Provider<HistoryTracksRepository> historyTracksRepositoryProvider) {
        this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
    }
    public static HistoryViewModelFactory2 create(
            Provider<HistoryTracksRepository> historyTracksRepositoryProvider) {
        return new HistoryViewModelFactory2(historyTracksRepositoryProvider);
    }
    /**
     * This static method builds the use case without a factory instance, and each call constructs
     * a new one.
     */
    public static UpdateHistoryTracksTrackInfoUseCase provideHistoryViewModel(
            HistoryTracksRepository historyTracksRepository) {
        return new UpdateHistoryTracksTrackInfoUseCase(historyTracksRepository);
    }
    @Override
    public UpdateHistoryTracksTrackInfoUseCase get() {
        // The provider is queried on every get, so each call yields a fresh use case around
        // whatever repository the provider returns.
        return provideHistoryViewModel(historyTracksRepositoryProvider.get());
    }
}
