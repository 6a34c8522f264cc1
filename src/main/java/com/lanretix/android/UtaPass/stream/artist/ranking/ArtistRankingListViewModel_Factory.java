/*
 * Builds ArtistRankingListViewModel objects. The executor is resolved once per get. The use case
 * is passed on as its Provider rather than as an instance, so the view model decides when, and how
 * often, to obtain a GetArtistRankingListUIUseCase.
 */
package com.lanretix.android.UtaPass.stream.artist.ranking;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistranking.GetArtistRankingListUIUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistRankingListViewModel_Factory implements Factory<ArtistRankingListViewModel> {
    private final Provider<UseCaseExecutor> executorProvider;

    private final Provider<GetArtistRankingListUIUseCase> getArtistRankingListUIUseCaseProvider;

    public ArtistRankingListViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
            Provider<GetArtistRankingListUIUseCase> getArtistRankingListUIUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.getArtistRankingListUIUseCaseProvider = getArtistRankingListUIUseCaseProvider;
    }

    @Override
    public ArtistRankingListViewModel get() {
        // Only executorProvider.get() is called here. The use-case provider is handed over
        // unresolved, so building the view model does not build the use case.
        return newInstance(executorProvider.get(), getArtistRankingListUIUseCaseProvider);
    }

    public static ArtistRankingListViewModel_Factory create(
            Provider<UseCaseExecutor> executorProvider,
            Provider<GetArtistRankingListUIUseCase> getArtistRankingListUIUseCaseProvider) {
        return new ArtistRankingListViewModel_Factory(executorProvider, getArtistRankingListUIUseCaseProvider);
    }

    /**
     * Takes the provider itself, matching a view model constructor that accepts
     * Provider<GetArtistRankingListUIUseCase> rather than a use case.
     */
    public static ArtistRankingListViewModel newInstance(UseCaseExecutor executor,
            Provider<GetArtistRankingListUIUseCase> getArtistRankingListUIUseCaseProvider) {
        return new ArtistRankingListViewModel(executor, getArtistRankingListUIUseCaseProvider);
    }
}
