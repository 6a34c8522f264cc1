/*
 * Injects the screen's presenter into CreatePlaylistFragment by writing its presenter field
 * directly, using an instance taken from a provider.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePlaylistFragment_MembersInjector implements MembersInjector<CreatePlaylistFragment> {
  private final Provider<CreatePlaylistPresenter> presenterProvider;

  public CreatePlaylistFragment_MembersInjector(Provider<CreatePlaylistPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreatePlaylistFragment> create(
      Provider<CreatePlaylistPresenter> presenterProvider) {
    return new CreatePlaylistFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(CreatePlaylistFragment instance,
      CreatePlaylistPresenter presenter) {
    // Plain field assignment, so the fragment's presenter field must be non-private and in this
    // package.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(CreatePlaylistFragment instance) {
    // The provider is called once per injection; whether that yields a shared or a fresh presenter
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }
}
