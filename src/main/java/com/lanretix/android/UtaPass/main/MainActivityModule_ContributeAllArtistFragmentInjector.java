/*
 * Wires AllArtistFragment into dagger.android. A FragmentScope subcomponent using
 * AllArtistFragmentModule is declared here, and its factory is bound into the
 * AndroidInjector.Factory map keyed by AllArtistFragment.class.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.browse.allartist.AllArtistFragment;
import com.lanretix.android.UtaPass.library.browse.allartist.AllArtistFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeAllArtistFragmentInjector.AllArtistFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeAllArtistFragmentInjector {
  private MainActivityModule_ContributeAllArtistFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AllArtistFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllArtistFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from AllArtistFragmentModule live as long as one subcomponent, and
   * since one is created per injected fragment, two fragments do not share them.
   */
  @FragmentScope
  @Subcomponent(modules = AllArtistFragmentModule.class)
  public interface AllArtistFragmentSubcomponent extends AndroidInjector<AllArtistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllArtistFragment> {}
  }
}
