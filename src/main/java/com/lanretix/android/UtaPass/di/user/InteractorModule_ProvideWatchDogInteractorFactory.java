/*
 * Binds a WatchDogInteractor as an Interactor. get pulls one from the provider stored at
 * construction and returns the output of InteractorModule.provideWatchDogInteractor.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.interactor.WatchDogInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideWatchDogInteractorFactory implements Factory<Interactor> {
    private final Provider<WatchDogInteractor> watchDogInteractorProvider;

    public InteractorModule_ProvideWatchDogInteractorFactory(Provider<WatchDogInteractor> watchDogInteractorProvider) {
        this.watchDogInteractorProvider = watchDogInteractorProvider;
    }

    @Override
    public Interactor get() {
        // Each call reaches the provider again, so the factory adds no caching of its own.
        return provideWatchDogInteractor(this.watchDogInteractorProvider.get());
    }

    public static InteractorModule_ProvideWatchDogInteractorFactory create(Provider<WatchDogInteractor> watchDogInteractorProvider) {
        return new InteractorModule_ProvideWatchDogInteractorFactory(watchDogInteractorProvider);
    }

    /**
     * A null from the module ends in NullPointerException with the message shown.
     */
    public static Interactor provideWatchDogInteractor(WatchDogInteractor watchDogInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideWatchDogInteractor(watchDogInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
