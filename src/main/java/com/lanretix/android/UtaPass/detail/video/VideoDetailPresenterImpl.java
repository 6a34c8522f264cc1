/*
 * Presenter for the video detail screen. loadDetailData takes a fresh TrackDetailUseCase, gives it
 * the id, and runs it asynchronously under TAG and the UI tag. On success, if the view is still
 * attached, it stores the LocalVideo and hands it to the view. cancel stops anything submitted
 * under the UI tag, and onClickEdit forwards straight to the view.
 */
package com.lanretix.android.UtaPass.detail.video;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.model.LocalVideo;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.TrackDetailUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class VideoDetailPresenterImpl extends BasePresenterImpl<VideoDetailView>
        implements VideoDetailPresenter<VideoDetailView> {

    private static final String TAG = "VideoDetailPresenterImpl";
    /**
     * Derived from TAG, giving "VideoDetailPresenterImpl_UI"; cancel uses this tag to stop the
     * work that loadDetailData starts.
     */
    private static final String UI = TAG + "_UI";

    /**
     * A provider rather than a single instance, so each loadDetailData call configures and runs
     * its own use case object.
     */
    private Provider<TrackDetailUseCase> trackDetailUseCaseProvider;

    private LocalVideo localVideo;

    @Inject
    VideoDetailPresenterImpl(UseCaseExecutor executor, Provider<TrackDetailUseCase> trackDetailUseCaseProvider) {
        super(executor);
        this.trackDetailUseCaseProvider = trackDetailUseCaseProvider;
    }

    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void loadDetailData(long id) {
        TrackDetailUseCase trackDetailUseCase = trackDetailUseCaseProvider.get();
        trackDetailUseCase.setTrackId(id);
        trackDetailUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... args) {
                // The result can arrive after the view has detached; in that case it is dropped
                // and localVideo keeps its earlier value.
                if (!isViewAttached()) {
                    return;
                }
                // The first success argument is cast to LocalVideo, and the cast fails if the use
                // case passes anything else there.
                localVideo = (LocalVideo) args[0];
                getView().initDetailData(localVideo);
            }
        });
        executor.asyncExecute(trackDetailUseCase, TAG, UI);
    }

    @Override
    public void onClickEdit() {
        getView().startVideoEditFragment();
    }
}
