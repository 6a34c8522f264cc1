/*
 * Registers OnBoardChooseArtistActivity with dagger.android. The subcomponent declared here uses
 * OnBoardChooseArtistModule and @ActivityScope, and its Factory is bound into the class-keyed
 * injector map, so each injected instance gets its own subcomponent. The class name follows the
 * contributing method contributeBoardChooseArtistInjector, while the map key is still
 * OnBoardChooseArtistActivity.class.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.onboard.OnBoardChooseArtistActivity;
import com.lanretix.android.UtaPass.onboard.OnBoardChooseArtistModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = UserBindingModule_ContributeBoardChooseArtistInjector.OnBoardChooseArtistActivitySubcomponent.class
)
public abstract class UserBindingModule_ContributeBoardChooseArtistInjector {
  private UserBindingModule_ContributeBoardChooseArtistInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OnBoardChooseArtistActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardChooseArtistActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = OnBoardChooseArtistModule.class
  )
  @ActivityScope
  public interface OnBoardChooseArtistActivitySubcomponent extends AndroidInjector<OnBoardChooseArtistActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardChooseArtistActivity> {}
  }
}
