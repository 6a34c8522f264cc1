/*
 * Exposes an AnalyticsInteractor as a plain Interactor by passing it through
 * InteractorModule.provideAnalyticsInteractor. The concrete interactor is resolved from its
 * provider on every get() call. A null return from the module throws NullPointerException with the
 * given message.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.AnalyticsInteractor;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideAnalyticsInteractorFactory implements Factory<Interactor> {
  /**
   * Holds the concrete AnalyticsInteractor type. The factory yields it only as Interactor, so the
   * concrete members are hidden from callers of get().
   */
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public InteractorModule_ProvideAnalyticsInteractorFactory(
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public Interactor get() {
    return provideAnalyticsInteractor(analyticsInteractorProvider.get());
  }

  public static InteractorModule_ProvideAnalyticsInteractorFactory create(
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new InteractorModule_ProvideAnalyticsInteractorFactory(analyticsInteractorProvider);
  }

  public static Interactor provideAnalyticsInteractor(AnalyticsInteractor analyticsInteractor) {
    return Preconditions.checkNotNull(InteractorModule.provideAnalyticsInteractor(analyticsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
