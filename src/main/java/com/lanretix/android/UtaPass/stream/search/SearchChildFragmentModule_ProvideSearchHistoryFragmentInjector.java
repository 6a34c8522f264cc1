/*
 * Declares, as a Dagger module, how SearchHistoryFragment is injected through dagger.android. The
 * module registers SearchHistoryFragmentSubcomponent as a subcomponent and binds that
 * subcomponent's Factory into the map of AndroidInjector.Factory keyed by class. An injection
 * request for a SearchHistoryFragment therefore finds this factory under
 * SearchHistoryFragment.class and creates a subcomponent built from
 * SearchHistoryChildFragmentModule.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryChildFragmentModule;
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SearchChildFragmentModule_ProvideSearchHistoryFragmentInjector.SearchHistoryFragmentSubcomponent.class
)
public abstract class SearchChildFragmentModule_ProvideSearchHistoryFragmentInjector {
  /**
   * The private constructor stops subclassing from outside, and the class is abstract, so it
   * cannot be instantiated.
   */
  private SearchChildFragmentModule_ProvideSearchHistoryFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SearchHistoryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchHistoryFragmentSubcomponent.Factory builder);

  @ChildFragmentScope(childName = "SearchHistory")
  @Subcomponent(modules = SearchHistoryChildFragmentModule.class)
  public interface SearchHistoryFragmentSubcomponent
      extends AndroidInjector<SearchHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchHistoryFragment> {}
  }
}
