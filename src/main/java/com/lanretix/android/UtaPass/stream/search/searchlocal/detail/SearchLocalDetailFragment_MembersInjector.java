/*
 * Fills the injected fields of a SearchLocalDetailFragment that already exists, since the fragment
 * does not receive these values through its constructor. The constructor and create only store
 * five providers. injectMembers resolves each provider and hands the result to a matching static
 * setter, which writes the field directly, so those fields must stay visible to this package. The
 * static setters can also be called on their own to set a single field.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocalDetailFragment_MembersInjector implements MembersInjector<SearchLocalDetailFragment> {
  private final Provider<SearchLocalDetailContract.Presenter> presenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Keeps the providers without resolving them; nothing is fetched until injectMembers runs.
   */
  public SearchLocalDetailFragment_MembersInjector(
      Provider<SearchLocalDetailContract.Presenter> presenterProvider,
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

  @Override
  public void injectMembers(SearchLocalDetailFragment instance) {
    // Fields are set in a fixed order, presenter first and view model factory last. Each provider
    // is resolved on every call, so injecting two fragments asks each provider twice. A failing
    // provider leaves the earlier fields set and the later ones untouched.
    injectPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Returns the MembersInjector interface rather than this class, so callers only see
   * injectMembers.
   */
  public static MembersInjector<SearchLocalDetailFragment> create(
      Provider<SearchLocalDetailContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchLocalDetailFragment_MembersInjector(presenterProvider, myUtaViewUnitProvider, contextMenuViewUnitProvider, deleteExternalFileBehaviorProvider, viewModelFactoryProvider);
  }

  /**
   * Plain assignment with no null check: passing null leaves the field null on the fragment.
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

  public static void injectViewModelFactory(SearchLocalDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
