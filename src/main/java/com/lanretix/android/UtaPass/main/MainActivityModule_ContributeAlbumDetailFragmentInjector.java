/*
 * Registers a fragment-scoped subcomponent that injects AlbumDetailFragment using
 * AlbumDetailFragmentModule, and puts its factory into the AndroidInjector.Factory map under
 * AlbumDetailFragment.class. dagger.android looks up that map by the fragment's class when
 * injecting, and creates a new subcomponent for each injected fragment.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.album.AlbumDetailFragment;
import com.lanretix.android.UtaPass.detail.album.AlbumDetailFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeAlbumDetailFragmentInjector.AlbumDetailFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeAlbumDetailFragmentInjector {
  /**
   * Private constructor: the class is only read for its annotations and never instantiated.
   */
  private MainActivityModule_ContributeAlbumDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AlbumDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlbumDetailFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AlbumDetailFragmentModule.class)
  public interface AlbumDetailFragmentSubcomponent extends AndroidInjector<AlbumDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlbumDetailFragment> {}
  }
}
