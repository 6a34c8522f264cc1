/*
 * Dagger module that registers an injector for WelcomeActivity. The abstract binding puts the
 * subcomponent's factory into the multibound map of AndroidInjector factories under the
 * WelcomeActivity class key. The nested subcomponent is ActivityScope scoped and installs
 * WelcomeModule. Its factory interface adds nothing beyond AndroidInjector.Factory.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.welcome.WelcomeActivity;
import com.lanretix.android.UtaPass.welcome.WelcomeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserBindingModule_ContributeWelcomeActivityInjector.WelcomeActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeWelcomeActivityInjector {
  private UserBindingModule_ContributeWelcomeActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = WelcomeModule.class)
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
  }
}
