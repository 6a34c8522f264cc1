/*
 * Registers how SearchStreamFragment instances get injected. It declares a subcomponent that
 * installs SearchStreamChildFragmentModule under the ChildFragmentScope named "SearchStream". The
 * subcomponent's factory goes into a class-keyed map, which dagger.android's dispatching injector
 * reads to pick the injector for a fragment instance.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamChildFragmentModule;
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AddStreamMusicFragmentModule_ProvideSearchStreamFragmentInjector.SearchStreamFragmentSubcomponent.class)
public abstract class AddStreamMusicFragmentModule_ProvideSearchStreamFragmentInjector {
  /**
   * The private constructor keeps this abstract holder of bindings from being instantiated or
   * subclassed elsewhere.
   */
  private AddStreamMusicFragmentModule_ProvideSearchStreamFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SearchStreamFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddStreamMusicFragmentModule_ProvideSearchStreamFragmentInjector.SearchStreamFragmentSubcomponent.Factory builder);

  @ChildFragmentScope(
      childName = "SearchStream"
  )
  @Subcomponent(
      modules = SearchStreamChildFragmentModule.class
  )
  public interface SearchStreamFragmentSubcomponent extends AndroidInjector<SearchStreamFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchStreamFragment> {
    }
  }
}
