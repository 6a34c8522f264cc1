package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.home.HomeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Stands in for the module that dagger-android generates from
 * UserBindingModule.contributeHomeActivityInjector (the tree holds the other generated ones).
 **/
@Module(subcomponents = UserBindingModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeHomeActivityInjector {
    private UserBindingModule_ContributeHomeActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {HomeModule.class})
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }
}
