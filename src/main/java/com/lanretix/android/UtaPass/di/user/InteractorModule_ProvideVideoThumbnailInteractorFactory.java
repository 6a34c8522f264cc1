/*
 * Produces an Interactor from a VideoThumbnailInteractor, which get requests from the held
 * provider and passes to InteractorModule.provideVideoThumbnailInteractor. Construction only
 * records the provider, so a failing provider raises its error at the first get rather than at
 * wiring time.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.interactor.VideoThumbnailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideVideoThumbnailInteractorFactory implements Factory<Interactor> {
    private final Provider<VideoThumbnailInteractor> videoThumbnailInteractorProvider;

    public InteractorModule_ProvideVideoThumbnailInteractorFactory(Provider<VideoThumbnailInteractor> videoThumbnailInteractorProvider) {
        this.videoThumbnailInteractorProvider = videoThumbnailInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideVideoThumbnailInteractor(this.videoThumbnailInteractorProvider.get());
    }

    public static InteractorModule_ProvideVideoThumbnailInteractorFactory create(Provider<VideoThumbnailInteractor> videoThumbnailInteractorProvider) {
        return new InteractorModule_ProvideVideoThumbnailInteractorFactory(videoThumbnailInteractorProvider);
    }

    /**
     * Because the binding is not nullable, a null module result is rejected with
     * NullPointerException and this message.
     */
    public static Interactor provideVideoThumbnailInteractor(VideoThumbnailInteractor videoThumbnailInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideVideoThumbnailInteractor(videoThumbnailInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
