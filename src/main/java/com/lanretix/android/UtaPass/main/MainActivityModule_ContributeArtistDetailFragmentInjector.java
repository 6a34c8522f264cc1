/*
 * Connects ArtistDetailFragment to dagger.android by declaring a FragmentScope subcomponent with
 * ArtistDetailFragmentModule and mapping ArtistDetailFragment.class to that subcomponent's
 * factory.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.artist.ArtistDetailFragment;
import com.lanretix.android.UtaPass.detail.artist.ArtistDetailFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeArtistDetailFragmentInjector.ArtistDetailFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeArtistDetailFragmentInjector {
  /**
   * Never instantiated.
   */
  private MainActivityModule_ContributeArtistDetailFragmentInjector() {}

  /**
   * Only a declaration: Dagger turns it into a map entry from the fragment class to the factory,
   * and a duplicate key for ArtistDetailFragment.class in the same graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ArtistDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArtistDetailFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ArtistDetailFragmentModule.class)
  public interface ArtistDetailFragmentSubcomponent extends AndroidInjector<ArtistDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArtistDetailFragment> {}
  }
}
