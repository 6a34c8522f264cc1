/*
 * Fills six fields of a SearchLocalFragment from Dagger providers: the view model factory, the
 * presenter, three view units and the delete-external-file behavior. injectMembers fetches one
 * value from each provider per call, in the order the fields are declared. It hands each value to
 * a matching static setter that assigns the fragment field directly. The static setters can also
 * be used on their own, for example to put test doubles into a fragment without building any
 * provider.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocalFragment_MembersInjector implements MembersInjector<SearchLocalFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Typed as the concrete SearchLocalPresenter class, unlike the history and hot keyword
   * injectors, which take their contract's Presenter interface. A binding made only for
   * SearchLocalContract.Presenter would therefore not supply this field.
   */
  private final Provider<SearchLocalPresenter> presenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<OnDemandViewUnit> onDemandViewUnitProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  /**
   * Stores the six providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public SearchLocalFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchLocalPresenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.onDemandViewUnitProvider = onDemandViewUnitProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.deleteExternalFileBehaviorProvider = deleteExternalFileBehaviorProvider;
  }

  public static MembersInjector<SearchLocalFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchLocalPresenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider) {
    return new SearchLocalFragment_MembersInjector(viewModelFactoryProvider, presenterProvider, myUtaViewUnitProvider, onDemandViewUnitProvider, contextMenuViewUnitProvider, deleteExternalFileBehaviorProvider);
  }

  @Override
  public void injectMembers(SearchLocalFragment instance) {
    // Every call asks all six providers again, so re-injecting the same fragment replaces each
    // field with whatever the providers return at that time. If any provider throws, the fields
    // set before it keep their new values and the ones after it stay unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectOnDemandViewUnit(instance, onDemandViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
  }

  /**
   * Each static setter below writes its field with no checks, so a null argument leaves the
   * fragment holding a null dependency.
   */
  public static void injectViewModelFactory(SearchLocalFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(SearchLocalFragment instance,
      SearchLocalPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMyUtaViewUnit(SearchLocalFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectOnDemandViewUnit(SearchLocalFragment instance,
      OnDemandViewUnit onDemandViewUnit) {
    instance.onDemandViewUnit = onDemandViewUnit;
  }

  public static void injectContextMenuViewUnit(SearchLocalFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectDeleteExternalFileBehavior(SearchLocalFragment instance,
      DeleteExternalFileBehavior deleteExternalFileBehavior) {
    instance.deleteExternalFileBehavior = deleteExternalFileBehavior;
  }
}
