/*
 * Fills the three injectable fields of a MyUtaManagementFragment: the presenter, the My Uta view
 * unit and the view model factory. injectMembers asks each provider for a value and writes it
 * straight into the fragment's field. Those fields must therefore stay reachable from this
 * package, and renaming one means updating the matching static setter.
 */
package com.lanretix.android.UtaPass.library.myutamanagement;

import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUtaManagementFragment_MembersInjector
    implements MembersInjector<MyUtaManagementFragment> {
  private final Provider<MyUtaManagementContract.Presenter> myUtaPresenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyUtaManagementFragment_MembersInjector(
      Provider<MyUtaManagementContract.Presenter> myUtaPresenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.myUtaPresenterProvider = myUtaPresenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyUtaManagementFragment> create(
      Provider<MyUtaManagementContract.Presenter> myUtaPresenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyUtaManagementFragment_MembersInjector(
        myUtaPresenterProvider, myUtaViewUnitProvider, viewModelFactoryProvider);
  }

  /**
   * Asks every provider afresh on each call, in the order presenter, view unit, factory. Injecting
   * the same fragment twice can therefore replace its fields with new objects, depending on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(MyUtaManagementFragment instance) {
    injectMyUtaPresenter(instance, myUtaPresenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setters that each assign one field without a provider. injectMembers routes through
   * them, so they hold the only writes to these fields here.
   */
  public static void injectMyUtaPresenter(
      MyUtaManagementFragment instance, MyUtaManagementContract.Presenter myUtaPresenter) {
    instance.myUtaPresenter = myUtaPresenter;
  }

  public static void injectMyUtaViewUnit(
      MyUtaManagementFragment instance, MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectViewModelFactory(
      MyUtaManagementFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
