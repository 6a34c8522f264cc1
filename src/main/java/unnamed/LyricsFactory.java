package unnamed;

public final class LyricsFactory implements Factory<MediaManager> {
  public final Provider2<EventBus> eventBusProvider;

  public final Provider2<LyricsManager> lyricsManagerProvider;

  public LyricsFactory(Provider2<EventBus> eventBusProvider,
      Provider2<LyricsManager> lyricsManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lyricsManagerProvider = lyricsManagerProvider;
  }

  @Override
  public MediaManager get() {
    return provideLyrics(eventBusProvider.get(), lyricsManagerProvider.get());
  }

  public static LyricsFactory create(Provider2<EventBus> eventBusProvider,
      Provider2<LyricsManager> lyricsManagerProvider) {
    return new LyricsFactory(eventBusProvider, lyricsManagerProvider);
  }

  public static MediaManager provideLyrics(EventBus eventBus, LyricsManager lyricsManager) {
    return Preconditions.checkNotNull(MediaManagerModule.provideMediaManager(eventBus, lyricsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
