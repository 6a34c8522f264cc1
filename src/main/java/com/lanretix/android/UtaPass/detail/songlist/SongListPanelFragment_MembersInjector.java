/*
 * Writes a presenter, a fragment-level Android injector and a trial-listen view unit into a
 * SongListPanelFragment, taking each from a Dagger provider. The constructor and create only store
 * the providers, and nothing is resolved until injectMembers runs. injectMembers calls get on each
 * provider and hands the results to the static inject methods, which assign the fragment's fields
 * directly. Because of that, those fields must stay non-private and visible within this package.
 */
package com.lanretix.android.UtaPass.detail.songlist;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.common.unit.StreamTrialListenViewUnit;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SongListPanelFragment_MembersInjector implements MembersInjector<SongListPanelFragment> {
  private final Provider<SongListPanelContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider;

  public SongListPanelFragment_MembersInjector(
      Provider<SongListPanelContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.streamTrialListenViewUnitProvider = streamTrialListenViewUnitProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SongListPanelFragment> create(
      Provider<SongListPanelContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider) {
    return new SongListPanelFragment_MembersInjector(
        presenterProvider, fragmentInjectorProvider, streamTrialListenViewUnitProvider);
  }

  /**
   * Every call resolves all three providers anew, in the order presenter, fragment injector, view
   * unit. Whether the same objects come back each time depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(SongListPanelFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectStreamTrialListenViewUnit(instance, streamTrialListenViewUnitProvider.get());
  }

  public static void injectPresenter(SongListPanelFragment instance,
      SongListPanelContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(SongListPanelFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectStreamTrialListenViewUnit(SongListPanelFragment instance,
      StreamTrialListenViewUnit streamTrialListenViewUnit) {
    instance.streamTrialListenViewUnit = streamTrialListenViewUnit;
  }
}
