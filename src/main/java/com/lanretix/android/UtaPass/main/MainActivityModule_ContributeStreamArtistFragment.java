/*
 * Enables injection of StreamArtistFragment by mapping its class to a factory for a FragmentScope
 * subcomponent configured with StreamArtistFragmentModule.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistFragment;
import com.lanretix.android.UtaPass.stream.artist.StreamArtistFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeStreamArtistFragment.StreamArtistFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeStreamArtistFragment {
    private MainActivityModule_ContributeStreamArtistFragment() {
    }

    /**
     * The entry goes into a map whose values are wildcard AndroidInjector.Factory types, looked up
     * by the fragment's class at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(StreamArtistFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StreamArtistFragmentSubcomponent.Factory subcomponentFactory);

    @FragmentScope
    @Subcomponent(modules = StreamArtistFragmentModule.class)
    public interface StreamArtistFragmentSubcomponent extends
            AndroidInjector<StreamArtistFragment> {

        /**
         * Create takes the StreamArtistFragment being injected and returns the injector that fills
         * its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StreamArtistFragment> {
        }
    }
}
