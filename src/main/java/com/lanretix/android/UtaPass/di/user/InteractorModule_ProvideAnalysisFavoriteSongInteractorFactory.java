/*
 * Exposes an AnalysisFavoriteSongInteractor as a plain Interactor by passing it through
 * InteractorModule.provideAnalysisFavoriteSongInteractor. The concrete interactor is taken from
 * its provider on each get() call, and the module method runs each time. A null result throws
 * NullPointerException instead of reaching code that expects an Interactor.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.interactor.AnalysisFavoriteSongInteractor;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideAnalysisFavoriteSongInteractorFactory implements Factory<Interactor> {
  /**
   * Holds the concrete type, while get() returns only the Interactor interface. Code receiving the
   * result cannot reach AnalysisFavoriteSongInteractor members without a cast.
   */
  private final Provider<AnalysisFavoriteSongInteractor> analysisFavoriteSongInteractorProvider;

  public InteractorModule_ProvideAnalysisFavoriteSongInteractorFactory(
      Provider<AnalysisFavoriteSongInteractor> analysisFavoriteSongInteractorProvider) {
    this.analysisFavoriteSongInteractorProvider = analysisFavoriteSongInteractorProvider;
  }

  @Override
  public Interactor get() {
    return provideAnalysisFavoriteSongInteractor(analysisFavoriteSongInteractorProvider.get());
  }

  public static InteractorModule_ProvideAnalysisFavoriteSongInteractorFactory create(
      Provider<AnalysisFavoriteSongInteractor> analysisFavoriteSongInteractorProvider) {
    return new InteractorModule_ProvideAnalysisFavoriteSongInteractorFactory(analysisFavoriteSongInteractorProvider);
  }

  public static Interactor provideAnalysisFavoriteSongInteractor(
      AnalysisFavoriteSongInteractor analysisFavoriteSongInteractor) {
    return Preconditions.checkNotNull(InteractorModule.provideAnalysisFavoriteSongInteractor(analysisFavoriteSongInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
