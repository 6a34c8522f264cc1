/*
 * Dagger factory that builds a MediaService by calling provideMediaService on the supplied
 * ViewModelFactory.Factory module. On each get it resolves the event bus, event reporter, media
 * manager and register use case from their providers. The CheckLikeSongUseCase provider is passed
 * on itself, so that dependency is resolved only when the receiving code asks for it. The static
 * create and provideMediaService helpers let callers build the factory or call the module without
 * an existing instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.myuta.TrackMyUtaRegisterUseCase;

public final class MediaServiceFactory2 implements Factory<MediaService> {
  /**
   * Module instance whose provideMediaService does the actual construction; every get call shares
   * it.
   */
  public final ViewModelFactory.Factory module;

  public final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the EventReporter that provideMediaService receives as its executor argument.
   */
  public final Provider<EventReporter> executorProvider;

  public final Provider<MediaManager> mediaManagerProvider;

  public final Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider;

  public final Provider<CheckLikeSongUseCase> checkLikeSongUseCaseProvider;

  public MediaServiceFactory2(ViewModelFactory.Factory module,
                              Provider<EventBus> eventBusProvider,
                              Provider<EventReporter> executorProvider,
                              Provider<MediaManager> mediaManagerProvider,
                              Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider2,
                              Provider<CheckLikeSongUseCase> checkLikeSongUseCaseProvider2) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.trackMyUtaRegisterUseCaseProvider = trackMyUtaRegisterUseCaseProvider2;
    this.checkLikeSongUseCaseProvider = checkLikeSongUseCaseProvider2;
  }

  @Override
  public MediaService get() {
    // Each call fetches from four providers, so whether instances are reused depends on those
    // providers' scopes. The fifth argument stays a Provider.
    return provideMediaService(module, eventBusProvider.get(),
        executorProvider.get(), mediaManagerProvider.get(),
        trackMyUtaRegisterUseCaseProvider.get(), checkLikeSongUseCaseProvider);
  }

  public static MediaServiceFactory2 create(ViewModelFactory.Factory module,
      Provider<EventBus> eventBusProvider, Provider<EventReporter> executorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider2,
      Provider<CheckLikeSongUseCase> checkLikeSongUseCaseProvider2) {
    return new MediaServiceFactory2(module, eventBusProvider, executorProvider, mediaManagerProvider, trackMyUtaRegisterUseCaseProvider2, checkLikeSongUseCaseProvider2);
  }

  public static MediaService provideMediaService(ViewModelFactory.Factory instance,
                                      EventBus eventBus, EventReporter executor,
                                      MediaManager mediaManager, TrackMyUtaRegisterUseCase trackMyUtaRegisterUseCase, Provider<CheckLikeSongUseCase> checkLikeSongUseCaseProvider2) {
    // A null result from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMediaService(eventBus, executor, mediaManager, trackMyUtaRegisterUseCase, checkLikeSongUseCaseProvider2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
