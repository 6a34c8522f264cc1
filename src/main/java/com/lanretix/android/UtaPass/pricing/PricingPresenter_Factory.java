/*
 * Makes PricingPresenter objects: get() asks the executor provider for a UseCaseExecutor and hands
 * it to newInstance, the only place here that calls the presenter constructor.
 */
package com.lanretix.android.UtaPass.pricing;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingPresenter_Factory implements Factory<PricingPresenter> {
	private final Provider<UseCaseExecutor> executorProvider;

	public PricingPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
		this.executorProvider = executorProvider;
	}

	/**
	 * Each call builds a new presenter; any sharing within a scope comes from whatever holds this
	 * factory.
	 */
	@Override
	public PricingPresenter get() {
		return newInstance(executorProvider.get());
	}

	public static PricingPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
		return new PricingPresenter_Factory(executorProvider);
	}

	public static PricingPresenter newInstance(UseCaseExecutor executor) {
		return new PricingPresenter(executor);
	}
}
