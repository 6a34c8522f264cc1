package unnamed;

import android.content.Context;

/**
 * Factory for PlaybackService. Every get() resolves all four providers and constructs a new
 * service.
 */
public final class MiddlePlayerServiceFactory implements Factory<PlaybackService> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<EventReporter> executorProvider;

  public final Provider3<Context> contextProvider;

  public final Provider3<MiddlePlayer> middlePlayerProvider;

  public MiddlePlayerServiceFactory(Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider, Provider3<Context> contextProvider,
      Provider3<MiddlePlayer> middlePlayerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.middlePlayerProvider = middlePlayerProvider;
  }

  @Override
  public PlaybackService get() {
    // Providers are resolved in constructor order: event bus, reporter, context, player.
    return newInstance(eventBusProvider.get(), executorProvider.get(), contextProvider.get(), middlePlayerProvider.get());
  }

  public static MiddlePlayerServiceFactory create(Provider3<EventBus> eventBusProvider,
      Provider3<EventReporter> executorProvider, Provider3<Context> contextProvider,
      Provider3<MiddlePlayer> middlePlayerProvider) {
    return new MiddlePlayerServiceFactory(eventBusProvider, executorProvider, contextProvider, middlePlayerProvider);
  }

  /**
   * Builds the service from values the caller already holds, skipping the providers.
   */
  public static PlaybackService newInstance(EventBus eventBus, EventReporter executor,
      Context context, MiddlePlayer middlePlayer) {
    return new PlaybackService(eventBus, executor, context, middlePlayer);
  }
}
