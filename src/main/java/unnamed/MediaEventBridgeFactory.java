package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Builds a new MediaEventBridge on every get call, taking the event bus and the media manager from
 * their providers at that moment.
 */
public final class MediaEventBridgeFactory implements Factory<MediaEventBridge> {
  public final Provider<EventBus> eventBusProvider;
  public final Provider<MediaManager> managerProvider;

  public MediaEventBridgeFactory(Provider<EventBus> eventBusProvider, Provider<MediaManager> managerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.managerProvider = managerProvider;
  }

  public static MediaEventBridgeFactory create(
      Provider<EventBus> eventBusProvider, Provider<MediaManager> managerProvider) {
    return new MediaEventBridgeFactory(eventBusProvider, managerProvider);
  }

  /**
   * Builds a bridge directly from ready instances, with no providers involved.
   */
  public static MediaEventBridge createInstance(EventBus eventBus, MediaManager manager) {
    return new MediaEventBridge(eventBus, manager);
  }

  @Override
  public MediaEventBridge get() {
    // The providers are queried on each call rather than at construction, so this factory caches
    // nothing.
    return createInstance(eventBusProvider.get(), managerProvider.get());
  }
}
