/*
 * Wires AddTracksToPlaylistActivity into dagger.android's map of injector factories. The module
 * declares an activity-scoped subcomponent built from AddTracksToPlaylistActivityModule and binds
 * that subcomponent's Factory into the map under the activity's class key. When the activity is
 * injected, the framework looks up that key, uses the Factory to create a subcomponent for that
 * instance, and injects it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.AddTracksToPlaylistActivity;
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.AddTracksToPlaylistActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserBindingModule_ContributeAddTracksToPlaylistActivityInjector.AddTracksToPlaylistActivitySubcomponent.class
)
public abstract class UserBindingModule_ContributeAddTracksToPlaylistActivityInjector {
  private UserBindingModule_ContributeAddTracksToPlaylistActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AddTracksToPlaylistActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddTracksToPlaylistActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = AddTracksToPlaylistActivityModule.class
  )
  @ActivityScope
  public interface AddTracksToPlaylistActivitySubcomponent extends AndroidInjector<AddTracksToPlaylistActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddTracksToPlaylistActivity> {}
  }
}
