package unnamed;

/**
 * Builds the repository from an EventBus and a Lazy3 over the stream data store.
 */
public final class EventHandlerFactory implements Factory2<MyUtaRepository> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<ApiCall<StreamAudioPage>> myUtaServerDataStoreProvider;

  public EventHandlerFactory(
      Provider3<EventBus> eventBusProvider,
      Provider3<ApiCall<StreamAudioPage>> myUtaServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.myUtaServerDataStoreProvider = myUtaServerDataStoreProvider;
  }

  @Override
  public MyUtaRepository get() {
    // The data store provider is wrapped, not called, so get() itself never resolves it.
    return provideHandler(
        eventBusProvider.get(), LazyCheck.asLazy(myUtaServerDataStoreProvider));
  }

  public static EventHandlerFactory create(
      Provider3<EventBus> eventBusProvider,
      Provider3<ApiCall<StreamAudioPage>> myUtaServerDataStoreProvider) {
    return new EventHandlerFactory(eventBusProvider, myUtaServerDataStoreProvider);
  }

  public static MyUtaRepository provideHandler(
      EventBus eventBus, Lazy3<ApiCall<StreamAudioPage>> streamDataStoreLazy) {
    // Throws with this message if createMyUtaRepository returns null.
    return Preconditions3.checkNotNull(
        ServiceModule.createMyUtaRepository(eventBus, streamDataStoreLazy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
