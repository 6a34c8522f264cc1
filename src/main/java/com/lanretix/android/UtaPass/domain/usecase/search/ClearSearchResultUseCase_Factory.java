/*
 * Lets Dagger build ClearSearchResultUseCase. It holds one Provider for each repository the use
 * case needs, and get pulls a value from each provider and hands them to newInstance, which calls
 * the use case constructor. create is a static shorthand for the constructor. Nothing is cached
 * here, so every get builds a new use case; whether the repositories themselves are shared depends
 * on how the providers are scoped.
 */
package com.lanretix.android.UtaPass.domain.usecase.search;

import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearSearchResultUseCase_Factory implements Factory<ClearSearchResultUseCase> {
  /**
   * There are seven provider fields, one for each constructor parameter of
   * ClearSearchResultUseCase and in the same order; all are final and set only in the constructor.
   */
  private final Provider<SearchLocalRepository> searchLocalRepositoryProvider;

  private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;

  private final Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryProvider;

  private final Provider<SearchStreamArtistRepository> searchStreamArtistRepositoryProvider;

  private final Provider<SearchStreamPodcastChannelRepository>
      searchStreamPodcastChannelRepositoryProvider;

  private final Provider<SearchStreamPodcastEpisodeRepository>
      searchStreamPodcastEpisodeRepositoryProvider;

  private final Provider<SearchStreamTopResultRepository> searchStreamTopResultRepositoryProvider;

  /**
   * Every parameter is a Provider of a different type, so swapping two arguments fails to compile
   * rather than wiring the wrong repository.
   */
  public ClearSearchResultUseCase_Factory(
      Provider<SearchLocalRepository> searchLocalRepositoryProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryProvider,
      Provider<SearchStreamArtistRepository> searchStreamArtistRepositoryProvider,
      Provider<SearchStreamPodcastChannelRepository> searchStreamPodcastChannelRepositoryProvider,
      Provider<SearchStreamPodcastEpisodeRepository> searchStreamPodcastEpisodeRepositoryProvider,
      Provider<SearchStreamTopResultRepository> searchStreamTopResultRepositoryProvider) {
    this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.searchStreamAudioRepositoryProvider = searchStreamAudioRepositoryProvider;
    this.searchStreamArtistRepositoryProvider = searchStreamArtistRepositoryProvider;
    this.searchStreamPodcastChannelRepositoryProvider =
        searchStreamPodcastChannelRepositoryProvider;
    this.searchStreamPodcastEpisodeRepositoryProvider =
        searchStreamPodcastEpisodeRepositoryProvider;
    this.searchStreamTopResultRepositoryProvider = searchStreamTopResultRepositoryProvider;
  }

  /**
   * Does the same thing as the constructor, as a static entry point that takes the providers in
   * the same order.
   */
  public static ClearSearchResultUseCase_Factory create(
      Provider<SearchLocalRepository> searchLocalRepositoryProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryProvider,
      Provider<SearchStreamArtistRepository> searchStreamArtistRepositoryProvider,
      Provider<SearchStreamPodcastChannelRepository> searchStreamPodcastChannelRepositoryProvider,
      Provider<SearchStreamPodcastEpisodeRepository> searchStreamPodcastEpisodeRepositoryProvider,
      Provider<SearchStreamTopResultRepository> searchStreamTopResultRepositoryProvider) {
    return new ClearSearchResultUseCase_Factory(searchLocalRepositoryProvider,
        searchStreamRepositoryProvider, searchStreamAudioRepositoryProvider,
        searchStreamArtistRepositoryProvider, searchStreamPodcastChannelRepositoryProvider,
        searchStreamPodcastEpisodeRepositoryProvider, searchStreamTopResultRepositoryProvider);
  }

  /**
   * Builds the use case from repositories the caller already holds, without any provider; get
   * delegates here after resolving the providers.
   */
  public static ClearSearchResultUseCase newInstance(SearchLocalRepository searchLocalRepository,
      SearchStreamRepository searchStreamRepository,
      SearchStreamAudioRepository searchStreamAudioRepository,
      SearchStreamArtistRepository searchStreamArtistRepository,
      SearchStreamPodcastChannelRepository searchStreamPodcastChannelRepository,
      SearchStreamPodcastEpisodeRepository searchStreamPodcastEpisodeRepository,
      SearchStreamTopResultRepository searchStreamTopResultRepository) {
    return new ClearSearchResultUseCase(searchLocalRepository, searchStreamRepository,
        searchStreamAudioRepository, searchStreamArtistRepository,
        searchStreamPodcastChannelRepository, searchStreamPodcastEpisodeRepository,
        searchStreamTopResultRepository);
  }

  @Override
  public ClearSearchResultUseCase get() {
    // Calls each provider once per get, in the constructor's parameter order; if any provider
    // throws, no use case is built.
    return newInstance(searchLocalRepositoryProvider.get(), searchStreamRepositoryProvider.get(),
        searchStreamAudioRepositoryProvider.get(), searchStreamArtistRepositoryProvider.get(),
        searchStreamPodcastChannelRepositoryProvider.get(),
        searchStreamPodcastEpisodeRepositoryProvider.get(),
        searchStreamTopResultRepositoryProvider.get());
  }
}
