/*
 * Dagger module that registers a fragment-scoped subcomponent for AddMusicFragment, so an Android
 * injector request for that fragment builds a subcomponent with AddMusicFragmentModule and injects
 * the fragment through it.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.AddMusicFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.AddMusicFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewPlaylistActivityModule_ContributeAddMusicFragmentInjector.AddMusicFragmentSubcomponent.class)
public abstract class NewPlaylistActivityModule_ContributeAddMusicFragmentInjector {
  private NewPlaylistActivityModule_ContributeAddMusicFragmentInjector() {}

  /**
   * Puts the subcomponent factory into the multibound map keyed by AddMusicFragment's class, which
   * is how the injector finds the right factory at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(AddMusicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddMusicFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AddMusicFragmentModule.class)
  public interface AddMusicFragmentSubcomponent extends AndroidInjector<AddMusicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMusicFragment> {}
  }
}
