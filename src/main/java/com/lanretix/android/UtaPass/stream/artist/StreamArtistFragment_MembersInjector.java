/*
 * Fills the two injectable fields of a StreamArtistFragment, the fragment injector and the
 * ViewModel factory, by assigning them directly. For that, both fields must be visible within this
 * package. injectMembers fetches a value from each Provider on every call and sets the fragment
 * injector before the view model factory.
 */
package com.lanretix.android.UtaPass.stream.artist;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StreamArtistFragment_MembersInjector implements MembersInjector<StreamArtistFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StreamArtistFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StreamArtistFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StreamArtistFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Sets this one field without building the whole injector, and overwrites any value already
   * there.
   */
  public static void injectFragmentInjector(StreamArtistFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(StreamArtistFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(StreamArtistFragment instance) {
    // The Providers are read here, not in the constructor, so each fragment gets whatever its
    // Provider returns at injection time.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
