/*
 * Fills the two injected fields of a HostFragment from Dagger providers. injectMembers pulls one
 * value from each provider and assigns them through the static helpers. Those helpers can also be
 * called directly to set one field at a time.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentInjectorFactory implements MembersInjector<HostFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  public final Provider<HostPresenter> presenterProvider;

  public FragmentInjectorFactory(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<HostPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HostFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<HostPresenter> presenterProvider) {
    return new FragmentInjectorFactory(fragmentInjector, presenterProvider);
  }

  public static void injectFragmentInjector(HostFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(HostFragment instance, HostPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(HostFragment instance) {
    // Each call to injectMembers calls get() on both providers. Whether the same injector or
    // presenter instance is reused depends on how the providers are scoped.
    injectFragmentInjector(instance, fragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
