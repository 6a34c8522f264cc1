/*
 * Fills the nine dependency fields of a LibraryFragment from providers held by the injector.
 * injectMembers() asks each provider once and writes the result straight into the matching field.
 * It does this through one static inject method per field, in a fixed order starting with the
 * presenter and ending with the on-demand view unit. The static methods can also be called on
 * their own to set or replace a single field. Because the fields are assigned directly, they must
 * stay visible to this package rather than private.
 */
package com.lanretix.android.UtaPass.library;

import com.lanretix.android.UtaPass.common.behavior.play.PlayBehavior;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit;
import com.lanretix.android.UtaPass.common.unit.StreamTrialListenViewUnit;
import com.lanretix.android.UtaPass.di.app.AppScopeUtil;
import com.lanretix.android.UtaPass.di.scope.ActivityScopeUtil;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScopeUtil;
import com.lanretix.android.UtaPass.di.scope.FragmentScopeUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and never a fragment, so one injector keeps no per-fragment state and can
 * serve many fragments.
 */
public final class LibraryFragment_MembersInjector implements MembersInjector<LibraryFragment> {
  private final Provider<LibraryContract.Presenter> presenterProvider;

  private final Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider;

  private final Provider<AppScopeUtil> appScopeUtilProvider;

  private final Provider<ActivityScopeUtil> activityScopeUtilProvider;

  private final Provider<FragmentScopeUtil> fragmentScopeUtilProvider;

  private final Provider<ChildFragmentScopeUtil> childFragmentScopeUtilProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<PlayBehavior> playBehaviorProvider;

  private final Provider<OnDemandViewUnit> onDemandViewUnitProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers() runs.
   */
  public LibraryFragment_MembersInjector(
      Provider<LibraryContract.Presenter> presenterProvider,
      Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
      Provider<AppScopeUtil> appScopeUtilProvider,
      Provider<ActivityScopeUtil> activityScopeUtilProvider,
      Provider<FragmentScopeUtil> fragmentScopeUtilProvider,
      Provider<ChildFragmentScopeUtil> childFragmentScopeUtilProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<PlayBehavior> playBehaviorProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider) {
    this.presenterProvider = presenterProvider;
    this.streamTrialListenViewUnitProvider = streamTrialListenViewUnitProvider;
    this.appScopeUtilProvider = appScopeUtilProvider;
    this.activityScopeUtilProvider = activityScopeUtilProvider;
    this.fragmentScopeUtilProvider = fragmentScopeUtilProvider;
    this.childFragmentScopeUtilProvider = childFragmentScopeUtilProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.playBehaviorProvider = playBehaviorProvider;
    this.onDemandViewUnitProvider = onDemandViewUnitProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers(). The
   * argument order must match the constructor's.
   */
  public static MembersInjector<LibraryFragment> create(
      Provider<LibraryContract.Presenter> presenterProvider,
      Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
      Provider<AppScopeUtil> appScopeUtilProvider,
      Provider<ActivityScopeUtil> activityScopeUtilProvider,
      Provider<FragmentScopeUtil> fragmentScopeUtilProvider,
      Provider<ChildFragmentScopeUtil> childFragmentScopeUtilProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<PlayBehavior> playBehaviorProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider) {
    return new LibraryFragment_MembersInjector(presenterProvider, streamTrialListenViewUnitProvider, appScopeUtilProvider, activityScopeUtilProvider, fragmentScopeUtilProvider, childFragmentScopeUtilProvider, myUtaViewUnitProvider, playBehaviorProvider, onDemandViewUnitProvider);
  }

  /**
   * Calling this again on the same fragment resolves every provider anew and overwrites all nine
   * fields. If a provider throws partway through, fields set earlier in the sequence keep their
   * new values and later ones keep their old ones.
   */
  @Override
  public void injectMembers(LibraryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectStreamTrialListenViewUnit(instance, streamTrialListenViewUnitProvider.get());
    injectAppScopeUtil(instance, appScopeUtilProvider.get());
    injectActivityScopeUtil(instance, activityScopeUtilProvider.get());
    injectFragmentScopeUtil(instance, fragmentScopeUtilProvider.get());
    injectChildFragmentScopeUtil(instance, childFragmentScopeUtilProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectPlayBehavior(instance, playBehaviorProvider.get());
    injectOnDemandViewUnit(instance, onDemandViewUnitProvider.get());
  }

  /**
   * Assigns without a null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(LibraryFragment instance,
      LibraryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStreamTrialListenViewUnit(LibraryFragment instance,
      StreamTrialListenViewUnit streamTrialListenViewUnit) {
    instance.streamTrialListenViewUnit = streamTrialListenViewUnit;
  }

  /**
   * Like every other inject method here, this replaces any value the field already holds.
   */
  public static void injectAppScopeUtil(LibraryFragment instance, AppScopeUtil appScopeUtil) {
    instance.appScopeUtil = appScopeUtil;
  }

  public static void injectActivityScopeUtil(LibraryFragment instance,
      ActivityScopeUtil activityScopeUtil) {
    instance.activityScopeUtil = activityScopeUtil;
  }

  public static void injectFragmentScopeUtil(LibraryFragment instance,
      FragmentScopeUtil fragmentScopeUtil) {
    instance.fragmentScopeUtil = fragmentScopeUtil;
  }

  /**
   * The four scope utilities are injected back to back, from app scope down to child-fragment
   * scope, each from its own provider.
   */
  public static void injectChildFragmentScopeUtil(LibraryFragment instance,
      ChildFragmentScopeUtil childFragmentScopeUtil) {
    instance.childFragmentScopeUtil = childFragmentScopeUtil;
  }

  public static void injectMyUtaViewUnit(LibraryFragment instance, MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectPlayBehavior(LibraryFragment instance, PlayBehavior playBehavior) {
    instance.playBehavior = playBehavior;
  }

  public static void injectOnDemandViewUnit(LibraryFragment instance,
      OnDemandViewUnit onDemandViewUnit) {
    // This is the last field injectMembers() sets, so once it is assigned the fragment holds all
    // nine dependencies from that call.
    instance.onDemandViewUnit = onDemandViewUnit;
  }
}
