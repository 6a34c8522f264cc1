/*
 * Declares the dagger.android injector for ArtistRankingListFragment: a FragmentScope subcomponent
 * using ArtistRankingListModule, with its factory placed in the AndroidInjector.Factory map under
 * ArtistRankingListFragment.class.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.artist.ranking.ArtistRankingListFragment;
import com.lanretix.android.UtaPass.stream.artist.ranking.ArtistRankingListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeArtistRankingListFragment.ArtistRankingListFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeArtistRankingListFragment {
  private MainActivityModule_ContributeArtistRankingListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArtistRankingListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArtistRankingListFragmentSubcomponent.Factory builder);

  /**
   * Bindings in ArtistRankingListModule marked FragmentScope are cached per subcomponent; because
   * each injected fragment gets its own subcomponent, each fragment gets its own copies.
   */
  @FragmentScope
  @Subcomponent(modules = ArtistRankingListModule.class)
  public interface ArtistRankingListFragmentSubcomponent extends AndroidInjector<ArtistRankingListFragment> {
    /**
     * create is given the fragment and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArtistRankingListFragment> {}
  }
}
