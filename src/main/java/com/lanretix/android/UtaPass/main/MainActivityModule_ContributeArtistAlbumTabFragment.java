/*
 * Declares how ArtistAlbumTabFragment is injected: a subcomponent scoped to FragmentScope and
 * configured by ArtistAlbumTabFragmentModule, whose factory is keyed by
 * ArtistAlbumTabFragment.class in the AndroidInjector.Factory map.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.artist.tab.ArtistAlbumTabFragment;
import com.lanretix.android.UtaPass.detail.artist.tab.ArtistAlbumTabFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeArtistAlbumTabFragment.ArtistAlbumTabFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeArtistAlbumTabFragment {
  /**
   * The private constructor keeps the class uninstantiable.
   */
  private MainActivityModule_ContributeArtistAlbumTabFragment() {}

  /**
   * Without this entry, ArtistAlbumTabFragment has no factory in the map, so injecting it through
   * dagger.android fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ArtistAlbumTabFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArtistAlbumTabFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ArtistAlbumTabFragmentModule.class)
  public interface ArtistAlbumTabFragmentSubcomponent extends AndroidInjector<ArtistAlbumTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArtistAlbumTabFragment> {}
  }
}
