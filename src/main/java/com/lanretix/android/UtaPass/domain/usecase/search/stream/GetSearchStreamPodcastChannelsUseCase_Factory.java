/*
 * Supplies GetSearchStreamPodcastChannelsUseCase instances for dependency injection from three
 * providers: the podcast channel search repository, the shared search repository and the login
 * repository. create builds the factory from the providers. get resolves all three on every call
 * and forwards them through newInstance, which calls the use case constructor directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps only providers and never a built use case, so each get returns a new use case.
 */
public final class GetSearchStreamPodcastChannelsUseCase_Factory implements Factory<GetSearchStreamPodcastChannelsUseCase> {
  private final Provider<SearchStreamPodcastChannelRepository> searchStreamPodcastChannelRepositoryProvider;

  private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetSearchStreamPodcastChannelsUseCase_Factory(
      Provider<SearchStreamPodcastChannelRepository> searchStreamPodcastChannelRepositoryProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.searchStreamPodcastChannelRepositoryProvider = searchStreamPodcastChannelRepositoryProvider;
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static GetSearchStreamPodcastChannelsUseCase_Factory create(
      Provider<SearchStreamPodcastChannelRepository> searchStreamPodcastChannelRepositoryProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetSearchStreamPodcastChannelsUseCase_Factory(searchStreamPodcastChannelRepositoryProvider, searchStreamRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Lets code that already holds the three repositories build the use case without providers;
   * argument order follows the use case constructor.
   */
  public static GetSearchStreamPodcastChannelsUseCase newInstance(
      SearchStreamPodcastChannelRepository searchStreamPodcastChannelRepository,
      SearchStreamRepository searchStreamRepository, LoginRepository loginRepository) {
    return new GetSearchStreamPodcastChannelsUseCase(searchStreamPodcastChannelRepository, searchStreamRepository, loginRepository);
  }

  @Override
  public GetSearchStreamPodcastChannelsUseCase get() {
    // Providers are resolved in constructor order on every call; whether use cases share a
    // repository depends on how those providers are scoped.
    return newInstance(searchStreamPodcastChannelRepositoryProvider.get(), searchStreamRepositoryProvider.get(), loginRepositoryProvider.get());
  }
}
