/*
 * Supplies GetSearchStreamPodcastEpisodesUseCase instances for dependency injection from three
 * providers: the podcast episode search repository, the shared search repository and the login
 * repository. create wraps the providers into a factory. get resolves each provider on every call
 * and passes the values to newInstance, which invokes the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only, so every get call builds a fresh use case instead of returning a stored
 * one.
 */
public final class GetSearchStreamPodcastEpisodesUseCase_Factory implements Factory<GetSearchStreamPodcastEpisodesUseCase> {
  private final Provider<SearchStreamPodcastEpisodeRepository> searchStreamPodcastEpisodeRepositoryProvider;

  private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetSearchStreamPodcastEpisodesUseCase_Factory(
      Provider<SearchStreamPodcastEpisodeRepository> searchStreamPodcastEpisodeRepositoryProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.searchStreamPodcastEpisodeRepositoryProvider = searchStreamPodcastEpisodeRepositoryProvider;
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static GetSearchStreamPodcastEpisodesUseCase_Factory create(
      Provider<SearchStreamPodcastEpisodeRepository> searchStreamPodcastEpisodeRepositoryProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetSearchStreamPodcastEpisodesUseCase_Factory(searchStreamPodcastEpisodeRepositoryProvider, searchStreamRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Builds the use case from repositories that are already resolved; the parameter order must stay
   * aligned with the use case constructor.
   */
  public static GetSearchStreamPodcastEpisodesUseCase newInstance(
      SearchStreamPodcastEpisodeRepository searchStreamPodcastEpisodeRepository,
      SearchStreamRepository searchStreamRepository, LoginRepository loginRepository) {
    return new GetSearchStreamPodcastEpisodesUseCase(searchStreamPodcastEpisodeRepository, searchStreamRepository, loginRepository);
  }

  @Override
  public GetSearchStreamPodcastEpisodesUseCase get() {
    // All three providers are asked again on each call; whether the repositories are shared across
    // use cases is decided by the providers' scoping.
    return newInstance(searchStreamPodcastEpisodeRepositoryProvider.get(), searchStreamRepositoryProvider.get(), loginRepositoryProvider.get());
  }
}
