package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac;

import unnamed.FragmentInjection;
import unnamed.MultiViewModelFactory;
import unnamed.ZQ2;
import unnamed.q62;

/**
 * Fills a SelectFLACFragment's view model factory and presenter from the two holders given to
 * create.
 */
public final class SelectFlacFragmentMembersInjector implements q62<SelectFLACFragment> {
  public final ZQ2<MultiViewModelFactory> viewModelFactory;

  public final ZQ2<SelectFlacContract.Presenter> presenterProvider;

  public SelectFlacFragmentMembersInjector(ZQ2<MultiViewModelFactory> viewModelFactory,
      ZQ2<SelectFlacContract.Presenter> presenterProvider) {
    this.viewModelFactory = viewModelFactory;
    this.presenterProvider = presenterProvider;
  }

  public static q62<SelectFLACFragment> create(
      ZQ2<MultiViewModelFactory> viewModelFactory,
      ZQ2<SelectFlacContract.Presenter> presenterProvider) {
    return new SelectFlacFragmentMembersInjector(viewModelFactory, presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package.
   */
  public static void injectPresenter(SelectFLACFragment instance, SelectFlacContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void d(SelectFLACFragment instance) {
    FragmentInjection.injectViewModelFactory(instance, viewModelFactory.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
