/*
 * Declares the fragment-scoped subcomponent that injects an add-stream-music fragment and binds
 * its factory under that fragment's class, so injection for that class goes through
 * AddStreamMusicFragmentModule.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.AddStreamMusicFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.AddStreamMusicFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        NewPlaylistActivityModule_ContributeAddStreamMusicFragmentInjector
            .AddStreamMusicFragmentSubcomponent.class)
public abstract class NewPlaylistActivityModule_ContributeAddStreamMusicFragmentInjector {
  private NewPlaylistActivityModule_ContributeAddStreamMusicFragmentInjector() {}

  /**
   * Typed as a wildcard factory so factories for unrelated fragment types can share one map; the
   * class key is what selects the right one.
   */
  @Binds
  @IntoMap
  @ClassKey(AddStreamMusicFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddStreamMusicFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each fragment injected, so anything bound at FragmentScope
   * lives for that one fragment.
   */
  @Subcomponent(modules = AddStreamMusicFragmentModule.class)
  @FragmentScope
  public interface AddStreamMusicFragmentSubcomponent
      extends AndroidInjector<AddStreamMusicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddStreamMusicFragment> {}
  }
}
