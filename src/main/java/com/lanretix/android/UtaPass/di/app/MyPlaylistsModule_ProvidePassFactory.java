/*
 * Supplies the release flag for MyPlaylistsModule. get() takes the repository from its provider,
 * lets MyPlaylistsModule.providePass call onDestroy() on it, and boxes the true or false outcome
 * as a Boolean.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlaylistsModule_ProvidePassFactory implements Factory<Boolean> {
  private final Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider;

  public MyPlaylistsModule_ProvidePassFactory(
      Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider) {
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
  }

  public static MyPlaylistsModule_ProvidePassFactory create(
      Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider) {
    return new MyPlaylistsModule_ProvidePassFactory(historyPlaylistRepositoryProvider);
  }

  public static boolean providePass(HistoryPlaylistRepository historyPlaylistRepository) {
    // No null check is needed here because the module returns a primitive boolean, which cannot be
    // null.
    return MyPlaylistsModule.providePass(historyPlaylistRepository);
  }

  @Override
  public Boolean get() {
    return providePass(historyPlaylistRepositoryProvider.get());
  }
}
