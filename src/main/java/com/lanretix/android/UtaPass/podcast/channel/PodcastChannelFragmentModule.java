/*
 * Dagger bindings for the podcast channel screen, in fragment scope: the concrete fragment is
 * offered wherever a plain Fragment is asked for, and its view model joins the ViewModel map.
 */
package com.lanretix.android.UtaPass.podcast.channel;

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
public abstract class PodcastChannelFragmentModule {

    @Binds
    @FragmentScope
    @NotNull
    public abstract Fragment fragment(@NotNull PodcastChannelFragment fragment);

    /**
     * The map key is the view model's class; Dagger rejects a second entry with the same key in
     * the same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PodcastChannelViewModel.class)
    @FragmentScope
    @NotNull
    public abstract ViewModel providePodcastChannelViewModel(@NotNull PodcastChannelViewModel viewModel);
}
