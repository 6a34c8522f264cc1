/*
 * Dagger factory that builds AddReDownloadedMyUtaInfoUseCase from an EventBus provider and a
 * TrackEventLog provider. Each get call resolves both providers and passes the values to
 * newInstance, so every call returns a new use case. create only wraps the two providers.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class ReDownloadedMyUtaFactory implements Factory<AddReDownloadedMyUtaInfoUseCase> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;

  public ReDownloadedMyUtaFactory(Provider<EventBus> eventBusProvider,
      Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public AddReDownloadedMyUtaInfoUseCase get() {
    // Arguments go in constructor order: the event bus first, then the track event log.
    return newInstance(eventBusProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  public static ReDownloadedMyUtaFactory create(Provider<EventBus> eventBusProvider,
      Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    return new ReDownloadedMyUtaFactory(eventBusProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  public static AddReDownloadedMyUtaInfoUseCase newInstance(EventBus eventBus,
      TrackEventLog trackEventLog) {
    return new AddReDownloadedMyUtaInfoUseCase(eventBus, trackEventLog);
  }
}
