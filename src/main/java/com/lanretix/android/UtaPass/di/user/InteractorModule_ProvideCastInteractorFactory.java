/*
 * Turns a CastInteractor from its provider into an Interactor for injection, through
 * InteractorModule.provideCastInteractor. create and the constructor only store the provider; the
 * lookup waits until get.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.CastInteractor;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideCastInteractorFactory implements Factory<Interactor> {
    private final Provider<CastInteractor> castInteractorProvider;

    public InteractorModule_ProvideCastInteractorFactory(Provider<CastInteractor> castInteractorProvider) {
        this.castInteractorProvider = castInteractorProvider;
    }

    @Override
    public Interactor get() {
        // Whether this yields a new or a shared CastInteractor depends on the provider passed in,
        // not on this factory.
        return provideCastInteractor(this.castInteractorProvider.get());
    }

    public static InteractorModule_ProvideCastInteractorFactory create(Provider<CastInteractor> castInteractorProvider) {
        return new InteractorModule_ProvideCastInteractorFactory(castInteractorProvider);
    }

    public static Interactor provideCastInteractor(CastInteractor castInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideCastInteractor(castInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
