package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist;

import unnamed.FragmentInjection;
import unnamed.MultiViewModelFactory;
import unnamed.ZQ2;
import unnamed.q62;

/**
 * Fills a SelectPlaylistFragment's view model factory and presenter from the two holders given to
 * create.
 */
public final class SelectPlaylistFragmentMembersInjector implements q62<SelectPlaylistFragment> {
  public final ZQ2<MultiViewModelFactory> viewModelFactory;

  public final ZQ2<SelectPlaylistContract.Presenter> presenterProvider;

  public SelectPlaylistFragmentMembersInjector(ZQ2<MultiViewModelFactory> viewModelFactory,
                                               ZQ2<SelectPlaylistContract.Presenter> presenterProvider) {
    this.viewModelFactory = viewModelFactory;
    this.presenterProvider = presenterProvider;
  }

  public static q62<SelectPlaylistFragment> create(
          ZQ2<MultiViewModelFactory> viewModelFactory,
          ZQ2<SelectPlaylistContract.Presenter> presenterProvider) {
    return new SelectPlaylistFragmentMembersInjector(viewModelFactory, presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package.
   */
  public static void injectPresenter(SelectPlaylistFragment instance, SelectPlaylistContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void d(SelectPlaylistFragment instance) {
    FragmentInjection.injectViewModelFactory(instance, viewModelFactory.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
