/*
 * Maps a RadioInteractor to the Interactor type for injection. get pulls it from the held
 * provider, and InteractorModule.provideRadioInteractor returns the bound result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.Interactor;
import com.lanretix.android.UtaPass.interactor.RadioInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideRadioInteractorFactory implements Factory<Interactor> {
    private final Provider<RadioInteractor> radioInteractorProvider;

    public InteractorModule_ProvideRadioInteractorFactory(Provider<RadioInteractor> radioInteractorProvider) {
        this.radioInteractorProvider = radioInteractorProvider;
    }

    @Override
    public Interactor get() {
        // Asks the provider anew on every call; nothing from an earlier call is kept.
        return provideRadioInteractor(this.radioInteractorProvider.get());
    }

    public static InteractorModule_ProvideRadioInteractorFactory create(Provider<RadioInteractor> radioInteractorProvider) {
        return new InteractorModule_ProvideRadioInteractorFactory(radioInteractorProvider);
    }

    /**
     * Throws NullPointerException with this message when the module returns null.
     */
    public static Interactor provideRadioInteractor(RadioInteractor radioInteractor) {
        return Preconditions.checkNotNull(InteractorModule.provideRadioInteractor(radioInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
