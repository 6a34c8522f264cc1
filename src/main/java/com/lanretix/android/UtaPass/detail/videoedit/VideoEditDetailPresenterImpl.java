/*
 * Loads one video's details and saves edits for the edit screen, running each step as a use case
 * on the shared executor and reporting back to the attached view. loadDetailData feeds a track id
 * into a use case and hands the resulting LocalVideo to initDetailData. saveData hands an edited
 * LocalVideo to another use case and calls onSavedData when it succeeds. Both callbacks are
 * skipped once the view has detached.
 */
package com.lanretix.android.UtaPass.detail.videoedit;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.EditTrackInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class VideoEditDetailPresenterImpl extends BasePresenterImpl<VideoEditDetailView>
        implements VideoEditDetailPresenter<VideoEditDetailView> {
    private static final String TAG = VideoEditDetailPresenterImpl.class.getSimpleName();
    /**
     * Cancel tag, e.g. "VideoEditDetailPresenterImpl_UI". Only loads are submitted with it, so
     * cancel() stops a pending load but not a save.
     */
    private static final String UI = TAG + "_UI";

    private Provider<TrackDetailUseCase> trackDetailUseCaseProvider;
    /**
     * Resolved on the first saveData and then reused, so each save overwrites the same instance's
     * track info and listener.
     */
    private Lazy<EditTrackInfoUseCase> editTrackInfoUseCase;

    @Inject
    VideoEditDetailPresenterImpl(UseCaseExecutor executor, Provider<TrackDetailUseCase> trackDetailUseCaseProvider, Lazy<EditTrackInfoUseCase> editTrackInfoUseCase) {
        super(executor);
        this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
        this.editTrackInfoUseCase = editTrackInfoUseCase;
    }

    @Override
    public void cancel(){
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void loadDetailData(long trackId) {
        // An instance is requested from the provider on every load, and that instance is then
        // given this load's id and listener.
        TrackDetailUseCase trackDetailUseCase = trackDetailUseCaseProvider.get();
        trackDetailUseCase.setTrackId(trackId);
        trackDetailUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                if (isViewAttached()) {
                    // Assumes the use case reports a LocalVideo as its first result; any other
                    // type throws a ClassCastException here.
                    getView().initDetailData((LocalVideo) objects[0]);
                }
            }
        });
        executor.asyncExecute(trackDetailUseCase, TAG, UI);
    }

    @Override
    public void saveData(LocalVideo track) {
        EditTrackInfoUseCase editTrackInfoUseCase = this.editTrackInfoUseCase.get();
        editTrackInfoUseCase.setNewTrackInfo(track);
        editTrackInfoUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                if (isViewAttached()) {
                    getView().onSavedData();
                }
            }
        });
        executor.asyncExecute(editTrackInfoUseCase, TAG);
    }

    @Override
    public void cancelEdit() {
        // Runs at once on the caller's thread and expects a view to be attached.
        getView().onCancelEdit();
    }
}
