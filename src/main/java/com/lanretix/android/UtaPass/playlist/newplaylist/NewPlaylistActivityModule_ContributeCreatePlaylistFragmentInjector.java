/*
 * Links CreatePlaylistFragment to a fragment-scoped subcomponent built from
 * CreatePlaylistFragmentModule and registers that subcomponent's factory under the fragment's
 * class for map-based injection.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.CreatePlaylistFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.CreatePlaylistFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        NewPlaylistActivityModule_ContributeCreatePlaylistFragmentInjector
            .CreatePlaylistFragmentSubcomponent.class)
public abstract class NewPlaylistActivityModule_ContributeCreatePlaylistFragmentInjector {
  private NewPlaylistActivityModule_ContributeCreatePlaylistFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CreatePlaylistFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePlaylistFragmentSubcomponent.Factory builder);

  /**
   * Being a subcomponent of the activity graph, its module can rely on activity bindings such as
   * the new-playlist presenter and view model.
   */
  @Subcomponent(modules = CreatePlaylistFragmentModule.class)
  @FragmentScope
  public interface CreatePlaylistFragmentSubcomponent
      extends AndroidInjector<CreatePlaylistFragment> {
    /**
     * The factory takes the fragment instance itself, which then becomes available for injection
     * inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePlaylistFragment> {}
  }
}
