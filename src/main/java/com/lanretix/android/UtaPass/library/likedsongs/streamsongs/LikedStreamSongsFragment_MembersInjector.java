/*
 * Dagger members injector that fills the fragment's four injected fields (presenter,
 * MyUtaViewUnit, ContextMenuViewUnit and ViewModelFactory) from providers captured at
 * construction. create is a static alias for the constructor. injectMembers sets all four fields
 * at once, and each static inject method sets a single field from a value the caller already
 * holds.
 */
package com.lanretix.android.UtaPass.library.likedsongs.streamsongs;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedStreamSongsFragment_MembersInjector implements MembersInjector<LikedStreamSongsFragment> {
  private final Provider<LikedStreamSongsContract.Presenter> likedStreamSongsPresenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LikedStreamSongsFragment_MembersInjector(
      Provider<LikedStreamSongsContract.Presenter> likedStreamSongsPresenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.likedStreamSongsPresenterProvider = likedStreamSongsPresenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LikedStreamSongsFragment> create(
      Provider<LikedStreamSongsContract.Presenter> likedStreamSongsPresenterProvider, 
      Provider<MyUtaViewUnit> myUtaViewUnitProvider, 
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider, 
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LikedStreamSongsFragment_MembersInjector(
        likedStreamSongsPresenterProvider, myUtaViewUnitProvider, contextMenuViewUnitProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get on each provider once per call and assigns the result to the matching field, so
   * injecting the same fragment twice replaces all four fields. Whether the objects are shared
   * depends on each binding's scope. If a provider throws, the fields assigned before it stay set,
   * in the order presenter, MyUtaViewUnit, ContextMenuViewUnit, factory.
   */
  @Override
  public void injectMembers(LikedStreamSongsFragment instance) {
    instance.likedStreamSongsPresenter = likedStreamSongsPresenterProvider.get();
    instance.myUtaViewUnit = myUtaViewUnitProvider.get();
    instance.contextMenuViewUnit = contextMenuViewUnitProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Each static setter assigns one field from a ready value with no provider involved, so fields
   * can be injected one at a time. The fields must be visible to this class, which shares the
   * fragment's package.
   */
  public static void injectLikedStreamSongsPresenter(LikedStreamSongsFragment instance,
      LikedStreamSongsContract.Presenter likedStreamSongsPresenter) {
    instance.likedStreamSongsPresenter = likedStreamSongsPresenter;
  }

  public static void injectMyUtaViewUnit(LikedStreamSongsFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectContextMenuViewUnit(LikedStreamSongsFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectViewModelFactory(LikedStreamSongsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
