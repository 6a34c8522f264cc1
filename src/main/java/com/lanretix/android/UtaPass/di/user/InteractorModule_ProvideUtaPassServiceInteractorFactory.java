/*
 * Adapts a UtaPassServiceInteractor into an Interactor binding. get obtains it from the provider
 * supplied to the constructor or to create, then returns what
 * InteractorModule.provideUtaPassServiceInteractor makes of it. The provider is the only field,
 * and it is never replaced.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.interactor.UtaPassServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideUtaPassServiceInteractorFactory implements Factory<Interactor> {
    private final Provider<UtaPassServiceInteractor> utaPassServiceInteractorProvider;

    public InteractorModule_ProvideUtaPassServiceInteractorFactory(Provider<UtaPassServiceInteractor> utaPassServiceInteractorProvider) {
        this.utaPassServiceInteractorProvider = utaPassServiceInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideUtaPassServiceInteractor(this.utaPassServiceInteractorProvider.get());
    }

    public static InteractorModule_ProvideUtaPassServiceInteractorFactory create(Provider<UtaPassServiceInteractor> utaPassServiceInteractorProvider) {
        return new InteractorModule_ProvideUtaPassServiceInteractorFactory(utaPassServiceInteractorProvider);
    }

    /**
     * Static entry for callers that already hold the service interactor. If the module yields
     * null, it throws NullPointerException with the quoted message.
     */
    public static Interactor provideUtaPassServiceInteractor(UtaPassServiceInteractor utaPassServiceInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideUtaPassServiceInteractor(utaPassServiceInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
