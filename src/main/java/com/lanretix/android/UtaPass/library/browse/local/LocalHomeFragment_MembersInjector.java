/*
 * Sets a LocalHomeFragment's two injected fields: a dispatching Android injector for Fragment
 * types, then the presenter.
 */
package com.lanretix.android.UtaPass.library.browse.local;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LocalHomeFragment_MembersInjector implements MembersInjector<LocalHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Typed to the concrete LocalHomePresenter, not to LocalHomeContract.Presenter, so this field is
   * filled from the presenter class's own provision rather than from the module's interface
   * binding.
   */
  private final Provider<LocalHomePresenter> presenterProvider;

  public LocalHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<LocalHomePresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocalHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<LocalHomePresenter> presenterProvider) {
    return new LocalHomeFragment_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  /**
   * Direct assignment, so fragmentInjector must not be private; because the method is static, it
   * can be applied without an injector instance.
   */
  public static void injectFragmentInjector(LocalHomeFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectLocalPresenter(LocalHomeFragment instance, LocalHomePresenter presenter) {
    instance.localPresenter = presenter;
  }

  @Override
  public void injectMembers(LocalHomeFragment instance) {
    // Each call takes one value from each provider, fragment injector first.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectLocalPresenter(instance, presenterProvider.get());
  }
}
