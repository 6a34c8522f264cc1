/*
 * Lets VideoEditDetailFragment be injected. Its class maps to a subcomponent factory, and each
 * injection creates a subcomponent that applies VideoEditDetailFragmentModule together with the
 * installing component's bindings.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.videoedit.VideoEditDetailFragment;
import com.lanretix.android.UtaPass.detail.videoedit.VideoEditDetailFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeVideoEditDetailFragmentInjector.VideoEditDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeVideoEditDetailFragmentInjector {
    private MainActivityModule_ContributeVideoEditDetailFragmentInjector() {
    }

    /**
     * Keyed by VideoEditDetailFragment, and a second binding of the same key into the same map
     * would make the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoEditDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VideoEditDetailFragmentSubcomponent.Factory subcomponentFactory);

    @FragmentScope
    @Subcomponent(modules = VideoEditDetailFragmentModule.class)
    public interface VideoEditDetailFragmentSubcomponent extends
            AndroidInjector<VideoEditDetailFragment> {

        /**
         * The inherited create method takes the fragment, binds it in the subcomponent and returns
         * its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoEditDetailFragment> {
        }
    }
}
