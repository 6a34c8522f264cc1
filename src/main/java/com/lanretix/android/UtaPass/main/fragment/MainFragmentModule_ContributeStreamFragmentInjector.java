/*
 * Registers how StreamFragment is injected through dagger.android. The @Binds method places the
 * nested subcomponent's Factory in a multibound map keyed by StreamFragment.class, where a
 * DispatchingAndroidInjector finds it. The subcomponent draws its bindings from
 * StreamFragmentModule and is scoped to ChildFragmentScope.
 */
package com.lanretix.android.UtaPass.main.fragment;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.stream.StreamFragment;
import com.lanretix.android.UtaPass.stream.StreamFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainFragmentModule_ContributeStreamFragmentInjector.StreamFragmentSubcomponent.class)
public abstract class MainFragmentModule_ContributeStreamFragmentInjector {
    /**
     * Private, so nothing can instantiate this class, because it only carries declarations for
     * Dagger.
     */
    private MainFragmentModule_ContributeStreamFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(StreamFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamFragmentSubcomponent.Factory builder);

    @ChildFragmentScope
    @Subcomponent(modules = { StreamFragmentModule.class })
    public interface StreamFragmentSubcomponent extends AndroidInjector<StreamFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StreamFragment> {}
    }
}
