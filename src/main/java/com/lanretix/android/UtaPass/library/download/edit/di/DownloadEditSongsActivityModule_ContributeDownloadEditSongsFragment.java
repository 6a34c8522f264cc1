/*
 * Registers DownloadEditSongsFragment with the activity's DispatchingAndroidInjector. It declares
 * a fragment-scoped subcomponent built from DownloadEditSongsFragmentModule and puts that
 * subcomponent's factory into the injector map under the fragment's class.
 */
package com.lanretix.android.UtaPass.library.download.edit.di;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.download.edit.fragment.DownloadEditSongsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {DownloadEditSongsActivityModule_ContributeDownloadEditSongsFragment.DownloadEditSongsFragmentSubcomponent.class})
public abstract class DownloadEditSongsActivityModule_ContributeDownloadEditSongsFragment {
  // A private constructor; the class is only read by Dagger as a module and is never instantiated.
  private DownloadEditSongsActivityModule_ContributeDownloadEditSongsFragment() {}

  // The map key is the fragment class, so injecting a DownloadEditSongsFragment looks up this
  // factory to create its subcomponent.
  @Binds
  @IntoMap
  @ClassKey(DownloadEditSongsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadEditSongsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          DownloadEditSongsFragmentModule.class
      }
  )
  @FragmentScope
  public interface DownloadEditSongsFragmentSubcomponent extends AndroidInjector<DownloadEditSongsFragment> {
    // Dagger implements this factory, which creates a new subcomponent each time a fragment
    // instance is injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadEditSongsFragment> {}
  }
}
