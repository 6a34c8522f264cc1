package unnamed;

public final class HistoryViewModelFactory2 implements BindingFactory<UpdateHistoryTracksTrackInfoUseCase> {
    public final Provider2<HistoryTracksRepository> historyTracksRepositoryProvider;
    public HistoryViewModelFactory2(
            Provider2<HistoryTracksRepository> historyTracksRepositoryProvider) {
        this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
    }
    public static HistoryViewModelFactory2 create(
            Provider2<HistoryTracksRepository> historyTracksRepositoryProvider) {
        return new HistoryViewModelFactory2(historyTracksRepositoryProvider);
    }
    public static UpdateHistoryTracksTrackInfoUseCase provideHistoryViewModel(
            HistoryTracksRepository historyTracksRepository) {
        return new UpdateHistoryTracksTrackInfoUseCase(historyTracksRepository);
    }
    @Override
    public UpdateHistoryTracksTrackInfoUseCase get() {
        return provideHistoryViewModel(historyTracksRepositoryProvider.get());
    }
}
