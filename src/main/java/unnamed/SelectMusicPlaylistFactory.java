/*
 * Dagger factory that builds a new SelectPlaylistPresenter on every get call. Each call asks the
 * injected provider for an EventReporter. create wraps a provider in a factory, and newInstance
 * builds a presenter directly from a reporter already in hand.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist.SelectPlaylistPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectMusicPlaylistFactory implements Factory<SelectPlaylistPresenter> {
  public final Provider<EventReporter> executorProvider;

  public SelectMusicPlaylistFactory(Provider<EventReporter> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SelectPlaylistPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static SelectMusicPlaylistFactory create(Provider<EventReporter> executorProvider) {
    return new SelectMusicPlaylistFactory(executorProvider);
  }

  public static SelectPlaylistPresenter newInstance(EventReporter executor) {
    return new SelectPlaylistPresenter(executor);
  }
}
