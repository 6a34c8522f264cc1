/*
 * Makes ProtocolBehavior injectable through the class-keyed injector map, backed by its own
 * subcomponent built from ProtocolBehaviorFragmentModule.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.common.behavior.protocol.ProtocolBehavior;
import com.lanretix.android.UtaPass.common.behavior.protocol.ProtocolBehaviorFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeProtocolBehaviorInjector.ProtocolBehaviorSubcomponent.class)
public abstract class MainActivityModule_ContributeProtocolBehaviorInjector {
    /**
     * Private and never called, because the module only declares abstract bindings and a
     * subcomponent, so no instance is needed.
     */
    private MainActivityModule_ContributeProtocolBehaviorInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProtocolBehavior.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ProtocolBehaviorSubcomponent.Factory subcomponentFactory);

    /**
     * The subcomponent sees every binding of the component that installs this module, plus those
     * of its own module, and holds FragmentScope objects once per created subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = ProtocolBehaviorFragmentModule.class)
    public interface ProtocolBehaviorSubcomponent extends
            AndroidInjector<ProtocolBehavior> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProtocolBehavior> {
        }
    }
}
