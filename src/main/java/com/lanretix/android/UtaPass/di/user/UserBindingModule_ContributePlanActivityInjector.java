/*
 * Registers an AndroidInjector factory under the PlanActivity class key, so dagger.android can
 * find it by class and inject PlanActivity through a subcomponent that installs PlanModule.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.plan.PlanActivity;
import com.lanretix.android.UtaPass.plan.PlanModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserBindingModule_ContributePlanActivityInjector.PlanActivitySubcomponent.class)
public abstract class UserBindingModule_ContributePlanActivityInjector {
  private UserBindingModule_ContributePlanActivityInjector() {}
  
  @Binds
  @IntoMap
  @ClassKey(PlanActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlanActivitySubcomponent.Factory builder);
  
  @ActivityScope
  @Subcomponent(
      modules = PlanModule.class
  )
  public interface PlanActivitySubcomponent extends AndroidInjector<PlanActivity> {
    
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlanActivity> {}
  }
}
