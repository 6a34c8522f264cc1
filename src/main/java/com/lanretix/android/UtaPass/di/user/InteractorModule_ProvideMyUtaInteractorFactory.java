/*
 * Supplies an Interactor built from a MyUtaInteractor. On each get it fetches one from the stored
 * provider and passes it through InteractorModule.provideMyUtaInteractor; create is a static
 * shorthand for the constructor.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.interactor.MyUtaInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideMyUtaInteractorFactory implements Factory<Interactor> {
    private final Provider<MyUtaInteractor> myUtaInteractorProvider;

    public InteractorModule_ProvideMyUtaInteractorFactory(Provider<MyUtaInteractor> myUtaInteractorProvider) {
        this.myUtaInteractorProvider = myUtaInteractorProvider;
    }

    @Override
    public Interactor get() {
        return provideMyUtaInteractor(this.myUtaInteractorProvider.get());
    }

    public static InteractorModule_ProvideMyUtaInteractorFactory create(Provider<MyUtaInteractor> myUtaInteractorProvider) {
        return new InteractorModule_ProvideMyUtaInteractorFactory(myUtaInteractorProvider);
    }

    /**
     * Enforces that the module does not yield null here: a null return throws NullPointerException
     * with the quoted message at the point of injection.
     */
    public static Interactor provideMyUtaInteractor(MyUtaInteractor myUtaInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideMyUtaInteractor(myUtaInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
