/*
 * Connects LikedPodcastChannelsFragment to its own child subcomponent. The module annotation
 * attaches the subcomponent to the parent graph. The @IntoMap binding stores its Factory under the
 * fragment class, so dagger-android can find it, build the subcomponent with the fragment bound
 * and inject it using LikedPodcastChannelsChildFragmentModule.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.library.likedsongs.podcastchannels.LikedPodcastChannelsChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.podcastchannels.LikedPodcastChannelsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LikedFragmentModule_ContributeLikedPodcastChannelsFragmentInjector.LikedPodcastChannelsFragmentSubcomponent.class)
public abstract class LikedFragmentModule_ContributeLikedPodcastChannelsFragmentInjector {
  private LikedFragmentModule_ContributeLikedPodcastChannelsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LikedPodcastChannelsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LikedPodcastChannelsFragmentSubcomponent.Factory builder);

  /**
   * ChildFragmentScope ties scoped bindings to this subcomponent's lifetime, nested inside the
   * FragmentScope of the parent tab.
   */
  @ChildFragmentScope
  @Subcomponent(modules = LikedPodcastChannelsChildFragmentModule.class)
  public interface LikedPodcastChannelsFragmentSubcomponent extends AndroidInjector<LikedPodcastChannelsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LikedPodcastChannelsFragment> {}
  }
}
