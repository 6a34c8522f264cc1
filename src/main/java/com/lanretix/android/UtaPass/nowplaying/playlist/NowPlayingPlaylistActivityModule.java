/*
 * Wires the now-playing playlist screen into Dagger: the screen itself answers any request for a
 * plain Activity, NowPlayingUseCase requests get NowPlayingUseCaseImpl, and NowPlayingViewModel
 * joins a view model map keyed by class. Every method is an abstract @Binds with no body, so no
 * code runs here and Dagger reads only the signatures.
 */
package com.lanretix.android.UtaPass.nowplaying.playlist;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.NowPlayingUseCase;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.NowPlayingUseCaseImpl;
import com.lanretix.android.UtaPass.nowplaying.NowPlayingViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = ActivityModule.class)
public abstract class NowPlayingPlaylistActivityModule {

    @ActivityScope
    @Binds
    @NotNull
    public abstract Activity provideActivity(@NotNull NowPlayingPlaylistActivity activity);

    @Binds
    @NotNull
    public abstract NowPlayingUseCase bindNowPlayingUseCase(@NotNull NowPlayingUseCaseImpl impl);

    @ActivityScope
    @ViewModelKey(NowPlayingViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideNowPlayingViewModel(@NotNull NowPlayingViewModel nowPlayingViewModel);
}
