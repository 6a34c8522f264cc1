/*
 * Builds LikedLocalSongsPresenter instances for Dagger from a provider of the use-case executor.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedLocalSongsPresenter_Factory implements Factory<LikedLocalSongsPresenter> {
	private final Provider<UseCaseExecutor> executorProvider;

	public LikedLocalSongsPresenter_Factory(Provider<UseCaseExecutor> executorProvider) {
		this.executorProvider = executorProvider;
	}

	@Override
	public LikedLocalSongsPresenter get() {
		// Every get() resolves the executor and constructs a new presenter; this factory itself
		// caches nothing.
		return new LikedLocalSongsPresenter(executorProvider.get());
	}

	public static LikedLocalSongsPresenter_Factory create(Provider<UseCaseExecutor> executorProvider) {
		return new LikedLocalSongsPresenter_Factory(executorProvider);
	}

	/**
	 * Builds a presenter from an executor already in hand and does not touch the provider.
	 */
	public static LikedLocalSongsPresenter newInstance(UseCaseExecutor executor) {
		return new LikedLocalSongsPresenter(executor);
	}
}
