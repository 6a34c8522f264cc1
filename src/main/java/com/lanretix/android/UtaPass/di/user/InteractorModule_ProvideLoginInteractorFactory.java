/*
 * Binds a LoginInteractor into the Interactor type. get obtains one from the provider given at
 * construction and runs it through InteractorModule.provideLoginInteractor.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.interactor.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideLoginInteractorFactory implements Factory<Interactor> {
    private final Provider<LoginInteractor> loginInteractorProvider;

    public InteractorModule_ProvideLoginInteractorFactory(Provider<LoginInteractor> loginInteractorProvider) {
        this.loginInteractorProvider = loginInteractorProvider;
    }

    @Override
    public Interactor get() {
        // The provider is consulted on every call, so whoever built that provider decides how the
        // LoginInteractor is scoped.
        return provideLoginInteractor(this.loginInteractorProvider.get());
    }

    public static InteractorModule_ProvideLoginInteractorFactory create(Provider<LoginInteractor> loginInteractorProvider) {
        return new InteractorModule_ProvideLoginInteractorFactory(loginInteractorProvider);
    }

    /**
     * A null result from the module raises NullPointerException with the message below.
     */
    public static Interactor provideLoginInteractor(LoginInteractor loginInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideLoginInteractor(loginInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
