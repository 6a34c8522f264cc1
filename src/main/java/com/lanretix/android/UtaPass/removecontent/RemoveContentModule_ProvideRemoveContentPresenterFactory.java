/*
 * Builds a RemoveContentPresenter on every get() call. The executor and SystemPreference are
 * resolved from their providers immediately. The GetTrackByIdUseCase and DeleteLocalTrackUseCase
 * providers are passed through unresolved. The work is then delegated to
 * RemoveContentModule.provideRemoveContentPresenter. The factory keeps no instance of its own, so
 * one presenter per activity must come from whatever wraps it.
 */
package com.lanretix.android.UtaPass.removecontent;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.removecontent.GetTrackByIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoveContentModule_ProvideRemoveContentPresenterFactory implements Factory<RemoveContentPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<GetTrackByIdUseCase> trackByIdUseCaseProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public RemoveContentModule_ProvideRemoveContentPresenterFactory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetTrackByIdUseCase> trackByIdUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.executorProvider = executorProvider;
    this.trackByIdUseCaseProvider = trackByIdUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  public static RemoveContentModule_ProvideRemoveContentPresenterFactory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetTrackByIdUseCase> trackByIdUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new RemoveContentModule_ProvideRemoveContentPresenterFactory(executorProvider, trackByIdUseCaseProvider, deleteLocalTrackUseCaseProvider, systemPreferenceProvider);
  }

  /**
   * Static so callers can build a presenter from already-resolved values without creating a
   * factory instance.
   */
  public static RemoveContentPresenter provideRemoveContentPresenter(UseCaseExecutor executor,
      Provider<GetTrackByIdUseCase> trackByIdUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      SystemPreference systemPreference) {
    // If the module method returns null, this throws NullPointerException with the message below,
    // so null never reaches an injection site.
    return Preconditions.checkNotNull(RemoveContentModule.provideRemoveContentPresenter(executor, trackByIdUseCaseProvider, deleteLocalTrackUseCaseProvider, systemPreference), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoveContentPresenter get() {
    // Only the executor and preference are resolved here. The two use-case providers are handed
    // over as they are, leaving each use-case lookup to the presenter at the time it runs.
    return provideRemoveContentPresenter(executorProvider.get(), trackByIdUseCaseProvider, deleteLocalTrackUseCaseProvider, systemPreferenceProvider.get());
  }
}
