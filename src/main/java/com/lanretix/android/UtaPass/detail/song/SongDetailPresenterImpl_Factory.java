/*
 * Builds SongDetailPresenterImpl for dependency injection. get resolves the executor each time it
 * is called but passes the use case provider through unresolved, so the presenter can request a
 * use case per load. create wraps the two providers; newInstance builds a presenter from
 * dependencies already in hand.
 */
package com.lanretix.android.UtaPass.detail.song;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongDetailPresenterImpl_Factory implements Factory< SongDetailPresenterImpl >
{
	private final Provider< UseCaseExecutor > executorProvider;
	private final Provider< TrackDetailUseCase > songDetailUseCaseProvider;

	public SongDetailPresenterImpl_Factory( Provider< UseCaseExecutor > executorProvider, Provider< TrackDetailUseCase > songDetailUseCaseProvider )
	{
		this.executorProvider = executorProvider;
		this.songDetailUseCaseProvider = songDetailUseCaseProvider;
	}

	@Override
	public SongDetailPresenterImpl get()
	{
		// executorProvider.get() runs once per presenter built, while the use case provider is
		// handed over whole rather than resolved here.
		return new SongDetailPresenterImpl( executorProvider.get(), songDetailUseCaseProvider );
	}

	public static SongDetailPresenterImpl_Factory create( Provider< UseCaseExecutor > executorProvider, Provider< TrackDetailUseCase > songDetailUseCaseProvider )
	{
		return new SongDetailPresenterImpl_Factory( executorProvider, songDetailUseCaseProvider );
	}

	public static SongDetailPresenterImpl newInstance( UseCaseExecutor executor, Provider< TrackDetailUseCase > songDetailUseCaseProvider )
	{
		return new SongDetailPresenterImpl( executor, songDetailUseCaseProvider );
	}
}
