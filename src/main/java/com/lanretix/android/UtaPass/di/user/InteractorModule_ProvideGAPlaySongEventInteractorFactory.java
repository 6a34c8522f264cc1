/*
 * Exposes a GAPlaySongEventInteractor as an Interactor. On each get, the provider stored at
 * construction is asked for one, and InteractorModule.provideGAPlaySongEventInteractor converts
 * it. The static create and provide methods let wiring code build the factory or obtain the
 * binding directly.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.GAPlaySongEventInteractor;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideGAPlaySongEventInteractorFactory implements Factory<Interactor> {
    private final Provider<GAPlaySongEventInteractor> gaPlaySongEventInteractorProvider;

    public InteractorModule_ProvideGAPlaySongEventInteractorFactory(Provider<GAPlaySongEventInteractor> gaPlaySongEventInteractorProvider) {
        this.gaPlaySongEventInteractorProvider = gaPlaySongEventInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideGAPlaySongEventInteractor(this.gaPlaySongEventInteractorProvider.get());
    }

    public static InteractorModule_ProvideGAPlaySongEventInteractorFactory create(Provider<GAPlaySongEventInteractor> gaPlaySongEventInteractorProvider) {
        return new InteractorModule_ProvideGAPlaySongEventInteractorFactory(gaPlaySongEventInteractorProvider);
    }

    /**
     * The null check guards the non-nullable binding: if the module returns null,
     * NullPointerException with this message is thrown at injection time.
     */
    public static Interactor provideGAPlaySongEventInteractor(GAPlaySongEventInteractor gAPlaySongEventInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideGAPlaySongEventInteractor(gAPlaySongEventInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
