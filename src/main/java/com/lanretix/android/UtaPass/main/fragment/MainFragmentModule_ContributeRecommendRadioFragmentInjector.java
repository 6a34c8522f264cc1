/*
 * Registers a Dagger subcomponent that injects RecommendRadioFragment using
 * RecommendRadioChildFragmentModule. It also puts that subcomponent's factory into the map of
 * AndroidInjector factories keyed by fragment class, where dagger.android looks up the injector
 * for this fragment at runtime.
 */
package com.lanretix.android.UtaPass.main.fragment;

import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.radio.recommend.RecommendRadioChildFragmentModule;
import com.lanretix.android.UtaPass.radio.recommend.RecommendRadioFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentModule_ContributeRecommendRadioFragmentInjector.RecommendRadioFragmentSubcomponent.class)
public abstract class MainFragmentModule_ContributeRecommendRadioFragmentInjector {
    /**
     * The class only carries annotations and abstract bindings, so it is never instantiated.
     */
    private MainFragmentModule_ContributeRecommendRadioFragmentInjector() {}

    /**
     * Without this map entry, injecting RecommendRadioFragment finds no factory under its class
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(RecommendRadioFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RecommendRadioFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings here live as long as one subcomponent instance.
     */
    @ChildFragmentScope
    @Subcomponent(modules = RecommendRadioChildFragmentModule.class)
    public interface RecommendRadioFragmentSubcomponent extends AndroidInjector<RecommendRadioFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecommendRadioFragment> {}
    }
}
