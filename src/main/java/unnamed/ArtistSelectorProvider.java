/*
 * Dagger factory that creates a new SelectArtistPresenter on every get() call, fetching the
 * EventReporter from its provider each time.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArtistSelectorProvider implements Factory<SelectArtistPresenter> {
  public final Provider<EventReporter> executorProvider;

  public ArtistSelectorProvider(Provider<EventReporter> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SelectArtistPresenter get() {
    return provideArtistSelector(executorProvider.get());
  }

  public static ArtistSelectorProvider create(Provider<EventReporter> executorProvider) {
    return new ArtistSelectorProvider(executorProvider);
  }

  /**
   * Usable without a factory instance when an EventReporter is already at hand; each call yields a
   * fresh presenter and keeps no reference to it.
   */
  public static SelectArtistPresenter provideArtistSelector(EventReporter executor) {
    return new SelectArtistPresenter(executor);
  }
}
