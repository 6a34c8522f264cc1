/*
 * Maps two podcast interfaces to implementations with @Binds, so a request for PodcastPlayer is
 * met by PodcastPlayerImpl and one for PlayPodcastUseCase by PlayPodcastUseCaseImpl. The class is
 * abstract because @Binds methods have no body, and @FlowPreview extends the kotlinx.coroutines
 * preview opt-in to this module.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.UserScope;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PlayPodcastUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PlayPodcastUseCaseImpl;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayerImpl;

import dagger.Binds;

import kotlinx.coroutines.FlowPreview;

import org.jetbrains.annotations.NotNull;

/**
 * Module for handling podcast playback-related dependencies.
 * This module binds implementations to interfaces specific to podcast playback functionality.
 */
@FlowPreview
@dagger.Module
public abstract class PodcastPlaybackModule {

    @UserScope
    @Binds
    @NotNull
    public abstract PodcastPlayer bindPodcastPlayer(
            @NotNull PodcastPlayerImpl service
    );

    /**
     * This binding carries no scope annotation and so adds no caching of its own.
     */
    @Binds
    @NotNull
    public abstract PlayPodcastUseCase bindPlayPodcastUseCase(
            @NotNull PlayPodcastUseCaseImpl useCaseImpl
    );

}
