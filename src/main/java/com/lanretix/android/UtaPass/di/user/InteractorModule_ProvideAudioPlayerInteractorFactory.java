/*
 * Supplies the dependency graph with an Interactor. It pulls an AudioPlayerInteractor from the
 * held provider and passes it through InteractorModule.provideAudioPlayerInteractor. Dagger calls
 * create once while wiring, then calls get each time the binding is requested, so every get asks
 * the provider again.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.AudioPlayerInteractor;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideAudioPlayerInteractorFactory implements Factory<Interactor> {
    private final Provider<AudioPlayerInteractor> audioPlayerInteractorProvider;

    public InteractorModule_ProvideAudioPlayerInteractorFactory(Provider<AudioPlayerInteractor> audioPlayerInteractorProvider) {
        this.audioPlayerInteractorProvider = audioPlayerInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideAudioPlayerInteractor(audioPlayerInteractorProvider.get());
    }

    public static InteractorModule_ProvideAudioPlayerInteractorFactory create(Provider<AudioPlayerInteractor> audioPlayerInteractorProvider) {
        return new InteractorModule_ProvideAudioPlayerInteractorFactory(audioPlayerInteractorProvider);
    }

    /**
     * Static, so a caller that already holds an AudioPlayerInteractor can skip the provider. If
     * the module returns null, this throws NullPointerException with the message below instead of
     * letting null reach injected fields.
     */
    public static Interactor provideAudioPlayerInteractor(AudioPlayerInteractor audioPlayerInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideAudioPlayerInteractor(audioPlayerInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
