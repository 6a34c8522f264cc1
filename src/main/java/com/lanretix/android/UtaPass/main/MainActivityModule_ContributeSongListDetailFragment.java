/*
 * Registers SongListPanelFragment with the fragment injector map. Its class key leads to a factory
 * for a fragment-scoped subcomponent built from SongListPanelFragmentModule. The dispatching
 * injector creates that subcomponent and injects the fragment's fields when a
 * SongListPanelFragment asks for injection.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.songlist.SongListPanelFragment;
import com.lanretix.android.UtaPass.detail.songlist.SongListPanelFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeSongListDetailFragment.SongListPanelFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeSongListDetailFragment {
    private MainActivityModule_ContributeSongListDetailFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SongListPanelFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SongListPanelFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SongListPanelFragmentModule.class)
    @FragmentScope
    
    public interface SongListPanelFragmentSubcomponent extends AndroidInjector<SongListPanelFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SongListPanelFragment> {
        }
    }
}
