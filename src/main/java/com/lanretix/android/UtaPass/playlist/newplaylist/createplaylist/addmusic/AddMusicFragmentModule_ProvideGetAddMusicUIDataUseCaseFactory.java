/*
 * Supplies GetAddMusicUIDataUseCase for AddMusicFragmentModule. Each get() takes a MediaRepository
 * and a PlaylistRepository from the stored providers and passes them to the static
 * provideGetAddMusicUIDataUseCase. That method calls the module's provider method and throws
 * NullPointerException if it returns null. Instances are built through create or the constructor.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic.GetAddMusicUIDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMusicFragmentModule_ProvideGetAddMusicUIDataUseCaseFactory implements Factory<GetAddMusicUIDataUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;

    private final Provider<PlaylistRepository> playlistRepositoryProvider;

    public AddMusicFragmentModule_ProvideGetAddMusicUIDataUseCaseFactory(
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<PlaylistRepository> playlistRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.playlistRepositoryProvider = playlistRepositoryProvider;
    }

    /**
     * Nothing is cached here. Each call asks both providers again and builds a new use case, so
     * whether repositories are shared depends on those providers.
     */
    @Override
    public GetAddMusicUIDataUseCase get() {
        return
                provideGetAddMusicUIDataUseCase(
                        mediaRepositoryProvider.get(),
                        playlistRepositoryProvider.get());
    }

    public static AddMusicFragmentModule_ProvideGetAddMusicUIDataUseCaseFactory create(
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<PlaylistRepository> playlistRepositoryProvider) {
        return new AddMusicFragmentModule_ProvideGetAddMusicUIDataUseCaseFactory(
                mediaRepositoryProvider, playlistRepositoryProvider);
    }

    /**
     * Proxies {@link AddMusicFragmentModule#provideGetAddMusicUIDataUseCase(MediaRepository,
     * PlaylistRepository)}.
     */
    public static GetAddMusicUIDataUseCase provideGetAddMusicUIDataUseCase(
            MediaRepository mediaRepository, PlaylistRepository playlistRepository) {
        // Preconditions.checkNotNull throws with this message if the module returns null, because
        // the provider method is not marked @Nullable.
        return Preconditions.checkNotNull(
                AddMusicFragmentModule.provideGetAddMusicUIDataUseCase(
                        mediaRepository, playlistRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
