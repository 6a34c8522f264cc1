package unnamed;

import android.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class ChildFragmentInjectorMembersInjector implements MembersInjector<InjectingDialogFragment> {
  public final Provider3<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ChildFragmentInjectorMembersInjector(
      Provider3<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<InjectingDialogFragment> create(
      Provider3<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ChildFragmentInjectorMembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(InjectingDialogFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static void injectChildFragmentInjector(
      InjectingDialogFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
