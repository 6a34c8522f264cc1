/*
 * Lets a ListenWithInteractor be injected wherever an Interactor is requested. get takes it from
 * the held provider and passes it to InteractorModule.provideListenWithInteractor. The provider
 * field is final and set once, so each factory is tied to a single source.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.interactor.ListenWithInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideListenWithInteractorFactory implements Factory<Interactor> {
    private final Provider<ListenWithInteractor> listenWithInteractorProvider;

    public InteractorModule_ProvideListenWithInteractorFactory(Provider<ListenWithInteractor> listenWithInteractorProvider) {
        this.listenWithInteractorProvider = listenWithInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideListenWithInteractor(this.listenWithInteractorProvider.get());
    }

    public static InteractorModule_ProvideListenWithInteractorFactory create(Provider<ListenWithInteractor> listenWithInteractorProvider) {
        return new InteractorModule_ProvideListenWithInteractorFactory(listenWithInteractorProvider);
    }

    /**
     * Throws NullPointerException with the given message when the module hands back null, since
     * this binding may not be null.
     */
    public static Interactor provideListenWithInteractor(ListenWithInteractor listenWithInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideListenWithInteractor(listenWithInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
