/*
 * Dagger bindings for the podcast episode screen, in fragment scope: the concrete fragment also
 * serves requests for a plain Fragment, and its view model is added to the ViewModel map.
 */
package com.lanretix.android.UtaPass.podcast.episode;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = FragmentModule.class)
public abstract class PodcastEpisodeFragmentModule {

    @Binds
    @FragmentScope
    @NotNull
    public abstract Fragment fragment(@NotNull PodcastEpisodeFragment fragment);

    /**
     * Registered under its class key; a duplicate key in the same map is a Dagger error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PodcastEpisodeViewModel.class)
    @FragmentScope
    @NotNull
    public abstract ViewModel providePodcastEpisodeViewModel(@NotNull PodcastEpisodeViewModel viewModel);

}
