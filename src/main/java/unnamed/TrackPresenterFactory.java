/*
 * Builds TrackPresenter instances for Dagger: get resolves the EventReporter from its provider at
 * once but passes the two use-case providers through unresolved, so the presenter obtains those
 * use cases itself, when it needs them. create wraps the three providers in a factory, and
 * newInstance builds a presenter from a reporter that is already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackPresenterFactory implements Factory<TrackPresenter> {
    /**
     * Despite its name, this provider supplies the EventReporter that becomes the presenter's
     * first constructor argument.
     */
    public final Provider<EventReporter> executorProvider;
    public final Provider<LoadMediaAction> trackDetailUseCaseProvider;
    public final Provider<EditSongInfoUseCase> editTrackInfoUseCaseProvider;

    public TrackPresenterFactory(final Provider<EventReporter> executorProvider, final Provider<LoadMediaAction> trackDetailUseCaseProvider, final Provider<EditSongInfoUseCase> editTrackInfoUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
        this.editTrackInfoUseCaseProvider = editTrackInfoUseCaseProvider;
    }

    /**
     * Each call asks the reporter provider again, so whether presenters share one reporter depends
     * on how that provider is scoped.
     */
    @Override
    public TrackPresenter get() {
        return newInstance(executorProvider.get(), trackDetailUseCaseProvider, editTrackInfoUseCaseProvider);
    }

    public static TrackPresenterFactory create(final Provider<EventReporter> executorProvider, final Provider<LoadMediaAction> trackDetailUseCaseProvider, final Provider<EditSongInfoUseCase> editTrackInfoUseCaseProvider) {
        return new TrackPresenterFactory(executorProvider, trackDetailUseCaseProvider, editTrackInfoUseCaseProvider);
    }

    public static TrackPresenter newInstance(final EventReporter executor, final Provider<LoadMediaAction> trackDetailUseCaseProvider, final Provider<EditSongInfoUseCase> editTrackInfoUseCaseProvider) {
        return new TrackPresenter(executor, trackDetailUseCaseProvider, editTrackInfoUseCaseProvider);
    }
}
