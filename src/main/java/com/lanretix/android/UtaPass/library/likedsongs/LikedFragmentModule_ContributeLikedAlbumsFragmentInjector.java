/*
 * Gives LikedAlbumsFragment its own dagger-android subcomponent. Listing the subcomponent in the
 * module annotation attaches it under the parent component. bindAndroidInjectorFactory then files
 * its Factory in the injector-factory map under LikedAlbumsFragment.class, which is where
 * injection looks up the fragment's runtime class.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.albums.LikedAlbumsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LikedFragmentModule_ContributeLikedAlbumsFragmentInjector.LikedAlbumsFragmentSubcomponent.class)
public abstract class LikedFragmentModule_ContributeLikedAlbumsFragmentInjector {
  /**
   * Private and never instantiated, because Dagger only reads the annotations.
   */
  private LikedFragmentModule_ContributeLikedAlbumsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LikedAlbumsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LikedAlbumsFragmentSubcomponent.Factory builder);

  @ChildFragmentScope
  @Subcomponent(modules = LikedAlbumsChildFragmentModule.class)
  public interface LikedAlbumsFragmentSubcomponent extends AndroidInjector<LikedAlbumsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LikedAlbumsFragment> {}
  }
}
