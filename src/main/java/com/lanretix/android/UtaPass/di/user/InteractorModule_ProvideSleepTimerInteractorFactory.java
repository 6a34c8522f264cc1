/*
 * Provides an Interactor backed by a SleepTimerInteractor. The constructor keeps the provider, and
 * each get asks it for the timer interactor before handing that to
 * InteractorModule.provideSleepTimerInteractor. Building the factory does not touch the provider;
 * only get does.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.interactor.SleepTimerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideSleepTimerInteractorFactory implements Factory<Interactor> {
    private final Provider<SleepTimerInteractor> sleepTimerInteractorProvider;

    public InteractorModule_ProvideSleepTimerInteractorFactory(Provider<SleepTimerInteractor> sleepTimerInteractorProvider) {
        this.sleepTimerInteractorProvider = sleepTimerInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideSleepTimerInteractor(this.sleepTimerInteractorProvider.get());
    }

    public static InteractorModule_ProvideSleepTimerInteractorFactory create(Provider<SleepTimerInteractor> sleepTimerInteractorProvider) {
        return new InteractorModule_ProvideSleepTimerInteractorFactory(sleepTimerInteractorProvider);
    }

    /**
     * A null result from the module method fails fast with NullPointerException and the message
     * below.
     */
    public static Interactor provideSleepTimerInteractor(SleepTimerInteractor sleepTimerInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideSleepTimerInteractor(sleepTimerInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
