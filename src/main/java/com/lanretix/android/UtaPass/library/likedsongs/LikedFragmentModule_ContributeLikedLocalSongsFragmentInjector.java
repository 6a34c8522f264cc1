/*
 * Wires LikedLocalSongsFragment into dagger-android injection. The subcomponent is declared on the
 * module annotation, and its Factory is bound into the class-keyed injector map, so injecting this
 * fragment type creates the subcomponent and applies LikedLocalSongsChildFragmentModule.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsChildFragmentModule;
import com.lanretix.android.UtaPass.library.likedsongs.localsongs.LikedLocalSongsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LikedFragmentModule_ContributeLikedLocalSongsFragmentInjector.LikedLocalSongsFragmentSubcomponent.class)
public abstract class LikedFragmentModule_ContributeLikedLocalSongsFragmentInjector {
  private LikedFragmentModule_ContributeLikedLocalSongsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LikedLocalSongsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LikedLocalSongsFragmentSubcomponent.Factory builder);

  @ChildFragmentScope
  @Subcomponent(modules = LikedLocalSongsChildFragmentModule.class)
  public interface LikedLocalSongsFragmentSubcomponent extends AndroidInjector<LikedLocalSongsFragment> {
    /**
     * The inherited create method takes the LikedLocalSongsFragment and binds it as an instance,
     * so the child module's bindings can depend on that exact fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LikedLocalSongsFragment> {}
  }
}
