/*
 * Fills three fields of a MyUtaManagementFragment. injectMembers takes one value from each
 * provider and hands it to the matching static inject method, which writes the fragment's field
 * directly. Those fields are only set once injectMembers or the inject methods have run on that
 * instance.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.library.myuta.MyUtaContract;

public final class MyUtaManagementFragment_MembersInjector implements MembersInjector<MyUtaManagementFragment> {
  public final Provider<MyUtaContract.MyUtaPresenter> myUtaPresenterProvider;

  public final Provider<TrackActionsViewModel> myUtaViewUnitProvider;

  public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

  public MyUtaManagementFragment_MembersInjector(
      Provider<MyUtaContract.MyUtaPresenter> myUtaPresenterProvider,
      Provider<TrackActionsViewModel> myUtaViewUnitProvider,
      Provider<MultiViewModelFactory> viewModelFactoryProvider) {
    this.myUtaPresenterProvider = myUtaPresenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyUtaManagementFragment> create(
      Provider<MyUtaContract.MyUtaPresenter> myUtaPresenterProvider,
      Provider<TrackActionsViewModel> myUtaViewUnitProvider,
      Provider<MultiViewModelFactory> viewModelFactoryProvider) {
    return new MyUtaManagementFragment_MembersInjector(myUtaPresenterProvider, myUtaViewUnitProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyUtaManagementFragment instance) {
    // Assigns presenter, then view unit, then factory, querying each provider again for every
    // instance injected.
    injectMyUtaPresenter(instance, myUtaPresenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters let a caller assign one field without building this injector.
   */
  public static void injectMyUtaPresenter(MyUtaManagementFragment instance,
      MyUtaContract.MyUtaPresenter myUtaPresenter) {
    instance.myUtaPresenter = myUtaPresenter;
  }

  public static void injectMyUtaViewUnit(MyUtaManagementFragment instance,
      TrackActionsViewModel myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectViewModelFactory(MyUtaManagementFragment instance,
      MultiViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
