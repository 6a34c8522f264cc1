/*
 * Dagger members injector for MainFragment. create() stores five Providers, and injectMembers()
 * calls get() on each one and writes the results into the fragment's fields through the static
 * inject methods, in a fixed order that starts with the fragment injector and the presenter.
 * Because the static methods assign fields directly, those fields must be visible from this
 * package and must not be final.
 */
package com.lanretix.android.UtaPass.main.fragment;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.app.AppScopeUtil;
import com.lanretix.android.UtaPass.di.scope.ActivityScopeUtil;
import com.lanretix.android.UtaPass.di.scope.FragmentScopeUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Declared with the raw MainFragmentPresenter type, so the injected presenter carries no view
   * type argument.
   */
  private final Provider<MainFragmentPresenter> presenterProvider;

  private final Provider<AppScopeUtil> appScopeUtilProvider;

  private final Provider<ActivityScopeUtil> activityScopeUtilProvider;

  private final Provider<FragmentScopeUtil> fragmentScopeUtilProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MainFragmentPresenter> presenterProvider,
      Provider<AppScopeUtil> appScopeUtilProvider,
      Provider<ActivityScopeUtil> activityScopeUtilProvider,
      Provider<FragmentScopeUtil> fragmentScopeUtilProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.appScopeUtilProvider = appScopeUtilProvider;
    this.activityScopeUtilProvider = activityScopeUtilProvider;
    this.fragmentScopeUtilProvider = fragmentScopeUtilProvider;
  }

  /**
   * Returns the interface type, because callers only need injectMembers().
   */
  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MainFragmentPresenter> presenterProvider,
      Provider<AppScopeUtil> appScopeUtilProvider,
      Provider<ActivityScopeUtil> activityScopeUtilProvider,
      Provider<FragmentScopeUtil> fragmentScopeUtilProvider) {
    return new MainFragment_MembersInjector(
        fragmentInjectorProvider,
        presenterProvider,
        appScopeUtilProvider,
        activityScopeUtilProvider,
        fragmentScopeUtilProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each injectMembers call fetches fresh values from the Providers, so the fragment receives
    // whatever each Provider returns at that moment.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // Calls presenterProvider.get() once per injection, so the number of presenters created
    // depends on how that Provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectAppScopeUtil(instance, appScopeUtilProvider.get());
    injectActivityScopeUtil(instance, activityScopeUtilProvider.get());
    injectFragmentScopeUtil(instance, fragmentScopeUtilProvider.get());
  }

  /**
   * Public and static, so a single field can be set without a MembersInjector instance.
   */
  public static void injectFragmentInjector(
      MainFragment instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(MainFragment instance, MainFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppScopeUtil(MainFragment instance, AppScopeUtil appScopeUtil) {
    instance.appScopeUtil = appScopeUtil;
  }

  public static void injectActivityScopeUtil(
      MainFragment instance, ActivityScopeUtil activityScopeUtil) {
    instance.activityScopeUtil = activityScopeUtil;
  }

  public static void injectFragmentScopeUtil(
      MainFragment instance, FragmentScopeUtil fragmentScopeUtil) {
    instance.fragmentScopeUtil = fragmentScopeUtil;
  }
}
