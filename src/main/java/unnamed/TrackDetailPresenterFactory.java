/*
 * Dagger factory that builds a new TrackDetailPresenter on each get(). It resolves an
 * EventReporter right away but hands over the LoadMediaAction provider itself.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackDetailPresenterFactory implements Factory<TrackDetailPresenter> {
  public final Provider<EventReporter> executorProvider;

  public final Provider<LoadMediaAction> trackDetailUseCaseProvider;

  public TrackDetailPresenterFactory(Provider<EventReporter> executorProvider,
      Provider<LoadMediaAction> trackDetailUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
  }

  @Override
  public TrackDetailPresenter get() {
    // Only executorProvider is resolved here. The use-case provider is passed on unresolved, so
    // when LoadMediaAction instances are obtained is left to TrackDetailPresenter.
    return newInstance(executorProvider.get(), trackDetailUseCaseProvider);
  }

  public static TrackDetailPresenterFactory create(Provider<EventReporter> executorProvider,
      Provider<LoadMediaAction> trackDetailUseCaseProvider) {
    return new TrackDetailPresenterFactory(executorProvider, trackDetailUseCaseProvider);
  }

  public static TrackDetailPresenter newInstance(EventReporter executor,
      Provider<LoadMediaAction> trackDetailUseCaseProvider) {
    return new TrackDetailPresenter(executor, trackDetailUseCaseProvider);
  }
}
