package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song;

import unnamed.FragmentInjection;
import unnamed.MultiViewModelFactory;
import unnamed.ZQ2;
import unnamed.q62;

/**
 * Fills a SelectSongFragment's view model factory and presenter from the two holders given to
 * create.
 */
public final class SelectSongFragmentMembersInjector implements q62<SelectSongFragment> {
  public final ZQ2<MultiViewModelFactory> viewModelFactory;

  public final ZQ2<SelectSongContract.Presenter> presenterProvider;

  public SelectSongFragmentMembersInjector(ZQ2<MultiViewModelFactory> viewModelFactory,
                                           ZQ2<SelectSongContract.Presenter> presenterProvider) {
    this.viewModelFactory = viewModelFactory;
    this.presenterProvider = presenterProvider;
  }

  public static q62<SelectSongFragment> create(
          ZQ2<MultiViewModelFactory> viewModelFactory,
          ZQ2<SelectSongContract.Presenter> presenterProvider) {
    return new SelectSongFragmentMembersInjector(viewModelFactory, presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package.
   */
  public static void injectPresenter(SelectSongFragment instance, SelectSongContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void d(SelectSongFragment instance) {
    FragmentInjection.injectViewModelFactory(instance, viewModelFactory.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
