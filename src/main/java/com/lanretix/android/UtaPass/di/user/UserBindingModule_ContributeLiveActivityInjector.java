/*
 * Registers an AndroidInjector factory under the LiveActivity class key, so dagger.android can
 * find it by class and inject LiveActivity through a subcomponent that installs
 * LiveActivityModule.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.live.LiveActivity;
import com.lanretix.android.UtaPass.live.LiveActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserBindingModule_ContributeLiveActivityInjector.LiveActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeLiveActivityInjector {
  private UserBindingModule_ContributeLiveActivityInjector() {}
  
  @Binds
  @IntoMap
  @ClassKey(LiveActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveActivitySubcomponent.Factory builder);
  
  @ActivityScope
  @Subcomponent(
      modules = LiveActivityModule.class
  )
  public interface LiveActivitySubcomponent extends AndroidInjector<LiveActivity> {
    
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveActivity> {}
  }
}
