/*
 * Gives SearchStreamDetailFragment its own fragment-scoped subcomponent built from
 * SearchStreamDetailFragmentModule, and binds the subcomponent factory into the injector map under
 * that fragment class.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailFragment;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        NewPlaylistActivityModule_ContributeSearchStreamDetailFragmentInjector
            .SearchStreamDetailFragmentSubcomponent.class)
public abstract class
    NewPlaylistActivityModule_ContributeSearchStreamDetailFragmentInjector {
  /**
   * The private constructor blocks instantiation; only the annotations are read.
   */
  private NewPlaylistActivityModule_ContributeSearchStreamDetailFragmentInjector() {}

  /**
   * If no entry existed under SearchStreamDetailFragment.class, map-based injection of that
   * fragment would fail at run time rather than at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchStreamDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchStreamDetailFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SearchStreamDetailFragmentModule.class)
  @FragmentScope
  public interface SearchStreamDetailFragmentSubcomponent
      extends AndroidInjector<SearchStreamDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchStreamDetailFragment> {}
  }
}
