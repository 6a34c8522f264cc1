/*
 * Dagger factory that produces a GetSearchLocalResultUseCase. On each call, get() takes a
 * SearchLocalRepository from the held provider and hands it to the static provide method. That
 * method delegates to SearchLocalChildFragmentModule and rejects a null result.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal;

import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchLocalResultUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLocalChildFragmentModule_ProvideGetSearchLocalResultUseCaseFactory implements Factory<GetSearchLocalResultUseCase> {
  private final Provider<SearchLocalRepository> searchLocalRepositoryProvider;

  public SearchLocalChildFragmentModule_ProvideGetSearchLocalResultUseCaseFactory(
      Provider<SearchLocalRepository> searchLocalRepositoryProvider) {
    this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
  }

  @Override
  public GetSearchLocalResultUseCase get() {
    // The factory caches nothing, so each call returns whatever the module method builds for the
    // repository the provider currently returns.
    return provideGetSearchLocalResultUseCase(searchLocalRepositoryProvider.get());
  }

  public static SearchLocalChildFragmentModule_ProvideGetSearchLocalResultUseCaseFactory create(
      Provider<SearchLocalRepository> searchLocalRepositoryProvider) {
    return new SearchLocalChildFragmentModule_ProvideGetSearchLocalResultUseCaseFactory(searchLocalRepositoryProvider);
  }

  public static GetSearchLocalResultUseCase provideGetSearchLocalResultUseCase(
      SearchLocalRepository searchLocalRepository) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(SearchLocalChildFragmentModule.provideGetSearchLocalResultUseCase(searchLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
