/*
 * Fills four fields of an already created SongInfoFragment: the presenter, two view units and a
 * ViewModelFactory. The constructor or create only stores the four providers. injectMembers later
 * resolves each provider and passes the result to a static setter that writes the fragment's field
 * directly.
 */
package com.lanretix.android.UtaPass.detail.streamsong;

import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.StreamTrialListenViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongInfoFragment_MembersInjector implements MembersInjector<SongInfoFragment> {
  private final Provider<SongInfoContract.Presenter> presenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SongInfoFragment_MembersInjector(
      Provider<SongInfoContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.streamTrialListenViewUnitProvider = streamTrialListenViewUnitProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SongInfoFragment> create(
      Provider<SongInfoContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SongInfoFragment_MembersInjector(presenterProvider, myUtaViewUnitProvider, streamTrialListenViewUnitProvider, viewModelFactoryProvider);
  }

  /**
   * Resolves the providers in a fixed order: presenter, MyUtaViewUnit, StreamTrialListenViewUnit,
   * then ViewModelFactory. Each get happens at injection time, so a provider's scope decides
   * whether this fragment shares an instance with others.
   */
  @Override
  public void injectMembers(SongInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectStreamTrialListenViewUnit(instance, streamTrialListenViewUnitProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters take an already resolved value and bypass the providers, so a caller can
   * set one field on its own. A null argument is stored as is.
   */
  public static void injectPresenter(SongInfoFragment instance,
      SongInfoContract.Presenter presenter) {
    // The field is written directly, so it must stay non-private and in this package or this class
    // stops compiling.
    instance.presenter = presenter;
  }

  public static void injectMyUtaViewUnit(SongInfoFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectStreamTrialListenViewUnit(SongInfoFragment instance,
      StreamTrialListenViewUnit streamTrialListenViewUnit) {
    instance.streamTrialListenViewUnit = streamTrialListenViewUnit;
  }

  public static void injectViewModelFactory(SongInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
