/*
 * Declares the injector for AllSongsFragment: a subcomponent over AllSongsFragmentModule whose
 * factory is bound into the class-keyed AndroidInjector.Factory map that dagger.android consults.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeAllSongsFragmentInjector.AllSongsFragmentSubcomponent.class
)
public abstract class MainActivityModule_ContributeAllSongsFragmentInjector {
  /**
   * Private so the class cannot be instantiated.
   */
  private MainActivityModule_ContributeAllSongsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AllSongsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllSongsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AllSongsFragmentModule.class)
  public interface AllSongsFragmentSubcomponent extends AndroidInjector<AllSongsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllSongsFragment> {}
  }
}
