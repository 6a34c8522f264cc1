/*
 * Registers how an add-local-music fragment is injected: the module declares a fragment-scoped
 * subcomponent built on that fragment's module and binds its factory into the injector-factory map
 * keyed by the fragment class.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local.AddLocalMusicFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local.AddLocalMusicFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        NewPlaylistActivityModule_ContributeAddLocalMusicFragmentInjector
            .AddLocalMusicFragmentSubcomponent.class)
public abstract class NewPlaylistActivityModule_ContributeAddLocalMusicFragmentInjector {
  /**
   * Never instantiated; the class exists only to carry its module annotations.
   */
  private NewPlaylistActivityModule_ContributeAddLocalMusicFragmentInjector() {}

  /**
   * At injection time the fragment's class is looked up in this map, its factory creates a
   * subcomponent around the fragment, and that subcomponent fills the fragment's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(AddLocalMusicFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddLocalMusicFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AddLocalMusicFragmentModule.class)
  @FragmentScope
  public interface AddLocalMusicFragmentSubcomponent
      extends AndroidInjector<AddLocalMusicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddLocalMusicFragment> {}
  }
}
