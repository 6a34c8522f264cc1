/*
 * Dagger factory for the presenter declared in EqualizerModule. On each get it draws the executor,
 * system preference and equalizer use case from their providers and passes them to the module's
 * static provider method. The result is checked for null, because the module method is not marked
 * Nullable.
 */
package com.lanretix.android.UtaPass.equalizer;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioEqualizerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EqualizerModule_ProvideEqualizerPresenterFactory implements Factory<EqualizerPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<AudioEqualizerUseCase> audioEqualizerUseCaseProvider;

  public EqualizerModule_ProvideEqualizerPresenterFactory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<AudioEqualizerUseCase> audioEqualizerUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.audioEqualizerUseCaseProvider = audioEqualizerUseCaseProvider;
  }

  @Override
  public EqualizerPresenter get() {
    // Each get fetches all three dependencies anew and returns whatever the module builds, with no
    // caching in this factory.
    return provideEqualizerPresenter(executorProvider.get(), systemPreferenceProvider.get(), audioEqualizerUseCaseProvider.get());
  }

  public static EqualizerModule_ProvideEqualizerPresenterFactory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<AudioEqualizerUseCase> audioEqualizerUseCaseProvider) {
    return new EqualizerModule_ProvideEqualizerPresenterFactory(executorProvider, systemPreferenceProvider, audioEqualizerUseCaseProvider);
  }

  public static EqualizerPresenter provideEqualizerPresenter(UseCaseExecutor executor,
      SystemPreference systemPreference, AudioEqualizerUseCase audioEqualizerUseCase) {
    // A null return from the module becomes a NullPointerException carrying this message instead
    // of null reaching the graph.
    return Preconditions.checkNotNull(EqualizerModule.provideEqualizerPresenter(executor, systemPreference, audioEqualizerUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
