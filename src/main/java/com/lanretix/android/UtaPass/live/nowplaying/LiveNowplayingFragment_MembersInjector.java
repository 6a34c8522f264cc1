/*
 * Injects a LiveNowplayingPresenter into a LiveNowplayingFragment by writing straight to the
 * fragment's presenter field.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveNowplayingFragment_MembersInjector implements MembersInjector<LiveNowplayingFragment> {
  private final Provider<LiveNowplayingPresenter> presenterProvider;

  public LiveNowplayingFragment_MembersInjector(Provider<LiveNowplayingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LiveNowplayingFragment instance) {
    // provider.get() is called again on every injectMembers call. Whether that yields a new
    // presenter depends on how the provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LiveNowplayingFragment> create(
      Provider<LiveNowplayingPresenter> presenterProvider) {
    return new LiveNowplayingFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(LiveNowplayingFragment instance,
      LiveNowplayingPresenter presenter) {
    // The direct field assignment from a class in this package requires the fragment's presenter
    // field to be non-private.
    instance.presenter = presenter;
  }
}
