/*
 * Builds SongEditDetailPresenterImpl for injection from three providers. get takes the executor
 * from its provider, hands the load use case provider over as is, and wraps the save use case
 * provider in a Lazy. As a result, a presenter's save use case is made on first use and then
 * reused. create wraps the providers, and newInstance takes ready dependencies, including a Lazy
 * the caller supplies.
 */
package com.lanretix.android.UtaPass.detail.songedit;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.EditTrackInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongEditDetailPresenterImpl_Factory implements Factory< SongEditDetailPresenterImpl >
{
	private final Provider< UseCaseExecutor > executorProvider;
	private final Provider< TrackDetailUseCase > songDetailUseCaseProvider;
	/**
	 * Named after the Lazy parameter it feeds but stored as a plain Provider; get turns it into a
	 * Lazy.
	 */
	private final Provider< EditTrackInfoUseCase > editSongInfoUseCaseLazyProvider;

	public SongEditDetailPresenterImpl_Factory( Provider< UseCaseExecutor > executorProvider, Provider< TrackDetailUseCase > songDetailUseCaseProvider, Provider< EditTrackInfoUseCase > editSongInfoUseCaseLazyProvider )
	{
		this.executorProvider = executorProvider;
		this.songDetailUseCaseProvider = songDetailUseCaseProvider;
		this.editSongInfoUseCaseLazyProvider = editSongInfoUseCaseLazyProvider;
	}

	@Override
	public SongEditDetailPresenterImpl get()
	{
		// DoubleCheck.lazy runs on every get, so each presenter gets its own Lazy and its own
		// cached save use case rather than sharing one.
		return new SongEditDetailPresenterImpl( executorProvider.get(), songDetailUseCaseProvider, DoubleCheck.lazy( editSongInfoUseCaseLazyProvider ) );
	}

	public static SongEditDetailPresenterImpl_Factory create( Provider< UseCaseExecutor > executorProvider, Provider< TrackDetailUseCase > songDetailUseCaseProvider, Provider< EditTrackInfoUseCase > editSongInfoUseCaseLazyProvider )
	{
		return new SongEditDetailPresenterImpl_Factory( executorProvider, songDetailUseCaseProvider, editSongInfoUseCaseLazyProvider );
	}

	public static SongEditDetailPresenterImpl newInstance( UseCaseExecutor executor, Provider< TrackDetailUseCase > songDetailUseCaseProvider, Lazy< EditTrackInfoUseCase > editSongInfoUseCaseLazy )
	{
		return new SongEditDetailPresenterImpl( executor, songDetailUseCaseProvider, editSongInfoUseCaseLazy );
	}
}
