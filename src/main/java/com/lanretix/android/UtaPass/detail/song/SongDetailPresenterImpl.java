/*
 * Loads one track's details for the song detail screen on a background executor. It hands the
 * result to the view if one is still attached, or hands it null on failure, and it routes the edit
 * action to the view. Loads run under the UI tag, so cancel can stop them.
 */
package com.lanretix.android.UtaPass.detail.song;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class SongDetailPresenterImpl extends BasePresenterImpl< SongDetailView > implements SongDetailPresenter< SongDetailView >
{
	private static final String TAG = SongDetailPresenterImpl.class.getSimpleName();
	/**
	 * Extra tag given to load use cases; cancel targets only this tag, so work run under TAG alone
	 * is unaffected.
	 */
	private static final String UI = TAG + "_UI";

	/**
	 * The provider is asked for a use case on each load rather than the presenter holding one.
	 */
	private Provider< TrackDetailUseCase > songDetailUseCaseProvider;
	private LocalAudio localAudio;

	@Inject
	SongDetailPresenterImpl( UseCaseExecutor executor, Provider< TrackDetailUseCase > songDetailUseCaseProvider )
	{
		super( executor );
		this.songDetailUseCaseProvider = songDetailUseCaseProvider;
	}

	@Override
	public void cancel()
	{
		executor.cancelUseCaseByTag( UI );
	}

	@Override
	public void loadDetailData( long trackId )
	{
		TrackDetailUseCase tduc = songDetailUseCaseProvider.get();
		tduc.setTrackId( trackId );
		tduc.setOnSuccessListener( new UseCase.OnSuccessListener()
		{
			@Override
			public void onSuccess( Object... params )
			{
				// The track is read from the first callback parameter and cast, so the use case
				// must report it there.
				localAudio = ( LocalAudio )params[ 0 ];

				// The result may arrive after the screen is gone, so the view is only called while
				// attached.
				if( isViewAttached() )
				{
					getView().initDetailData( localAudio );
				}
			}
		} );

		tduc.setOnErrorListener( new UseCase.OnErrorListener()
		{
			@Override
			public void onError( Exception exception, Object... params )
			{
				if( isViewAttached() )
				{
					// On failure the view receives null, so initDetailData must accept a null
					// track.
					getView().initDetailData( null );
				}
			}
		} );

		executor.asyncExecute( tduc, TAG, UI );
	}

	@Override
	public void onClickEdit()
	{
		// Unlike the callbacks, this has no attached check, so it must only be called while a view
		// is attached.
		getView().startSongEditFragment();
	}
}
