/*
 * Registers a child subcomponent for LikedArtistsFragment and puts its Factory into the
 * dagger-android injector map under the fragment's class. When such a fragment is injected, that
 * Factory builds a fresh subcomponent around it and fills its members from
 * LikedArtistsChildFragmentModule.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.library.likedsongs.artists.LikedArtistsChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.artists.LikedArtistsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LikedFragmentModule_ContributeLikedArtistsFragmentInjector.LikedArtistsFragmentSubcomponent.class)
public abstract class LikedFragmentModule_ContributeLikedArtistsFragmentInjector {
  private LikedFragmentModule_ContributeLikedArtistsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LikedArtistsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LikedArtistsFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injection, so ChildFragmentScope bindings from the
   * child module are shared only within one fragment instance.
   */
  @ChildFragmentScope
  @Subcomponent(modules = LikedArtistsChildFragmentModule.class)
  public interface LikedArtistsFragmentSubcomponent extends AndroidInjector<LikedArtistsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LikedArtistsFragment> {}
  }
}
