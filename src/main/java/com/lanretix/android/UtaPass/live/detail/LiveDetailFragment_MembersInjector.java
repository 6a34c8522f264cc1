/*
 * Fills the injected fields of a LiveDetailFragment: the presenter and a lazily resolved Boolean
 * flag. injectMembers takes the presenter from its provider at once. The flag is wrapped in a
 * Lazy, so its provider is only consulted when the fragment first calls get(), and the value is
 * kept after that. The static inject methods write the fragment's fields directly, so those fields
 * must stay visible to this package.
 */
package com.lanretix.android.UtaPass.live.detail;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LiveDetailFragment_MembersInjector implements MembersInjector<LiveDetailFragment> {
  private final Provider<LiveDetailPresenter> presenterProvider;

  private final Provider<Boolean> liveEventDetailReleasePassLazyProvider;

  public LiveDetailFragment_MembersInjector(
      Provider<LiveDetailPresenter> presenterProvider,
      Provider<Boolean> liveEventDetailReleasePassLazyProvider) {
    this.presenterProvider = presenterProvider;
    this.liveEventDetailReleasePassLazyProvider = liveEventDetailReleasePassLazyProvider;
  }

  @Override
  public void injectMembers(LiveDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // A fresh Lazy is made on each injection, so injecting the same fragment again drops any flag
    // value cached by the earlier Lazy.
    injectLiveEventDetailReleasePassLazy(
        instance, DoubleCheck.lazy(liveEventDetailReleasePassLazyProvider));
  }

  public static MembersInjector<LiveDetailFragment> create(
      Provider<LiveDetailPresenter> presenterProvider,
      Provider<Boolean> liveEventDetailReleasePassLazyProvider) {
    return new LiveDetailFragment_MembersInjector(
        presenterProvider, liveEventDetailReleasePassLazyProvider);
  }

  public static void injectLiveEventDetailReleasePassLazy(
      LiveDetailFragment instance, Lazy<Boolean> liveEventDetailReleasePassLazy) {
    instance.liveEventDetailReleasePassLazy = liveEventDetailReleasePassLazy;
  }

  public static void injectPresenter(
      LiveDetailFragment instance, LiveDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
