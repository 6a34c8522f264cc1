/*
 * Fills the presenter and releasePass fields of a HistoryPlaylistFragment from two providers. The
 * presenter is fetched from its provider on each injectMembers call, while releasePass is wrapped
 * so its provider runs only on the first get() and later calls reuse that value. The static inject
 * methods set one field each and can be called on their own.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HistoryPlaylistFragment_MembersInjector implements MembersInjector<HistoryPlaylistFragment> {
  private final Provider<HistoryPlaylistPresenter> presenterProvider;

  private final Provider<Boolean> releasePassProvider;

  public HistoryPlaylistFragment_MembersInjector(
      Provider<HistoryPlaylistPresenter> presenterProvider,
      Provider<Boolean> releasePassProvider) {
    this.presenterProvider = presenterProvider;
    this.releasePassProvider = releasePassProvider;
  }

  public static MembersInjector<HistoryPlaylistFragment> create(
      Provider<HistoryPlaylistPresenter> presenterProvider,
      Provider<Boolean> releasePassProvider) {
    return new HistoryPlaylistFragment_MembersInjector(presenterProvider, releasePassProvider);
  }

  @Override
  public void injectMembers(HistoryPlaylistFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy defers the provider call until the fragment reads the value.
    injectReleasePass(instance, DoubleCheck.lazy(releasePassProvider));
  }

  public static void injectPresenter(HistoryPlaylistFragment instance,
      HistoryPlaylistPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReleasePass(HistoryPlaylistFragment instance,
      Lazy<Boolean> releasePass) {
    instance.releasePass = releasePass;
  }
}
