/*
 * Feeds a ProtocolInteractor into the graph as an Interactor. get reads the provider captured by
 * the constructor, and InteractorModule.provideProtocolInteractor produces the value handed back.
 * The factory holds no other state, so its output depends only on that provider and the module
 * method.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.interactor.ProtocolInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideProtocolInteractorFactory implements Factory<Interactor> {
    private final Provider<ProtocolInteractor> protocolInteractorProvider;

    public InteractorModule_ProvideProtocolInteractorFactory(Provider<ProtocolInteractor> protocolInteractorProvider) {
        this.protocolInteractorProvider = protocolInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideProtocolInteractor(this.protocolInteractorProvider.get());
    }

    public static InteractorModule_ProvideProtocolInteractorFactory create(Provider<ProtocolInteractor> protocolInteractorProvider) {
        return new InteractorModule_ProvideProtocolInteractorFactory(protocolInteractorProvider);
    }

    /**
     * Null from the module is not allowed for this binding and ends in NullPointerException with
     * the given message.
     */
    public static Interactor provideProtocolInteractor(ProtocolInteractor protocolInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideProtocolInteractor(protocolInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
