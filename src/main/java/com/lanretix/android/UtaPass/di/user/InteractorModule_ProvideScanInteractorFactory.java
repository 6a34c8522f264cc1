/*
 * Gives consumers of Interactor a value based on a ScanInteractor. get obtains it from the stored
 * provider and passes it to InteractorModule.provideScanInteractor.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.interactor.ScanInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideScanInteractorFactory implements Factory<Interactor> {
    private final Provider<ScanInteractor> scanInteractorProvider;

    public InteractorModule_ProvideScanInteractorFactory(Provider<ScanInteractor> scanInteractorProvider) {
        this.scanInteractorProvider = scanInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideScanInteractor(this.scanInteractorProvider.get());
    }

    public static InteractorModule_ProvideScanInteractorFactory create(Provider<ScanInteractor> scanInteractorProvider) {
        return new InteractorModule_ProvideScanInteractorFactory(scanInteractorProvider);
    }

    /**
     * Callable without a factory by code that already holds a ScanInteractor. The checkNotNull
     * turns a null module result into NullPointerException with the message shown.
     */
    public static Interactor provideScanInteractor(ScanInteractor scanInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideScanInteractor(scanInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
