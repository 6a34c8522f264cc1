/*
 * Makes AllVideoFragment injectable through dagger.android by declaring a FragmentScope
 * subcomponent that uses AllVideoFragmentModule and by mapping AllVideoFragment.class to its
 * factory.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.browse.allvideo.AllVideoFragment;
import com.lanretix.android.UtaPass.library.browse.allvideo.AllVideoFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeAllVideoFragmentInjector.AllVideoFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeAllVideoFragmentInjector {
  /**
   * Not instantiable; only its annotations matter.
   */
  private MainActivityModule_ContributeAllVideoFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AllVideoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllVideoFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AllVideoFragmentModule.class)
  public interface AllVideoFragmentSubcomponent extends AndroidInjector<AllVideoFragment> {
    /**
     * The factory's create takes the AllVideoFragment being injected and returns a fresh
     * subcomponent, which the caller then uses to inject that fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllVideoFragment> {}
  }
}
