/*
 * Exposes an AnalysisPlayInfoInteractor under the Interactor type through
 * InteractorModule.provideAnalysisPlayInfoInteractor. Every get() call fetches the concrete
 * interactor from its provider again and runs the module method again. If the module returns null,
 * the check throws NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.AnalysisPlayInfoInteractor;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideAnalysisPlayInfoInteractorFactory implements Factory<Interactor> {
  /**
   * Typed to the concrete AnalysisPlayInfoInteractor. The module method hands it back as
   * Interactor, so callers see only that interface.
   */
  private final Provider<AnalysisPlayInfoInteractor> analysisPlayInfoInteractorProvider;

  public InteractorModule_ProvideAnalysisPlayInfoInteractorFactory(
      Provider<AnalysisPlayInfoInteractor> analysisPlayInfoInteractorProvider) {
    this.analysisPlayInfoInteractorProvider = analysisPlayInfoInteractorProvider;
  }

  @Override
  public Interactor get() {
    return provideAnalysisPlayInfoInteractor(analysisPlayInfoInteractorProvider.get());
  }

  public static InteractorModule_ProvideAnalysisPlayInfoInteractorFactory create(
      Provider<AnalysisPlayInfoInteractor> analysisPlayInfoInteractorProvider) {
    return new InteractorModule_ProvideAnalysisPlayInfoInteractorFactory(analysisPlayInfoInteractorProvider);
  }

  public static Interactor provideAnalysisPlayInfoInteractor(
      AnalysisPlayInfoInteractor analysisPlayInfoInteractor) {
    return Preconditions.checkNotNull(InteractorModule.provideAnalysisPlayInfoInteractor(analysisPlayInfoInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
