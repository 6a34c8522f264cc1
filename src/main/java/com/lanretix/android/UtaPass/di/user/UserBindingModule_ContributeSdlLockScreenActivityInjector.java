/*
 * Registers a Dagger Android injector for SdlLockScreenActivity: the abstract binding puts the
 * subcomponent's factory into the class-keyed injector map, and the nested subcomponent, built
 * with SdlLockScreenActivityModule, performs the member injection of that activity.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.sdl.SdlLockScreenActivity;
import com.lanretix.android.UtaPass.sdl.SdlLockScreenActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserBindingModule_ContributeSdlLockScreenActivityInjector.SdlLockScreenActivitySubcomponent.class)
abstract public class UserBindingModule_ContributeSdlLockScreenActivityInjector {
  /**
   * Private so the module is never instantiated; it holds only abstract binding declarations.
   */
  private UserBindingModule_ContributeSdlLockScreenActivityInjector() {}

  /**
   * Keyed by SdlLockScreenActivity.class so a class-keyed dispatcher can pick this factory when an
   * instance of that activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SdlLockScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SdlLockScreenActivitySubcomponent.Factory builder);

  /**
   * ActivityScope lets activity-scoped bindings from the module be shared within one subcomponent
   * instance.
   */
  @ActivityScope
  @Subcomponent(modules = SdlLockScreenActivityModule.class)
  public interface SdlLockScreenActivitySubcomponent extends AndroidInjector<SdlLockScreenActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SdlLockScreenActivity> {}
  }
}
