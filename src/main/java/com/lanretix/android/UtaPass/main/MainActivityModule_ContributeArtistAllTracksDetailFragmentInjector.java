/*
 * Registers injection for ArtistAllTracksDetailFragment. A FragmentScope subcomponent installs
 * ArtistAllTracksFragmentModule, and its factory is bound under
 * ArtistAllTracksDetailFragment.class in the AndroidInjector.Factory map used by dagger.android.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.artist.ArtistAllTracksDetailFragment;
import com.lanretix.android.UtaPass.detail.artist.ArtistAllTracksFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeArtistAllTracksDetailFragmentInjector.ArtistAllTracksDetailFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeArtistAllTracksDetailFragmentInjector {
  private MainActivityModule_ContributeArtistAllTracksDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ArtistAllTracksDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArtistAllTracksDetailFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is created per injected fragment, so FragmentScope bindings from
   * ArtistAllTracksFragmentModule are shared within one fragment but not between fragments.
   */
  @FragmentScope
  @Subcomponent(modules = ArtistAllTracksFragmentModule.class)
  public interface ArtistAllTracksDetailFragmentSubcomponent extends AndroidInjector<ArtistAllTracksDetailFragment> {
    /**
     * create receives the fragment instance itself, which makes it available for binding inside
     * the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArtistAllTracksDetailFragment> {}
  }
}
