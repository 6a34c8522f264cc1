/*
 * Dagger module for the last-week child fragment, including ChildFragmentModule's bindings.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = { ChildFragmentModule.class })
public abstract class LastWeekFragmentModule {
    // The fragment is exposed as a plain Fragment within the child-fragment scope.
    @ChildFragmentScope
    @Binds
    @NotNull
    public abstract Fragment provideLastWeekFragment(@NotNull LastWeekFragment fragment);

    // Callers ask for the contract, and Dagger supplies the LastWeekPresenter.
    @ChildFragmentScope
    @Binds
    @NotNull
    public abstract LastWeekContract.Presenter provideLastWeekPresenter(@NotNull LastWeekPresenter presenter);

    // Adds WhatsNewPlaylistViewModel to the ViewModel map under its class key, which a map-backed
    // ViewModelFactory can use for lookup.
    @ChildFragmentScope
    @ViewModelKey(WhatsNewPlaylistViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideWhatsNewPlaylistViewModel(@NotNull WhatsNewPlaylistViewModel whatsNewPlaylistViewModel);
}
