/*
 * Gives the graph an Interactor backed by a ConnectPlayInteractor. get fetches one from the
 * provider captured at construction and hands it to InteractorModule.provideConnectPlayInteractor.
 * Nothing is cached here, so repeated get calls go back to the provider each time.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.ConnectPlayInteractor;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideConnectPlayInteractorFactory implements Factory<Interactor> {
    private final Provider<ConnectPlayInteractor> connectPlayInteractorProvider;

    public InteractorModule_ProvideConnectPlayInteractorFactory(Provider<ConnectPlayInteractor> connectPlayInteractorProvider) {
        this.connectPlayInteractorProvider = connectPlayInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideConnectPlayInteractor(this.connectPlayInteractorProvider.get());
    }

    public static InteractorModule_ProvideConnectPlayInteractorFactory create(Provider<ConnectPlayInteractor> connectPlayInteractorProvider) {
        return new InteractorModule_ProvideConnectPlayInteractorFactory(connectPlayInteractorProvider);
    }

    /**
     * Usable without a factory instance. A null from the module method is rejected with
     * NullPointerException and the message shown.
     */
    public static Interactor provideConnectPlayInteractor(ConnectPlayInteractor connectPlayInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideConnectPlayInteractor(connectPlayInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
