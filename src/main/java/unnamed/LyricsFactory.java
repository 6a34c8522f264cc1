/*
 * Dagger factory that supplies a MediaManager built by MediaManagerModule.provideMediaManager from
 * an EventBus and a LyricsManager. get reads both providers on each call and passes the result
 * through provideLyrics, which rejects a null result from the module with a NullPointerException
 * carrying the given message. provideLyrics can also be called directly when both values are at
 * hand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class LyricsFactory implements Factory<MediaManager> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<LyricsManager> lyricsManagerProvider;

  public LyricsFactory(Provider<EventBus> eventBusProvider,
      Provider<LyricsManager> lyricsManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lyricsManagerProvider = lyricsManagerProvider;
  }

  @Override
  public MediaManager get() {
    return provideLyrics(eventBusProvider.get(), lyricsManagerProvider.get());
  }

  public static LyricsFactory create(Provider<EventBus> eventBusProvider,
      Provider<LyricsManager> lyricsManagerProvider) {
    return new LyricsFactory(eventBusProvider, lyricsManagerProvider);
  }

  public static MediaManager provideLyrics(EventBus eventBus, LyricsManager lyricsManager) {
    return Preconditions.checkNotNull(MediaManagerModule.provideMediaManager(eventBus, lyricsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
