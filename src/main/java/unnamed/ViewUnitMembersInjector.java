/*
 * Members injector that fills five fields of a SearchLocalDetailFragment from providers: the
 * presenter, MyUtaViewUnit, ContextMenuViewUnit, DeleteExternalFileBehavior and ViewModelFactory.
 * injectMembers calls each provider once, in that order, and writes each result straight into the
 * fragment's field. The fragment's fields must therefore be visible from this package. The static
 * inject methods let other code set a single field without an injector.
 */
package unnamed;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.stream.search.searchlocal.detail.SearchLocalDetailContract;

/**
 * Providers are held instead of values, so each injectMembers call asks them again. Whether that
 * yields the same object depends on each provider.
 */
public final class ViewUnitMembersInjector
    implements InstanceInjector<SearchLocalDetailFragment> {
  public final Provider<SearchLocalDetailContract.Presenter> presenterProvider;

  public final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  public final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  public final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ViewUnitMembersInjector(Provider<SearchLocalDetailContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.deleteExternalFileBehaviorProvider = deleteExternalFileBehaviorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the interface type, and each call creates a new injector that stores the providers as
   * given.
   */
  public static InstanceInjector<SearchLocalDetailFragment> create(
      Provider<SearchLocalDetailContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ViewUnitMembersInjector(presenterProvider, myUtaViewUnitProvider, contextMenuViewUnitProvider, deleteExternalFileBehaviorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchLocalDetailFragment instance) {
    // Each get runs just before its field is set, so an exception from one provider leaves the
    // later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(SearchLocalDetailFragment instance,
      SearchLocalDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMyUtaViewUnit(SearchLocalDetailFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectContextMenuViewUnit(SearchLocalDetailFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectDeleteExternalFileBehavior(SearchLocalDetailFragment instance,
      DeleteExternalFileBehavior deleteExternalFileBehavior) {
    instance.deleteExternalFileBehavior = deleteExternalFileBehavior;
  }

  /**
   * Like the other inject methods, this overwrites any value already in the field.
   */
  public static void injectViewModelFactory(SearchLocalDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
