/*
 * Dagger module for the downloaded-songs fragment. It pulls in FragmentModule's bindings, exposes
 * the concrete fragment as a plain Fragment and binds DownloadSongPresenter as the contract's
 * Presenter. Both bindings are fragment-scoped.
 */
package com.lanretix.android.UtaPass.library.download;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module(includes = {
        FragmentModule.class
})
public abstract class DownloadSongFragmentModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull DownloadSongFragment downloadSongFragment);

    // FragmentScope keeps one presenter per fragment component, so every injection point in that
    // component gets the same instance.
    @FragmentScope
    @Binds
    @NotNull
    public abstract DownloadSongContract.Presenter bindDownloadSongPresenter(@NotNull DownloadSongPresenter downloadSongPresenter);
}
