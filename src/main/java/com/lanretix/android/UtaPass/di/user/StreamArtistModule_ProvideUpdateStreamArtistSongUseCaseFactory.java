/*
 * Supplies an UpdateStreamArtistSongUseCase by passing a StreamArtistSongRepository and a
 * LoginRepository to StreamArtistModule.provideUpdateStreamArtistSongUseCase. Unlike the
 * repository factories above, neither dependency is wrapped lazily. Both providers are called on
 * every get() before the module method runs, so any failure while building either repository shows
 * up here. The use case is checked for null before it is returned.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.UpdateStreamArtistSongUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamArtistModule_ProvideUpdateStreamArtistSongUseCaseFactory implements Factory<UpdateStreamArtistSongUseCase> {
    private final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;

    public StreamArtistModule_ProvideUpdateStreamArtistSongUseCaseFactory(Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public UpdateStreamArtistSongUseCase get() {
        // The song repository is resolved before the login repository on each call. The two are
        // fetched fresh from their providers every time, and this class caches no use case between
        // calls.
        return provideUpdateStreamArtistSongUseCase(streamArtistSongRepositoryProvider.get(), loginRepositoryProvider.get());
    }

    /**
     * Only stores the two providers, so building the factory resolves nothing.
     */
    public static StreamArtistModule_ProvideUpdateStreamArtistSongUseCaseFactory create(Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new StreamArtistModule_ProvideUpdateStreamArtistSongUseCaseFactory(streamArtistSongRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * This static form takes ready repositories, so a caller can build the use case without any
     * providers.
     */
    public static UpdateStreamArtistSongUseCase provideUpdateStreamArtistSongUseCase(StreamArtistSongRepository streamArtistSongRepository, LoginRepository loginRepository) {
        // Throws NullPointerException with this message if the module returns null, which keeps
        // null out of the graph.
        return Preconditions.checkNotNull(StreamArtistModule.provideUpdateStreamArtistSongUseCase(streamArtistSongRepository, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
