/*
 * Dagger members injector that fills the fragment's viewModelFactory and presenter fields from two
 * providers held since construction. injectMembers resolves the factory first, then the presenter,
 * and assigns both, while the static inject methods do the same assignments with values already in
 * hand. Because it writes the fields directly, both must stay visible to this package.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLocalMusicFragment_MembersInjector implements MembersInjector<AddLocalMusicFragment>
{

  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<AddLocalMusicContract.Presenter> presenterProvider;

  public AddLocalMusicFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AddLocalMusicContract.Presenter> presenterProvider)
  {
     this.viewModelFactoryProvider = viewModelFactoryProvider;
     this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddLocalMusicFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AddLocalMusicContract.Presenter> presenterProvider)
  {
    return new AddLocalMusicFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
  }

 /**
  * Each provider's get() runs once per injection call; whether that returns a new or a shared
  * object depends on how the binding is scoped in the graph.
  */
 @Override
 public void injectMembers(AddLocalMusicFragment instance) {
     injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
     injectPresenter(instance, this.presenterProvider.get());
  }

  public static void injectViewModelFactory(AddLocalMusicFragment instance, ViewModelFactory viewModelFactory)
  {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(AddLocalMusicFragment instance, AddLocalMusicContract.Presenter presenter)
  {
    instance.presenter = presenter;
  }
}
