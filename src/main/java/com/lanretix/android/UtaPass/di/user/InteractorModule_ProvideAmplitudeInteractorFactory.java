/*
 * Exposes an AmplitudeInteractor under the general Interactor type by passing it through
 * InteractorModule.provideAmplitudeInteractor. Callers of get() see only the Interactor interface.
 * Every call resolves the concrete interactor from its provider again. A null return from the
 * module throws NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.AmplitudeInteractor;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideAmplitudeInteractorFactory implements Factory<Interactor> {
  /**
   * Typed to the concrete AmplitudeInteractor, while the factory itself yields Interactor. The
   * narrowing happens in the module method.
   */
  private final Provider<AmplitudeInteractor> amplitudeInteractorProvider;

  public InteractorModule_ProvideAmplitudeInteractorFactory(
      Provider<AmplitudeInteractor> amplitudeInteractorProvider) {
    this.amplitudeInteractorProvider = amplitudeInteractorProvider;
  }

  @Override
  public Interactor get() {
    return provideAmplitudeInteractor(amplitudeInteractorProvider.get());
  }

  public static InteractorModule_ProvideAmplitudeInteractorFactory create(
      Provider<AmplitudeInteractor> amplitudeInteractorProvider) {
    return new InteractorModule_ProvideAmplitudeInteractorFactory(amplitudeInteractorProvider);
  }

  public static Interactor provideAmplitudeInteractor(AmplitudeInteractor amplitudeInteractor) {
    return Preconditions.checkNotNull(InteractorModule.provideAmplitudeInteractor(amplitudeInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
