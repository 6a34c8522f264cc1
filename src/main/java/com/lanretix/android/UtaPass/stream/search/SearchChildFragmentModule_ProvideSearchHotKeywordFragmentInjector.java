/*
 * Declares, as a Dagger module, how SearchHotKeywordFragment is injected through dagger.android.
 * The module registers SearchHotKeywordFragmentSubcomponent as a subcomponent and binds that
 * subcomponent's Factory into the map of AndroidInjector.Factory keyed by class. A request to
 * inject a SearchHotKeywordFragment thus finds this factory under SearchHotKeywordFragment.class
 * and creates a subcomponent that uses the bindings of SearchHotKeywordChildFragmentModule.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordChildFragmentModule;
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SearchChildFragmentModule_ProvideSearchHotKeywordFragmentInjector.SearchHotKeywordFragmentSubcomponent.class
)
public abstract class SearchChildFragmentModule_ProvideSearchHotKeywordFragmentInjector {
  /**
   * The private constructor stops subclassing from outside, and the class is abstract, so it
   * cannot be instantiated.
   */
  private SearchChildFragmentModule_ProvideSearchHotKeywordFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SearchHotKeywordFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchHotKeywordFragmentSubcomponent.Factory builder);

  @ChildFragmentScope(childName = "SearchHotKeyword")
  @Subcomponent(modules = SearchHotKeywordChildFragmentModule.class)
  public interface SearchHotKeywordFragmentSubcomponent
      extends AndroidInjector<SearchHotKeywordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchHotKeywordFragment> {}
  }
}
