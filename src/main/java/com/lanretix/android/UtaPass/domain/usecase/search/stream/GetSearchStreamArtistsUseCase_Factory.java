/*
 * Builds GetSearchStreamArtistsUseCase objects for dependency injection. It holds one provider for
 * each constructor dependency and resolves all three each time an instance is requested. The
 * static create method wraps the providers into a factory. get pulls a value from each provider
 * and hands them to newInstance, which calls the use case constructor in the same argument order.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers obtain use cases only through get; the factory itself
 * never keeps a built use case.
 */
public final class GetSearchStreamArtistsUseCase_Factory implements Factory<GetSearchStreamArtistsUseCase> {
  private final Provider<SearchStreamArtistRepository> searchStreamArtistRepositoryProvider;

  private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetSearchStreamArtistsUseCase_Factory(
      Provider<SearchStreamArtistRepository> searchStreamArtistRepositoryProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.searchStreamArtistRepositoryProvider = searchStreamArtistRepositoryProvider;
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static GetSearchStreamArtistsUseCase_Factory create(
      Provider<SearchStreamArtistRepository> searchStreamArtistRepositoryProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetSearchStreamArtistsUseCase_Factory(searchStreamArtistRepositoryProvider, searchStreamRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Constructs the use case directly from dependencies that are already resolved, skipping the
   * providers; the argument order must match the use case constructor.
   */
  public static GetSearchStreamArtistsUseCase newInstance(SearchStreamArtistRepository searchStreamArtistRepository,
      SearchStreamRepository searchStreamRepository, LoginRepository loginRepository) {
    return new GetSearchStreamArtistsUseCase(searchStreamArtistRepository, searchStreamRepository, loginRepository);
  }

  @Override
  public GetSearchStreamArtistsUseCase get() {
    // Each call resolves the providers again, so whether two use cases share a repository depends
    // on how those providers are scoped.
    return newInstance(searchStreamArtistRepositoryProvider.get(), searchStreamRepositoryProvider.get(), loginRepositoryProvider.get());
  }
}
