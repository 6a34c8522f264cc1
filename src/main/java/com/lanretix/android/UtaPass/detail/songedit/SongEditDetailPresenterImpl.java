/*
 * Drives the song editing screen. loadDetailData fetches a track in the background and shows it,
 * and saveData writes edited track info through a second use case and tells the view when it is
 * done. cancelEdit passes straight to the view. Async callbacks call the view only after an
 * attached check, because results can arrive after the view is gone.
 */
package com.lanretix.android.UtaPass.detail.songedit;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.EditTrackInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class SongEditDetailPresenterImpl extends BasePresenterImpl< SongEditDetailView > implements SongEditDetailPresenter< SongEditDetailView >
{
	private static final String TAG = SongEditDetailPresenterImpl.class.getSimpleName();
	private static final String UI = TAG + "_UI";

	private Provider< TrackDetailUseCase > songDetailUseCaseProvider;
	/**
	 * Lazy, so the save use case is built on the first saveData call and the same instance is
	 * reused for later saves.
	 */
	private Lazy< EditTrackInfoUseCase > editSongInfoUseCaseLazy;

	@Inject
	SongEditDetailPresenterImpl( UseCaseExecutor executor, Provider< TrackDetailUseCase > songDetailUseCaseProvider, Lazy< EditTrackInfoUseCase > editSongInfoUseCaseLazy )
	{
		super( executor );
		this.songDetailUseCaseProvider = songDetailUseCaseProvider;
		this.editSongInfoUseCaseLazy = editSongInfoUseCaseLazy;
	}

	@Override
	public void cancel()
	{
		// Only loads run under UI, so saves, which run under TAG alone, are not cancelled here.
		executor.cancelUseCaseByTag( UI );
	}

	@Override
	public void loadDetailData( long trackId )
	{
		TrackDetailUseCase tduc = songDetailUseCaseProvider.get();
		tduc.setTrackId( trackId );
		// Only a success listener is set, so a failed load makes no initDetailData call, unlike
		// the song detail presenter, which passes null.
		tduc.setOnSuccessListener( new UseCase.OnSuccessListener()
		{
			@Override
			public void onSuccess( Object... params )
			{
				if( isViewAttached() )
				{
					getView().initDetailData( ( LocalAudio )params[ 0 ] );
				}
			}
		} );

		executor.asyncExecute( tduc, TAG, UI );
	}

	@Override
	public void saveData( LocalAudio localAudio )
	{
		EditTrackInfoUseCase etiuc = editSongInfoUseCaseLazy.get();
		// Because the Lazy reuses one instance, each save replaces the track info and listener set
		// by the previous save.
		etiuc.setNewTrackInfo( localAudio );
		etiuc.setOnSuccessListener( new UseCase.OnSuccessListener()
		{
			@Override
			public void onSuccess( Object... params )
			{
				if( isViewAttached() )
				{
					getView().onSavedData();
				}
			}
		} );

		// Run with TAG only, so cancel does not stop a save in progress.
		executor.asyncExecute( etiuc, TAG );
	}

	@Override
	public void cancelEdit()
	{
		// Not guarded by isViewAttached, so callers need a view attached.
		getView().onCancelEdit();
	}
}
