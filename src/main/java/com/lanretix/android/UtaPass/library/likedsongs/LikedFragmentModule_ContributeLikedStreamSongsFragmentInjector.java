/*
 * Supplies the child subcomponent through which LikedStreamSongsFragment is injected. Its Factory
 * is placed in the class-keyed injector map, so injecting that fragment creates a subcomponent
 * with the fragment bound and applies LikedStreamSongsChildFragmentModule under
 * ChildFragmentScope.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.library.likedsongs.streamsongs.LikedStreamSongsChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.streamsongs.LikedStreamSongsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LikedFragmentModule_ContributeLikedStreamSongsFragmentInjector.LikedStreamSongsFragmentSubcomponent.class)
public abstract class LikedFragmentModule_ContributeLikedStreamSongsFragmentInjector {
  private LikedFragmentModule_ContributeLikedStreamSongsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LikedStreamSongsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LikedStreamSongsFragmentSubcomponent.Factory builder);

  @ChildFragmentScope
  @Subcomponent(modules = LikedStreamSongsChildFragmentModule.class)
  public interface LikedStreamSongsFragmentSubcomponent extends AndroidInjector<LikedStreamSongsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LikedStreamSongsFragment> {}
  }
}
