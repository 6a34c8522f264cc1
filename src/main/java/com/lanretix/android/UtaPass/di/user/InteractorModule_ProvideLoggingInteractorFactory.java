/*
 * Produces an Interactor from a LoggingInteractor. get draws the logging interactor from the
 * stored provider and feeds it to InteractorModule.provideLoggingInteractor, whose result is the
 * bound value.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.interactor.LoggingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideLoggingInteractorFactory implements Factory<Interactor> {
    private final Provider<LoggingInteractor> loggingInteractorProvider;

    public InteractorModule_ProvideLoggingInteractorFactory(Provider<LoggingInteractor> loggingInteractorProvider) {
        this.loggingInteractorProvider = loggingInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideLoggingInteractor(this.loggingInteractorProvider.get());
    }

    public static InteractorModule_ProvideLoggingInteractorFactory create(Provider<LoggingInteractor> loggingInteractorProvider) {
        return new InteractorModule_ProvideLoggingInteractorFactory(loggingInteractorProvider);
    }

    /**
     * Wraps the module call in a non-null check, so a null return shows up as NullPointerException
     * with this message rather than an empty injection. Callers that already have a
     * LoggingInteractor can use it without a factory.
     */
    public static Interactor provideLoggingInteractor(LoggingInteractor loggingInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideLoggingInteractor(loggingInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
