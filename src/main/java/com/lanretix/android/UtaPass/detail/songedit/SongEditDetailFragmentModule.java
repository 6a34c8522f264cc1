/*
 * Dagger module for the song edit detail fragment that pulls in the shared FragmentModule and
 * binds the concrete fragment, presenter and view model to their abstract types.
 */
package com.lanretix.android.UtaPass.detail.songedit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = {
        FragmentModule.class
})
public abstract class SongEditDetailFragmentModule {

    @FragmentScope
    @Binds
    public abstract Fragment fragment(@NotNull SongEditDetailFragment fragment);

    @FragmentScope
    @Binds
    public abstract SongEditDetailContract.Presenter provideSongEditDetailPresenter(@NotNull SongEditDetailPresenter presenter);

    // Adds the view model to a map keyed by its class, so a factory reading that map can build it
    // by class, and FragmentScope keeps a single instance per fragment component.
    @Binds
    @IntoMap
    @ViewModelKey(SongEditDetailViewModel.class)
    @FragmentScope
    public abstract ViewModel provideSongEditDetailViewModel(@NotNull SongEditDetailViewModel viewModel);
}
