/*
 * Turns each VideoThumbnailEvent from the EventBus into a GenerateVideoThumbnailUseCase that
 * carries the event's track property, and queues it on the executor.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.repository.media.event.VideoThumbnailEvent;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.video.GenerateVideoThumbnailUseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

public class VideoThumbnailInteractor extends Interactor {

    private static final String TAG = VideoThumbnailInteractor.class.getSimpleName();

    private Provider<GenerateVideoThumbnailUseCase> generateVideoThumbnailUseCaseProvider;

    @Inject
    public VideoThumbnailInteractor(EventBus eventBus, UseCaseExecutor useCaseExecutor, Provider<GenerateVideoThumbnailUseCase> generateVideoThumbnailUseCaseProvider) {

        super(eventBus, useCaseExecutor);

        this.generateVideoThumbnailUseCaseProvider = generateVideoThumbnailUseCaseProvider;
    }

    @SuppressWarnings("unused")
	public void onEvent(VideoThumbnailEvent event) {
        // A use case is taken from the provider for each event and queued under TAG alone, with no
        // secondary tag; this method requests no cancellation, so each event queues its own work.
        GenerateVideoThumbnailUseCase generateVideoThumbnailUseCase = generateVideoThumbnailUseCaseProvider.get();
        generateVideoThumbnailUseCase.setTrackProperty(event.trackProperty);
        executor.asyncExecute(generateVideoThumbnailUseCase, TAG);
    }
}
