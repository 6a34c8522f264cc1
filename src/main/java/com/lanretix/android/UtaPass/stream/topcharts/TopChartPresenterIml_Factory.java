/*
 * Dagger factory for TopChartPresenterIml, with one dependency. get resolves the executor from its
 * provider and calls the constructor each time. create wraps a provider in a new factory, and
 * newInstance builds the presenter from an executor already in hand.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopChartPresenterIml_Factory implements Factory<TopChartPresenterIml> {
    private final Provider<UseCaseExecutor> executorProvider;

    public TopChartPresenterIml_Factory(Provider<UseCaseExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public TopChartPresenterIml get() {
        return new TopChartPresenterIml(executorProvider.get());
    }

    public static TopChartPresenterIml_Factory create(
            Provider<UseCaseExecutor> executorProvider) {
        return new TopChartPresenterIml_Factory(executorProvider);
    }

    /** Proxies {@link TopChartPresenterIml#TopChartPresenterIml} */
    public static TopChartPresenterIml newInstance(UseCaseExecutor executor) {
        return new TopChartPresenterIml(executor);
    }
}
