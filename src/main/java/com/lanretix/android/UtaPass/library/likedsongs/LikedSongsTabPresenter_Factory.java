/*
 * Builds LikedSongsTabPresenter instances for Dagger from a provider of UseCaseExecutor.
 * newInstance also lets a caller build a presenter from an executor it already holds.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedSongsTabPresenter_Factory implements Factory<LikedSongsTabPresenter> {
    private final Provider<UseCaseExecutor> executorProvider;

    public LikedSongsTabPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static LikedSongsTabPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
        return new LikedSongsTabPresenter_Factory(executorProvider);
    }

    public static LikedSongsTabPresenter newInstance(UseCaseExecutor executor) {
        return new LikedSongsTabPresenter(executor);
    }

    @Override // javax.inject.Provider
    public LikedSongsTabPresenter get() {
        // The executor is fetched again on every get(), so each call constructs a new presenter
        // rather than reusing one.
        return newInstance(this.executorProvider.get());
    }
}
