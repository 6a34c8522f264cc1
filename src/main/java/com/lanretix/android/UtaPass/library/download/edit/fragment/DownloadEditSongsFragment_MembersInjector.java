/*
 * Injects the presenter into DownloadEditSongsFragment. injectMembers resolves the Provider once
 * per call and passes the result to injectPresenter, which writes the fragment's presenter field
 * directly.
 */
package com.lanretix.android.UtaPass.library.download.edit.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadEditSongsFragment_MembersInjector implements MembersInjector<DownloadEditSongsFragment> {
  private final Provider<DownloadEditSongsFragmentContract.Presenter> presenterProvider;

  public DownloadEditSongsFragment_MembersInjector(
      Provider<DownloadEditSongsFragmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DownloadEditSongsFragment> create(Provider<DownloadEditSongsFragmentContract.Presenter> presenterProvider) {
    return new DownloadEditSongsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DownloadEditSongsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can assign a presenter without a Provider. The plain field write needs
   * presenter to be visible from this package, and it replaces any earlier value.
   */
  public static void injectPresenter(DownloadEditSongsFragment instance, DownloadEditSongsFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
