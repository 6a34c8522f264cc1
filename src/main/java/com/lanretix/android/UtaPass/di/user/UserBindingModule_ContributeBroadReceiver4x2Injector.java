package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.widget.UtaPassWidget4x2;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x2Module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the widget 4*2 call the AndroidInjection.inject method
 * Notice: that broadreceiver don't support fragment injection
 **/
@Module(subcomponents = UserBindingModule_ContributeBroadReceiver4x2Injector.UtaPassWidget4x2Subcomponent.class)
public abstract class UserBindingModule_ContributeBroadReceiver4x2Injector {
    private UserBindingModule_ContributeBroadReceiver4x2Injector() {}

    /**
     * Binding this same key twice in one component fails at compile time. Only one factory may
     * exist per class.
     */
    @Binds
    @IntoMap
    @ClassKey(UtaPassWidget4x2.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UtaPassWidget4x2Subcomponent.Factory builder);

    /**
     * Without a scope, a new subcomponent is built per inject call, and scoped bindings in
     * UtaPassWidget4x2Module are rejected.
     */
    @Subcomponent(modules = {UtaPassWidget4x2Module.class})
    public interface UtaPassWidget4x2Subcomponent extends AndroidInjector<UtaPassWidget4x2> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UtaPassWidget4x2> {
        }
    }
}
