/*
 * Dagger factory that produces a GetSearchStreamAudiosUseCase from seven providers. On each get,
 * four dependencies are resolved at once. Two providers are wrapped as Lazy values, and the last
 * provider is passed through unchanged, so the use case itself decides when those three are
 * fetched. create only stores the providers, and newInstance is the plain constructor call that
 * get also uses.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamAudiosUseCase;

public final class SearchStreamViewModelFactory implements Factory<GetSearchStreamAudiosUseCase> {
    public final Provider<SearchResultStore> searchStreamRepositoryProvider;
    /**
     * Wrapped as a Lazy in get, so the SearchApiModels instance is obtained only when the use case
     * first asks for it.
     */
    public final Provider<SearchApiModels> searchStreamAudioRepositoryLazyProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    public final Provider<MediaRepository> mediaRepositoryProvider;
    /**
     * Also wrapped as a Lazy in get, so no PlaylistDataSource is resolved while the use case is
     * being built.
     */
    public final Provider<PlaylistDataSource> selectPlaylistRepositoryLazyProvider;
    /**
     * Passed through unwrapped, so the use case can call get on it at any time; whether that
     * returns a new UpdateLikeStreamSongUseCase depends on the provider's binding.
     */
    public final Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider;

    public SearchStreamViewModelFactory(Provider<SearchResultStore> searchStreamRepositoryProvider, Provider<SearchApiModels> searchStreamAudioRepositoryLazyProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<PlaylistDataSource> selectPlaylistRepositoryLazyProvider, Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
        this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
        this.searchStreamAudioRepositoryLazyProvider = searchStreamAudioRepositoryLazyProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.selectPlaylistRepositoryLazyProvider = selectPlaylistRepositoryLazyProvider;
        this.getAllLikeStreamSongUseCaseProvider = getAllLikeStreamSongUseCaseProvider;
    }

    @Override
    public GetSearchStreamAudiosUseCase get() {
        // Four providers are read here, in argument order, before construction. The two lazies and
        // the raw provider defer their resolution to the use case, and every call builds a new use
        // case.
        return newInstance(this.searchStreamRepositoryProvider.get(), SingleCheck.asLazy(this.searchStreamAudioRepositoryLazyProvider), this.loginRepositoryProvider.get(), this.downloadingSongRepositoryProvider.get(), this.mediaRepositoryProvider.get(), SingleCheck.asLazy(this.selectPlaylistRepositoryLazyProvider), this.getAllLikeStreamSongUseCaseProvider);
    }

    /**
     * Static entry point that only captures the providers; nothing is resolved until get.
     */
    public static SearchStreamViewModelFactory create(Provider<SearchResultStore> searchStreamRepositoryProvider, Provider<SearchApiModels> searchStreamAudioRepositoryLazyProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<PlaylistDataSource> selectPlaylistRepositoryLazyProvider, Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
        return new SearchStreamViewModelFactory(searchStreamRepositoryProvider, searchStreamAudioRepositoryLazyProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, selectPlaylistRepositoryLazyProvider, getAllLikeStreamSongUseCaseProvider);
    }

    /**
     * Direct constructor call for callers that already hold the resolved values, lazies and
     * provider; get routes through here too.
     */
    public static GetSearchStreamAudiosUseCase newInstance(SearchResultStore searchStreamRepository, Lazy<SearchApiModels> searchStreamAudioRepositoryLazy, LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository, Lazy<PlaylistDataSource> selectPlaylistRepositoryLazy, Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
        return new GetSearchStreamAudiosUseCase(searchStreamRepository, searchStreamAudioRepositoryLazy, loginRepository, downloadingSongRepository, mediaRepository, selectPlaylistRepositoryLazy, getAllLikeStreamSongUseCaseProvider);
    }
}
