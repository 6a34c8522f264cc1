/*
 * Sets the childFragmentInjector field of an InjectingDialogFragment to a
 * DispatchingAndroidInjector for Fragment, pulled from a provider at injection time.
 */
package unnamed;

import android.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChildFragmentInjectorMembersInjector implements MembersInjector<InjectingDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ChildFragmentInjectorMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<InjectingDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ChildFragmentInjectorMembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(InjectingDialogFragment instance) {
    // The provider is queried on every injectMembers call, so whether fragments share one injector
    // depends on that provider's scoping.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Static so injection can run without a MembersInjector instance; it writes the field directly,
   * so the field must be visible from this package.
   */
  public static void injectChildFragmentInjector(
      InjectingDialogFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
