/*
 * Builds ArtistRankingListPresenter objects from a UseCaseExecutor provider. get fetches an
 * executor from the provider and passes it to newInstance, so every get call returns a new
 * presenter. newInstance lets a caller supply the executor directly.
 */
package com.lanretix.android.UtaPass.stream.artist.ranking;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistRankingListPresenter_Factory implements Factory<ArtistRankingListPresenter> {
    private final Provider<UseCaseExecutor> executorProvider;

    public ArtistRankingListPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public ArtistRankingListPresenter get() {
        // The executor is taken from its provider on each call, not stored in this factory.
        return newInstance(executorProvider.get());
    }

    public static ArtistRankingListPresenter_Factory create(
            Provider<UseCaseExecutor> executorProvider) {
        return new ArtistRankingListPresenter_Factory(executorProvider);
    }

    public static ArtistRankingListPresenter newInstance(UseCaseExecutor executor) {
        return new ArtistRankingListPresenter(executor);
    }
}
