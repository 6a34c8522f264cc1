/*
 * Sets a fragment's viewModelFactory field. injectMembers fetches a fresh value from the provider
 * on every call, while the static injectViewModelFactory assigns a given factory directly with no
 * provider involved.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMusicBaseFragment_MembersInjector implements MembersInjector<SelectMusicBaseFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectMusicBaseFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectMusicBaseFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectMusicBaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectMusicBaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectMusicBaseFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the field must stay visible to this package, and each
    // injection overwrites the previous value.
    instance.viewModelFactory = viewModelFactory;
  }
}
