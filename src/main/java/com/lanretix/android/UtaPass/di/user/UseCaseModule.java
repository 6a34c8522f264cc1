/*
 * Binds three use-case interfaces to their Impl classes, so injecting an interface yields its
 * implementation. @Binds methods are abstract and have no body, so the dependency graph constructs
 * the Impl itself.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.UserScope;
import com.lanretix.android.UtaPass.domain.usecase.abtesting.ABTestingUseCase;
import com.lanretix.android.UtaPass.domain.usecase.abtesting.ABTestingUseCaseImpl;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamArtistFlowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamArtistFlowUseCaseImpl;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.TellUsWhatYouLikeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.TellUsWhatYouLikeUseCaseImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class UseCaseModule {

    @Binds
    @UserScope
    @NotNull
    public abstract ABTestingUseCase bindABTestingUseCase(@NotNull ABTestingUseCaseImpl abTestingUseCaseImpl);

    /**
     * Unlike its two neighbours, this binding has no scope, so whether callers share an instance
     * depends only on how the Impl class is bound.
     */
    @Binds
    @NotNull
    public abstract TellUsWhatYouLikeUseCase bindTellUsWhatYouLikeUseCase(@NotNull TellUsWhatYouLikeUseCaseImpl tellUsWhatYouLikeUseCaseImpl);

    @Binds
    @NotNull
    @UserScope
    public abstract LikeStreamArtistFlowUseCase bindLikeStreamArtistFlowUseCase(
            @NotNull LikeStreamArtistFlowUseCaseImpl likeStreamArtistFlowUseCaseImpl);
}
