/*
 * Dagger factory for the release-pass flag. Each get() resolves the named history repository and
 * runs the module's teardown on it, returning whether clear and destroy both succeeded.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPlaylistChildFragmentModule_ProvideHistoryPlaylistChildFragmentModuleReleasePassFactory implements Factory<Boolean> {
  private final Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider;

  public HistoryPlaylistChildFragmentModule_ProvideHistoryPlaylistChildFragmentModuleReleasePassFactory(
      Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider) {
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result from the module is boxed into a Boolean to satisfy Factory<Boolean>. No
    // null check is needed because a primitive cannot be null.
    return provideHistoryPlaylistChildFragmentModuleReleasePass(historyPlaylistRepositoryProvider.get());
  }

  public static HistoryPlaylistChildFragmentModule_ProvideHistoryPlaylistChildFragmentModuleReleasePassFactory create(
      Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider) {
    return new HistoryPlaylistChildFragmentModule_ProvideHistoryPlaylistChildFragmentModuleReleasePassFactory(historyPlaylistRepositoryProvider);
  }

  /**
   * The module method is called directly here, so the teardown runs each time get() is called.
   */
  public static boolean provideHistoryPlaylistChildFragmentModuleReleasePass(
      HistoryPlaylistRepository historyPlaylistRepository) {
    return HistoryPlaylistChildFragmentModule.provideHistoryPlaylistChildFragmentModuleReleasePass(historyPlaylistRepository);
  }
}
