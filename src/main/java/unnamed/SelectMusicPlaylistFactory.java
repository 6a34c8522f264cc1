package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist.SelectPlaylistPresenter;

/**
 * Builds a new SelectPlaylistPresenter on every get(), passing it the current value of
 * executorProvider.get().
 */
public final class SelectMusicPlaylistFactory implements TC0<SelectPlaylistPresenter> {
  public final ZQ2<EventReporter> executorProvider;

  public SelectMusicPlaylistFactory(ZQ2<EventReporter> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SelectPlaylistPresenter get() {
    return newInstance(executorProvider.get());
  }

  public static SelectMusicPlaylistFactory create(ZQ2<EventReporter> executorProvider) {
    return new SelectMusicPlaylistFactory(executorProvider);
  }

  public static SelectPlaylistPresenter newInstance(EventReporter executor) {
    return new SelectPlaylistPresenter(executor);
  }
}
