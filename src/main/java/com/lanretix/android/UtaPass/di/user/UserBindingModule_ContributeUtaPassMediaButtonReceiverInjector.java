/*
 * Registers UtaPassMediaButtonReceiver for injection: when the receiver calls
 * AndroidInjection.inject, the factory keyed by its class builds a subcomponent from
 * UtaPassMediaButtonReceiverModule and injects the receiver.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.receiver.UtaPassMediaButtonReceiver;
import com.lanretix.android.UtaPass.receiver.UtaPassMediaButtonReceiverModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the media button receiver call the AndroidInjection.inject method
 * Notice: that broadreceiver don't support fragment injection
 **/
@Module(subcomponents = UserBindingModule_ContributeUtaPassMediaButtonReceiverInjector.UtaPassMediaButtonReceiverSubcomponent.class)
public abstract class UserBindingModule_ContributeUtaPassMediaButtonReceiverInjector {
    private UserBindingModule_ContributeUtaPassMediaButtonReceiverInjector() {}

    /**
     * This map entry is what lets the class-keyed lookup find an injector for the receiver.
     */
    @Binds
    @IntoMap
    @ClassKey(UtaPassMediaButtonReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UtaPassMediaButtonReceiverSubcomponent.Factory builder);

    /**
     * Carries no scope annotation, unlike the activity subcomponents here, so its module cannot
     * declare bindings of a scope at this level.
     */
    @Subcomponent(modules = {UtaPassMediaButtonReceiverModule.class})
    public interface UtaPassMediaButtonReceiverSubcomponent extends AndroidInjector<UtaPassMediaButtonReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UtaPassMediaButtonReceiver> {
        }
    }
}
