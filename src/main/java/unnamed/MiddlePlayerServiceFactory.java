/*
 * Builds PlaybackService instances for Dagger from four providers: an EventBus, an EventReporter,
 * a Context and a MiddlePlayer. create wraps the providers in a factory. Each get call resolves
 * all four and passes them to newInstance, which calls the constructor.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class MiddlePlayerServiceFactory implements Factory<PlaybackService> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<EventReporter> executorProvider;

  public final Provider<Context> contextProvider;

  public final Provider<MiddlePlayer> middlePlayerProvider;

  public MiddlePlayerServiceFactory(Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider, Provider<Context> contextProvider,
      Provider<MiddlePlayer> middlePlayerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.middlePlayerProvider = middlePlayerProvider;
  }

  @Override
  public PlaybackService get() {
    // Every provider is asked again on each call, so whether dependencies are shared depends on
    // how those providers are scoped, while the service itself is new each time.
    return newInstance(eventBusProvider.get(), executorProvider.get(), contextProvider.get(), middlePlayerProvider.get());
  }

  public static MiddlePlayerServiceFactory create(Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider, Provider<Context> contextProvider,
      Provider<MiddlePlayer> middlePlayerProvider) {
    return new MiddlePlayerServiceFactory(eventBusProvider, executorProvider, contextProvider, middlePlayerProvider);
  }

  public static PlaybackService newInstance(EventBus eventBus, EventReporter executor,
      Context context, MiddlePlayer middlePlayer) {
    return new PlaybackService(eventBus, executor, context, middlePlayer);
  }
}
