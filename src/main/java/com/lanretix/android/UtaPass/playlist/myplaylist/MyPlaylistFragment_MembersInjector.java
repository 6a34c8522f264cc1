/*
 * Fills three fields of a MyPlaylistFragment: the dispatching injector used for its child
 * fragments, the presenter and the view-model factory. Providers are stored at construction and
 * resolved on every injectMembers call. Each value is written straight into the fragment's
 * package-visible field.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyPlaylistFragment_MembersInjector implements MembersInjector<MyPlaylistFragment> {
  /**
   * Supplies the class-keyed injector through which the fragment's children, such as the local and
   * stream playlist fragments, find their subcomponent factories.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MyPlaylistContract.Presenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyPlaylistFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MyPlaylistContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyPlaylistFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MyPlaylistContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyPlaylistFragment_MembersInjector(fragmentInjectorProvider, presenterProvider, viewModelFactoryProvider);
  }

  /**
   * The three assignments are independent; none reads a field that another one sets.
   */
  @Override
  public void injectMembers(MyPlaylistFragment instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setters let a caller inject one field without building the whole injector.
   */
  public static void injectFragmentInjector(MyPlaylistFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(MyPlaylistFragment instance,
      MyPlaylistContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(MyPlaylistFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
