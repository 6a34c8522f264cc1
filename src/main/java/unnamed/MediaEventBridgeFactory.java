package unnamed;

public final class MediaEventBridgeFactory implements Factory<MediaEventBridge> {
  public final Provider3<EventBus> eventBusProvider;
  public final Provider3<MediaManager> managerProvider;

  public MediaEventBridgeFactory(Provider3<EventBus> eventBusProvider, Provider3<MediaManager> managerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.managerProvider = managerProvider;
  }

  public static MediaEventBridgeFactory create(
      Provider3<EventBus> eventBusProvider, Provider3<MediaManager> managerProvider) {
    return new MediaEventBridgeFactory(eventBusProvider, managerProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static MediaEventBridge createInstance(EventBus eventBus, MediaManager manager) {
    return new MediaEventBridge(eventBus, manager);
  }

  @Override
  public MediaEventBridge get() {
    // Each call builds a new bridge from freshly requested dependencies; nothing is cached here.
    return createInstance(eventBusProvider.get(), managerProvider.get());
  }
}
