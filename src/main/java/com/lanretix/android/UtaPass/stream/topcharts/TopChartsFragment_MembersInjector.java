/*
 * Fills three injectable fields of a TopChartsFragment: the release-pass flag, the fragment
 * injector and the presenter. injectMembers sets them in that order. The flag is wrapped as a
 * cached Lazy, so the repository-backed boolean is computed only when the fragment first reads it,
 * while the injector and presenter are fetched immediately. The static inject methods write
 * straight to the fields, so those fields must be reachable from this package.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TopChartsFragment_MembersInjector implements MembersInjector<TopChartsFragment> {
  /**
   * Kept as a Provider rather than a value so that each injection can wrap it in its own Lazy.
   */
  private final Provider<Boolean> topChartReleasePassLazyProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<TopChartsContract.Presenter> presenterProvider;

  public TopChartsFragment_MembersInjector(Provider<Boolean> topChartReleasePassLazyProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TopChartsContract.Presenter> presenterProvider) {
    this.topChartReleasePassLazyProvider = topChartReleasePassLazyProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopChartsFragment> create(
      Provider<Boolean> topChartReleasePassLazyProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TopChartsContract.Presenter> presenterProvider) {
    return new TopChartsFragment_MembersInjector(topChartReleasePassLazyProvider, fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TopChartsFragment instance) {
    // DoubleCheck.lazy defers the provider call until get is first invoked on the Lazy, then
    // returns that same value for this fragment on later reads.
    injectTopChartReleasePassLazy(instance, DoubleCheck.lazy(topChartReleasePassLazyProvider));
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The ModuleReleasePass qualifier keyed by TopChartsFragmentModule marks which Boolean binding
   * feeds this field.
   */
  @InjectedFieldSignature("com.lanretix.android.UtaPass.stream.topcharts.TopChartsFragment.topChartReleasePassLazy")
  @ModuleReleasePass(TopChartsFragmentModule.class)
  public static void injectTopChartReleasePassLazy(TopChartsFragment instance,
      Lazy<Boolean> topChartReleasePassLazy) {
    instance.topChartReleasePassLazy = topChartReleasePassLazy;
  }

  public static void injectFragmentInjector(TopChartsFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(TopChartsFragment instance,
      TopChartsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
