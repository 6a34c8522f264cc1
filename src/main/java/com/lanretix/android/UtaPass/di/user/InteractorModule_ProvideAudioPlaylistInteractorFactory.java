/*
 * Adapts an AudioPlaylistInteractor binding to the Interactor type. get asks the stored provider
 * for the playlist interactor and routes it through
 * InteractorModule.provideAudioPlaylistInteractor. The provider is fixed at construction and is
 * the only state, so the factory keeps no instance between calls.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.AudioPlaylistInteractor;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideAudioPlaylistInteractorFactory implements Factory<Interactor> {
    private final Provider<AudioPlaylistInteractor> audioPlaylistInteractorProvider;

    public InteractorModule_ProvideAudioPlaylistInteractorFactory(Provider<AudioPlaylistInteractor> audioPlaylistInteractorProvider) {
        this.audioPlaylistInteractorProvider = audioPlaylistInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideAudioPlaylistInteractor(this.audioPlaylistInteractorProvider.get());
    }

    public static InteractorModule_ProvideAudioPlaylistInteractorFactory create(Provider<AudioPlaylistInteractor> audioPlaylistInteractorProvider) {
        return new InteractorModule_ProvideAudioPlaylistInteractorFactory(audioPlaylistInteractorProvider);
    }

    /**
     * Because the binding is not marked nullable, this fails with NullPointerException and the
     * given message if the module method returns null.
     */
    public static Interactor provideAudioPlaylistInteractor(AudioPlaylistInteractor audioPlaylistInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideAudioPlaylistInteractor(audioPlaylistInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
