package unnamed;

/**
 * Every get builds a fresh TrackPresenter; none is cached.
 */
public final class TrackPresenterFactory implements TC0<TrackPresenter> {
    public final ZQ2<EventReporter> executorProvider;
    public final ZQ2<LoadMediaAction> trackDetailUseCaseProvider;
    public final ZQ2<EditSongInfoUseCase> editTrackInfoUseCaseProvider;

    public TrackPresenterFactory(final ZQ2<EventReporter> executorProvider, final ZQ2<LoadMediaAction> trackDetailUseCaseProvider, final ZQ2<EditSongInfoUseCase> editTrackInfoUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
        this.editTrackInfoUseCaseProvider = editTrackInfoUseCaseProvider;
    }

    @Override
    public TrackPresenter get() {
        // Only the EventReporter is resolved here. The two use-case providers are handed over
        // unresolved, so those use cases are not created by this call.
        return newInstance(executorProvider.get(), trackDetailUseCaseProvider, editTrackInfoUseCaseProvider);
    }

    public static TrackPresenterFactory create(final ZQ2<EventReporter> executorProvider, final ZQ2<LoadMediaAction> trackDetailUseCaseProvider, final ZQ2<EditSongInfoUseCase> editTrackInfoUseCaseProvider) {
        return new TrackPresenterFactory(executorProvider, trackDetailUseCaseProvider, editTrackInfoUseCaseProvider);
    }

    public static TrackPresenter newInstance(final EventReporter executor, final ZQ2<LoadMediaAction> trackDetailUseCaseProvider, final ZQ2<EditSongInfoUseCase> editTrackInfoUseCaseProvider) {
        return new TrackPresenter(executor, trackDetailUseCaseProvider, editTrackInfoUseCaseProvider);
    }
}
