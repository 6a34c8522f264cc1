/*
 * Fills in the three injectable fields of WhatsNewFragment: the fragment injector, the presenter
 * and a lazily computed Boolean flag. injectMembers pulls each value from its provider and hands
 * it to a static setter that writes the field directly. Those fields must therefore stay visible
 * to this package and must not be final.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WhatsNewFragment_MembersInjector implements MembersInjector<WhatsNewFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<WhatsNewPresenter> presenterProvider;

  /**
   * Held as a plain Provider, and injectMembers wraps it in a Lazy.
   */
  private final Provider<Boolean> latestChartReleasePassLazyProvider;

  public WhatsNewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<WhatsNewPresenter> presenterProvider,
      Provider<Boolean> latestChartReleasePassLazyProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.latestChartReleasePassLazyProvider = latestChartReleasePassLazyProvider;
  }

  @Override
  public void injectMembers(WhatsNewFragment instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Because of the DoubleCheck.lazy wrapper, the flag's provider is not called during injection.
    // The first Lazy.get() computes the flag, and later calls return that cached value.
    injectLatestChartReleasePassLazy(
        instance, DoubleCheck.lazy(latestChartReleasePassLazyProvider));
  }

  public static MembersInjector<WhatsNewFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<WhatsNewPresenter> presenterProvider,
      Provider<Boolean> latestChartReleasePassLazyProvider) {
    return new WhatsNewFragment_MembersInjector(
        fragmentInjectorProvider,
        presenterProvider,
        latestChartReleasePassLazyProvider);
  }

  public static void injectFragmentInjector(
      WhatsNewFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // The static setters can be called on their own to set a single field without building this
    // injector.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(WhatsNewFragment instance, WhatsNewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLatestChartReleasePassLazy(
      WhatsNewFragment instance, Lazy<Boolean> latestChartReleasePassLazy) {
    instance.latestChartReleasePassLazy = latestChartReleasePassLazy;
  }
}
