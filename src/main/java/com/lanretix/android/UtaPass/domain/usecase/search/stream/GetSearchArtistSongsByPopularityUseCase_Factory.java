/*
 * Builds GetSearchArtistSongsByPopularityUseCase instances for Dagger from three providers. get
 * resolves the artist song and login repositories at once. The playlist-selection repository is
 * wrapped in a Lazy, so its provider runs only when the use case first asks for it. newInstance
 * calls the constructor directly with values that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchArtistSongsByPopularityUseCase_Factory implements Factory<GetSearchArtistSongsByPopularityUseCase> {
    private final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

    /**
     * Holds a plain Provider; the Lazy wrapper is made in get.
     */
    private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Stores the providers only; none is called here.
     */
    public GetSearchArtistSongsByPopularityUseCase_Factory(Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider
            , Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider
            , Provider<LoginRepository> loginRepositoryProvider) {

        this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
        this.selectPlaylistRepositoryLazyProvider = selectPlaylistRepositoryLazyProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;

    }


    /**
     * Forwards the providers in constructor order to a new factory.
     */
    public static GetSearchArtistSongsByPopularityUseCase_Factory create(Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider
            , Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider
            , Provider<LoginRepository> loginRepositoryProvider) {

        return new GetSearchArtistSongsByPopularityUseCase_Factory(streamArtistSongRepositoryProvider
                , selectPlaylistRepositoryLazyProvider
                , loginRepositoryProvider);
    }


    /**
     * Takes the playlist repository as a Lazy, matching the constructor, so a caller can still
     * defer its creation.
     */
    public static GetSearchArtistSongsByPopularityUseCase newInstance(StreamArtistSongRepository streamArtistSongRepository
            , Lazy<SelectPlaylistRepository> selectPlaylistRepositoryLazy
            , LoginRepository loginRepository) {
        return new GetSearchArtistSongsByPopularityUseCase(streamArtistSongRepository
                , selectPlaylistRepositoryLazy
                , loginRepository);
    }

    @Override
    public GetSearchArtistSongsByPopularityUseCase get() {
        // A new DoubleCheck wrapper is made per call, so each use case caches its own playlist
        // repository, resolved at most once.
        return newInstance(streamArtistSongRepositoryProvider.get()
                , DoubleCheck.lazy(selectPlaylistRepositoryLazyProvider)
                , loginRepositoryProvider.get());
    }
}
