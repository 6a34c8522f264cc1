package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.widget.UtaPassWidget4x1;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x1Module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the widget 4*1 call the AndroidInjection.inject method
 * Notice: that broadreceiver don't support fragment injection
 **/
@Module(subcomponents = UserBindingModule_ContributeBroadReceiver4x1Injector.UtaPassWidget4x1Subcomponent.class)
public abstract class UserBindingModule_ContributeBroadReceiver4x1Injector {
    private UserBindingModule_ContributeBroadReceiver4x1Injector() {}

    /**
     * The map key is the exact runtime class, so a subclass of UtaPassWidget4x1 finds no factory
     * here.
     */
    @Binds
    @IntoMap
    @ClassKey(UtaPassWidget4x1.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UtaPassWidget4x1Subcomponent.Factory builder);

    /**
     * Unscoped, so UtaPassWidget4x1Module may hold no scoped bindings, and every inject call
     * builds a new graph.
     */
    @Subcomponent(modules = {UtaPassWidget4x1Module.class})
    public interface UtaPassWidget4x1Subcomponent extends AndroidInjector<UtaPassWidget4x1> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UtaPassWidget4x1> {
        }
    }
}
