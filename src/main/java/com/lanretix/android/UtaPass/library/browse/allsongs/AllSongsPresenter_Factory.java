/*
 * Creates AllSongsPresenter objects for injection: get pulls a UseCaseExecutor from the provider
 * and passes it to newInstance, which calls the constructor. Whether one presenter is shared per
 * fragment depends on the @FragmentScope binding in AllSongsFragmentModule, not on this factory.
 */
package com.lanretix.android.UtaPass.library.browse.allsongs;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllSongsPresenter_Factory implements Factory<AllSongsPresenter> {
	private final Provider<UseCaseExecutor> executorProvider;

	public AllSongsPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
		this.executorProvider = executorProvider;
	}

	public static AllSongsPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
		return new AllSongsPresenter_Factory(executorProvider);
	}

	@Override
	public AllSongsPresenter get() {
		return newInstance(executorProvider.get());
	}

	public static AllSongsPresenter newInstance(UseCaseExecutor executor) {
		return new AllSongsPresenter(executor);
	}
}
