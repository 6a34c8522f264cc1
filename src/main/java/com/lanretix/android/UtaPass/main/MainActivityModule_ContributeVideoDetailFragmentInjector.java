/*
 * Registers VideoDetailFragment with class-keyed injection, so its factory builds a FragmentScope
 * subcomponent over VideoDetailFragmentModule that injects the fragment.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.video.VideoDetailFragment;
import com.lanretix.android.UtaPass.detail.video.VideoDetailFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeVideoDetailFragmentInjector.VideoDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeVideoDetailFragmentInjector {

    /**
     * Never instantiated, because the constructor is private and the class only carries binding
     * declarations.
     */
    private MainActivityModule_ContributeVideoDetailFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(VideoDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoDetailFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent inherits its parent component's bindings and adds those of
     * VideoDetailFragmentModule, scoped per fragment.
     */
    @FragmentScope
    @Subcomponent(modules = VideoDetailFragmentModule.class)
    public interface VideoDetailFragmentSubcomponent extends AndroidInjector<VideoDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoDetailFragment> {
        }
    }
}
