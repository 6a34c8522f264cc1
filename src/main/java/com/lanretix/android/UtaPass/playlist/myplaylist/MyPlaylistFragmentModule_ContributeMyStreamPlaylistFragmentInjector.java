/*
 * Registers a subcomponent that injects MyStreamPlaylistFragment using
 * MyStreamPlaylistChildFragmentModule, and puts its factory into a map keyed by the fragment
 * class. A dispatching injector looks up the fragment's class in that map, gets this factory,
 * creates a subcomponent for that fragment instance and injects it.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.playlist.myplaylist.stream.MyStreamPlaylistChildFragmentModule;
import com.lanretix.android.UtaPass.playlist.myplaylist.stream.MyStreamPlaylistFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyPlaylistFragmentModule_ContributeMyStreamPlaylistFragmentInjector.MyStreamPlaylistFragmentSubcomponent.class)
public abstract class MyPlaylistFragmentModule_ContributeMyStreamPlaylistFragmentInjector {
  /**
   * The class holds only binding declarations, so it has no reason to be instantiated.
   */
  private MyPlaylistFragmentModule_ContributeMyStreamPlaylistFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MyStreamPlaylistFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyStreamPlaylistFragmentSubcomponent.Factory builder);

  /**
   * Child-fragment scope means scoped bindings from the child module live once per injected
   * stream-playlist fragment.
   */
  @ChildFragmentScope
  @Subcomponent(modules = MyStreamPlaylistChildFragmentModule.class)
  public interface MyStreamPlaylistFragmentSubcomponent extends AndroidInjector<MyStreamPlaylistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyStreamPlaylistFragment> {}
  }
}
