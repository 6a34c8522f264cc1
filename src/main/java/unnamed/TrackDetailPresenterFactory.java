package unnamed;

/**
 * No instance is cached, so each get() builds a new presenter.
 */
public final class TrackDetailPresenterFactory implements Factory<TrackDetailPresenter> {
  public final Provider3<EventReporter> executorProvider;

  public final Provider3<LoadMediaAction> trackDetailUseCaseProvider;

  public TrackDetailPresenterFactory(Provider3<EventReporter> executorProvider,
      Provider3<LoadMediaAction> trackDetailUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
  }

  @Override
  public TrackDetailPresenter get() {
    // The reporter is resolved now, but the use-case provider is handed over unresolved, so the
    // presenter decides when to obtain LoadMediaAction.
    return newInstance(executorProvider.get(), trackDetailUseCaseProvider);
  }

  public static TrackDetailPresenterFactory create(Provider3<EventReporter> executorProvider,
      Provider3<LoadMediaAction> trackDetailUseCaseProvider) {
    return new TrackDetailPresenterFactory(executorProvider, trackDetailUseCaseProvider);
  }

  public static TrackDetailPresenter newInstance(EventReporter executor,
      Provider3<LoadMediaAction> trackDetailUseCaseProvider) {
    return new TrackDetailPresenter(executor, trackDetailUseCaseProvider);
  }
}
