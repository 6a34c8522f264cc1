/*
 * Fills the three injectable fields of AddStreamMusicFragment by assigning them directly: its
 * presenter, a DispatchingAndroidInjector for Fragment, and a ViewModelFactory. Direct assignment
 * requires those fields not to be private. injectMembers pulls one value from each provider and
 * hands it to a static setter, and each setter can also be called on its own.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddStreamMusicFragment_MembersInjector implements MembersInjector<AddStreamMusicFragment> {
  private final Provider<AddStreamMusicContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddStreamMusicFragment_MembersInjector(
      Provider<AddStreamMusicContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddStreamMusicFragment> create(
      Provider<AddStreamMusicContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddStreamMusicFragment_MembersInjector(presenterProvider, fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddStreamMusicFragment instance) {
    // Assignments run presenter, then fragment injector, then view model factory. Each provider's
    // get() is called once per injection, so a second injectMembers call replaces all three fields
    // with whatever the providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(AddStreamMusicFragment instance,
      AddStreamMusicContract.Presenter presenter) {
    // This is a plain field write with no null check, so a null argument leaves the field null.
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(AddStreamMusicFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(AddStreamMusicFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
