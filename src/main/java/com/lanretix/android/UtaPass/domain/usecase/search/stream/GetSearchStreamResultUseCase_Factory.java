/*
 * Builds GetSearchStreamResultUseCase instances for Dagger from sixteen providers that it stores
 * at construction. Each get() call handles them in three ways: it wraps eleven in
 * DoubleCheck.lazy, resolves four immediately, and passes the last one through unchanged as a
 * Provider. It then delegates to the static newInstance, which calls the use case constructor with
 * the arguments in the same order. The static create method is an alternative to the constructor
 * and takes the providers in the same fixed order that get() relies on.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultRepository;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.UpdateLikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchStreamResultUseCase_Factory implements Factory<GetSearchStreamResultUseCase> {
  /**
   * Wrapped in DoubleCheck.lazy on each get() call, so the executor is fetched only when the built
   * use case first asks for it.
   */
  private final Provider<UseCaseExecutor> executorLazyProvider;

  private final Provider<LoginUseCase> loginUseCaseLazyProvider;

  private final Provider<SearchStreamRepository> searchStreamRepositoryLazyProvider;

  private final Provider<SearchStreamArtistRepository> searchStreamArtistRepositoryLazyProvider;

  private final Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryLazyProvider;

  private final Provider<SearchSuggestionRepository> searchSuggestionRepositoryLazyProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider;

  private final Provider<SearchStreamPodcastChannelRepository> searchStreamPodcastChannelRepositoryLazyProvider;

  private final Provider<SearchStreamPodcastEpisodeRepository> searchStreamPodcastEpisodeRepositoryLazyProvider;

  private final Provider<SearchStreamTopResultRepository> searchStreamTopResultRepositoryLazyProvider;

  /**
   * Resolved eagerly in get(), unlike the fields whose names end in LazyProvider, so this instance
   * exists before the use case does.
   */
  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Lazy like the first ten providers, even though it comes after the four eager ones in the
   * argument order.
   */
  private final Provider<SearchStreamAlbumRepository> searchStreamAlbumRepositoryLazyProvider;

  /**
   * Never resolved here: it is handed to the use case as a Provider, so the use case decides when
   * and how often to call get() on it.
   */
  private final Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory creates no
   * dependency.
   */
  public GetSearchStreamResultUseCase_Factory(Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryLazyProvider,
      Provider<SearchStreamArtistRepository> searchStreamArtistRepositoryLazyProvider,
      Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryLazyProvider,
      Provider<SearchSuggestionRepository> searchSuggestionRepositoryLazyProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider,
      Provider<SearchStreamPodcastChannelRepository> searchStreamPodcastChannelRepositoryLazyProvider,
      Provider<SearchStreamPodcastEpisodeRepository> searchStreamPodcastEpisodeRepositoryLazyProvider,
      Provider<SearchStreamTopResultRepository> searchStreamTopResultRepositoryLazyProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SearchStreamAlbumRepository> searchStreamAlbumRepositoryLazyProvider,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    // Fields are assigned in parameter order; every name ending in LazyProvider marks one that
    // get() wraps in DoubleCheck.lazy.
    this.executorLazyProvider = executorLazyProvider;
    this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    this.searchStreamRepositoryLazyProvider = searchStreamRepositoryLazyProvider;
    this.searchStreamArtistRepositoryLazyProvider = searchStreamArtistRepositoryLazyProvider;
    this.searchStreamAudioRepositoryLazyProvider = searchStreamAudioRepositoryLazyProvider;
    this.searchSuggestionRepositoryLazyProvider = searchSuggestionRepositoryLazyProvider;
    this.selectPlaylistRepositoryLazyProvider = selectPlaylistRepositoryLazyProvider;
    this.searchStreamPodcastChannelRepositoryLazyProvider = searchStreamPodcastChannelRepositoryLazyProvider;
    this.searchStreamPodcastEpisodeRepositoryLazyProvider = searchStreamPodcastEpisodeRepositoryLazyProvider;
    this.searchStreamTopResultRepositoryLazyProvider = searchStreamTopResultRepositoryLazyProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.searchStreamAlbumRepositoryLazyProvider = searchStreamAlbumRepositoryLazyProvider;
    this.getAllLikeStreamSongUseCaseProvider = getAllLikeStreamSongUseCaseProvider;
  }

  /**
   * Each call returns a new GetSearchStreamResultUseCase, because neither this factory nor
   * newInstance keeps one.
   */
  @Override
  public GetSearchStreamResultUseCase get() {
    // DoubleCheck.lazy creates a new Lazy per call that invokes provider.get() at most once and
    // caches the result. Two use cases built by two get() calls therefore never share a Lazy,
    // though they can still share the underlying object if its provider returns one. The four
    // direct .get() calls run now, in argument order, and a failure in any of them stops the use
    // case from being built.
    return newInstance(DoubleCheck.lazy(executorLazyProvider), DoubleCheck.lazy(loginUseCaseLazyProvider), DoubleCheck.lazy(searchStreamRepositoryLazyProvider), DoubleCheck.lazy(searchStreamArtistRepositoryLazyProvider), DoubleCheck.lazy(searchStreamAudioRepositoryLazyProvider), DoubleCheck.lazy(searchSuggestionRepositoryLazyProvider), DoubleCheck.lazy(selectPlaylistRepositoryLazyProvider), DoubleCheck.lazy(searchStreamPodcastChannelRepositoryLazyProvider), DoubleCheck.lazy(searchStreamPodcastEpisodeRepositoryLazyProvider), DoubleCheck.lazy(searchStreamTopResultRepositoryLazyProvider), networkDetectorProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), DoubleCheck.lazy(searchStreamAlbumRepositoryLazyProvider), getAllLikeStreamSongUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same sixteen providers in the same order.
   */
  public static GetSearchStreamResultUseCase_Factory create(Provider<UseCaseExecutor> executorLazyProvider,
      Provider<LoginUseCase> loginUseCaseLazyProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryLazyProvider,
      Provider<SearchStreamArtistRepository> searchStreamArtistRepositoryLazyProvider,
      Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryLazyProvider,
      Provider<SearchSuggestionRepository> searchSuggestionRepositoryLazyProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider,
      Provider<SearchStreamPodcastChannelRepository> searchStreamPodcastChannelRepositoryLazyProvider,
      Provider<SearchStreamPodcastEpisodeRepository> searchStreamPodcastEpisodeRepositoryLazyProvider,
      Provider<SearchStreamTopResultRepository> searchStreamTopResultRepositoryLazyProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SearchStreamAlbumRepository> searchStreamAlbumRepositoryLazyProvider,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    return new GetSearchStreamResultUseCase_Factory(executorLazyProvider, loginUseCaseLazyProvider, searchStreamRepositoryLazyProvider, searchStreamArtistRepositoryLazyProvider, searchStreamAudioRepositoryLazyProvider, searchSuggestionRepositoryLazyProvider, selectPlaylistRepositoryLazyProvider, searchStreamPodcastChannelRepositoryLazyProvider, searchStreamPodcastEpisodeRepositoryLazyProvider, searchStreamTopResultRepositoryLazyProvider, networkDetectorProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, searchStreamAlbumRepositoryLazyProvider, getAllLikeStreamSongUseCaseProvider);
  }

  /**
   * Builds a use case from dependencies that are already wrapped and touches no stored provider,
   * so callers can supply their own Lazy instances and objects.
   */
  public static GetSearchStreamResultUseCase newInstance(Lazy<UseCaseExecutor> executorLazy,
      Lazy<LoginUseCase> loginUseCaseLazy, Lazy<SearchStreamRepository> searchStreamRepositoryLazy,
      Lazy<SearchStreamArtistRepository> searchStreamArtistRepositoryLazy,
      Lazy<SearchStreamAudioRepository> searchStreamAudioRepositoryLazy,
      Lazy<SearchSuggestionRepository> searchSuggestionRepositoryLazy,
      Lazy<SelectPlaylistRepository> selectPlaylistRepositoryLazy,
      Lazy<SearchStreamPodcastChannelRepository> searchStreamPodcastChannelRepositoryLazy,
      Lazy<SearchStreamPodcastEpisodeRepository> searchStreamPodcastEpisodeRepositoryLazy,
      Lazy<SearchStreamTopResultRepository> searchStreamTopResultRepositoryLazy,
      NetworkDetector networkDetector, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository,
      Lazy<SearchStreamAlbumRepository> searchStreamAlbumRepositoryLazy,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    // Arguments are positional, but every parameter type differs, so reordering them here or in
    // the constructor fails to compile instead of wiring in the wrong dependency.
    return new GetSearchStreamResultUseCase(executorLazy, loginUseCaseLazy, searchStreamRepositoryLazy, searchStreamArtistRepositoryLazy, searchStreamAudioRepositoryLazy, searchSuggestionRepositoryLazy, selectPlaylistRepositoryLazy, searchStreamPodcastChannelRepositoryLazy, searchStreamPodcastEpisodeRepositoryLazy, searchStreamTopResultRepositoryLazy, networkDetector, loginRepository, downloadingSongRepository, mediaRepository, searchStreamAlbumRepositoryLazy, getAllLikeStreamSongUseCaseProvider);
  }
}
