/*
 * Builds PlayHistoryPresenterImpl for Dagger. get() takes an executor from the provider and
 * constructs a new presenter on every call, so any reuse comes from the @FragmentScope binding,
 * not from here. newInstance builds one directly from an executor the caller already holds.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayHistoryPresenterImpl_Factory implements Factory<PlayHistoryPresenterImpl> {
    private final Provider<UseCaseExecutor> executorProvider;

    public PlayHistoryPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public PlayHistoryPresenterImpl get() {
        return newInstance(executorProvider.get());
    }

    public static PlayHistoryPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider) {
        return new PlayHistoryPresenterImpl_Factory(executorProvider);
    }

    public static PlayHistoryPresenterImpl newInstance(UseCaseExecutor executor) {
        return new PlayHistoryPresenterImpl(executor);
    }

}
