/*
 * Registers a subcomponent that injects MyLocalPlaylistFragment using
 * MyLocalPlaylistChildFragmentModule, and puts its factory into a map keyed by the fragment class.
 * A dispatching injector looks up the fragment's class in that map, gets this factory, creates a
 * subcomponent for that fragment instance and injects it.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.playlist.myplaylist.local.MyLocalPlaylistChildFragmentModule;
import com.lanretix.android.UtaPass.playlist.myplaylist.local.MyLocalPlaylistFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyPlaylistFragmentModule_ContributeMyLocalPlaylistFragmentInjector.MyLocalPlaylistFragmentSubcomponent.class)
public abstract class MyPlaylistFragmentModule_ContributeMyLocalPlaylistFragmentInjector {
  /**
   * The class holds only binding declarations, so it has no reason to be instantiated.
   */
  private MyPlaylistFragmentModule_ContributeMyLocalPlaylistFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MyLocalPlaylistFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyLocalPlaylistFragmentSubcomponent.Factory builder);

  /**
   * Child-fragment scope means scoped bindings from the child module live once per injected
   * local-playlist fragment.
   */
  @ChildFragmentScope
  @Subcomponent(modules = MyLocalPlaylistChildFragmentModule.class)
  public interface MyLocalPlaylistFragmentSubcomponent extends AndroidInjector<MyLocalPlaylistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyLocalPlaylistFragment> {}
  }
}
