/*
 * Lets dagger.android inject AllAlbumFragment. The module declares a subcomponent built from
 * AllAlbumFragmentModule and binds its factory into the class-keyed AndroidInjector.Factory map.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.browse.allalbum.AllAlbumFragment;
import com.lanretix.android.UtaPass.library.browse.allalbum.AllAlbumFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeAllAlbumFragmentInjector.AllAlbumFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeAllAlbumFragmentInjector {
  private MainActivityModule_ContributeAllAlbumFragmentInjector() {}

  /**
   * A second entry with this key in the same graph makes the Dagger build fail with a duplicate
   * map key.
   */
  @Binds
  @IntoMap
  @ClassKey(AllAlbumFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllAlbumFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AllAlbumFragmentModule.class)
  public interface AllAlbumFragmentSubcomponent extends AndroidInjector<AllAlbumFragment> {
    /**
     * create takes the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllAlbumFragment> {}
  }
}
