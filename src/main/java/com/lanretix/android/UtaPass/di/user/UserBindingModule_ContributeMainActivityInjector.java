package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.main.MainActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Stands in for the module that dagger-android generates from
 * UserBindingModule.contributeMainActivityInjector (the tree holds the other generated ones).
 **/
@Module(subcomponents = UserBindingModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeMainActivityInjector {
    private UserBindingModule_ContributeMainActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = {MainActivityModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
