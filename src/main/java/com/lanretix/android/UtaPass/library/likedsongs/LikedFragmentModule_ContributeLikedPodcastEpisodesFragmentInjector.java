/*
 * Registers dagger-android injection for LikedPodcastEpisodesFragment. The subcomponent listed on
 * the module installs LikedPodcastEpisodesChildFragmentModule under ChildFragmentScope, and its
 * Factory is bound into the injector map keyed by LikedPodcastEpisodesFragment.class for lookup
 * when that fragment is injected.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LikedFragmentModule_ContributeLikedPodcastEpisodesFragmentInjector.LikedPodcastEpisodesFragmentSubcomponent.class)
public abstract class LikedFragmentModule_ContributeLikedPodcastEpisodesFragmentInjector {
  private LikedFragmentModule_ContributeLikedPodcastEpisodesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LikedPodcastEpisodesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LikedPodcastEpisodesFragmentSubcomponent.Factory builder);

  @ChildFragmentScope
  @Subcomponent(modules = LikedPodcastEpisodesChildFragmentModule.class)
  public interface LikedPodcastEpisodesFragmentSubcomponent extends AndroidInjector<LikedPodcastEpisodesFragment> {
    /**
     * Adds no methods: creation comes from AndroidInjector.Factory, whose create call takes the
     * fragment and binds it into the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LikedPodcastEpisodesFragment> {}
  }
}
