/*
 * Provides DownloadSongFragment's injector: the map entry below lets the installing component look
 * up a factory by the fragment's class, and that factory creates a
 * DownloadSongFragmentSubcomponent using DownloadSongFragmentModule.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.download.DownloadSongFragment;
import com.lanretix.android.UtaPass.library.download.DownloadSongFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeDownloadSongFragment.DownloadSongFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeDownloadSongFragment {
    /**
     * Private constructor because the module holds only abstract bindings, so no instance of it is
     * ever needed.
     */
    private MainActivityModule_ContributeDownloadSongFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DownloadSongFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadSongFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = DownloadSongFragmentModule.class)
    public interface DownloadSongFragmentSubcomponent extends AndroidInjector<DownloadSongFragment> {
        /**
         * Dagger supplies the implementation; calling it once per injection gives every
         * DownloadSongFragment its own subcomponent and its own scoped objects.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DownloadSongFragment> {}
    }
}
