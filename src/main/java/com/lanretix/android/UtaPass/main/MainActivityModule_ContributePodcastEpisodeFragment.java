/*
 * Registers the podcast episode fragment in dagger.android's class-keyed injector map. A fragment
 * of exactly that class can then be injected by looking up its factory, which builds a
 * subcomponent backed by PodcastEpisodeFragmentModule.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.podcast.episode.PodcastEpisodeFragment;
import com.lanretix.android.UtaPass.podcast.episode.PodcastEpisodeFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributePodcastEpisodeFragment.PodcastEpisodeFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributePodcastEpisodeFragment {
    private MainActivityModule_ContributePodcastEpisodeFragment() {
    }

    /**
     * The map key is the concrete fragment class, and a second entry with the same key in one
     * component's map is rejected when the graph is built.
     */
    @Binds
    @IntoMap
    @ClassKey(PodcastEpisodeFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PodcastEpisodeFragmentSubcomponent.Factory subcomponentFactory);

    @FragmentScope
    @Subcomponent(modules = PodcastEpisodeFragmentModule.class)
    public interface PodcastEpisodeFragmentSubcomponent extends
            AndroidInjector<PodcastEpisodeFragment> {

        /**
         * Each create call builds a fresh subcomponent, so FragmentScope objects are shared only
         * within one fragment's injection graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PodcastEpisodeFragment> {
        }
    }
}
