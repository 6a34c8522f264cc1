/*
 * Builds a MyUtaRepository from an EventBus and a StreamAudioPage ApiCall. On each get() the bus
 * is taken from its provider at once, while the ApiCall provider is only wrapped as a Lazy by
 * LazyCheck.asLazy rather than resolved. ServiceModule.createMyUtaRepository does the
 * construction, and a null result fails with a NullPointerException; the static create and
 * provideHandler methods allow use without an instance.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class EventHandlerFactory implements Factory2<MyUtaRepository> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<ApiCall<StreamAudioPage>> myUtaServerDataStoreProvider;

  public EventHandlerFactory(
      Provider<EventBus> eventBusProvider,
      Provider<ApiCall<StreamAudioPage>> myUtaServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.myUtaServerDataStoreProvider = myUtaServerDataStoreProvider;
  }

  @Override
  public MyUtaRepository get() {
    return provideHandler(
        eventBusProvider.get(), LazyCheck.asLazy(myUtaServerDataStoreProvider));
  }

  public static EventHandlerFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<ApiCall<StreamAudioPage>> myUtaServerDataStoreProvider) {
    return new EventHandlerFactory(eventBusProvider, myUtaServerDataStoreProvider);
  }

  public static MyUtaRepository provideHandler(
      EventBus eventBus, Lazy<ApiCall<StreamAudioPage>> streamDataStoreLazy) {
    return Preconditions.checkNotNull(
        ServiceModule.createMyUtaRepository(eventBus, streamDataStoreLazy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
