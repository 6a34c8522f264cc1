/*
 * Makes LikedPlaylistFragment injectable by dagger-android. It registers a ChildFragmentScope
 * subcomponent that installs LikePlaylistChildFragmentModule, and maps the subcomponent's Factory
 * under LikedPlaylistFragment.class in the injector-factory map.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.playlist.likedplaylist.LikePlaylistChildFragmentModule;
import com.lanretix.android.UtaPass.playlist.likedplaylist.LikedPlaylistFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LikedFragmentModule_ContributeLikedPlaylistFragmentInjector.LikedPlaylistFragmentSubcomponent.class)
public abstract class LikedFragmentModule_ContributeLikedPlaylistFragmentInjector {
  private LikedFragmentModule_ContributeLikedPlaylistFragmentInjector() {}

  /**
   * The lookup uses the fragment's runtime class, so the entry matches only LikedPlaylistFragment
   * itself; an instance of a subclass finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(LikedPlaylistFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LikedPlaylistFragmentSubcomponent.Factory builder);

  @ChildFragmentScope
  @Subcomponent(modules = LikePlaylistChildFragmentModule.class)
  public interface LikedPlaylistFragmentSubcomponent extends AndroidInjector<LikedPlaylistFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LikedPlaylistFragment> {}
  }
}
