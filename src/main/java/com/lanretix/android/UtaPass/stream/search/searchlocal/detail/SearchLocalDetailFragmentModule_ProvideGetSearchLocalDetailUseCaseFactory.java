/*
 * Supplies a GetSearchLocalDetailUseCase for injection by taking a SearchLocalRepository from the
 * stored provider on each get() and handing it to SearchLocalDetailFragmentModule's static provide
 * method, so the module decides how the use case is built.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail;

import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;
import com.lanretix.android.UtaPass.domain.usecase.search.local.GetSearchLocalDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLocalDetailFragmentModule_ProvideGetSearchLocalDetailUseCaseFactory implements Factory<GetSearchLocalDetailUseCase> {
  private final Provider<SearchLocalRepository> searchLocalRepositoryProvider;

  public SearchLocalDetailFragmentModule_ProvideGetSearchLocalDetailUseCaseFactory(Provider<SearchLocalRepository> searchLocalRepositoryProvider) {
    this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
  }

  @Override
  public GetSearchLocalDetailUseCase get() {
    // The repository is requested at call time, not at construction, so each get() sees whatever
    // the repository binding currently yields.
    return provideGetSearchLocalDetailUseCase(searchLocalRepositoryProvider.get());
  }

  public static SearchLocalDetailFragmentModule_ProvideGetSearchLocalDetailUseCaseFactory create(
      Provider<SearchLocalRepository> searchLocalRepositoryProvider) {
    return new SearchLocalDetailFragmentModule_ProvideGetSearchLocalDetailUseCaseFactory(searchLocalRepositoryProvider);
  }

  public static GetSearchLocalDetailUseCase provideGetSearchLocalDetailUseCase(
      SearchLocalRepository searchLocalRepository) {
    // A null from the module method makes checkNotNull throw at once instead of passing null on to
    // the injected field.
    return Preconditions.checkNotNull(SearchLocalDetailFragmentModule.provideGetSearchLocalDetailUseCase(searchLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
