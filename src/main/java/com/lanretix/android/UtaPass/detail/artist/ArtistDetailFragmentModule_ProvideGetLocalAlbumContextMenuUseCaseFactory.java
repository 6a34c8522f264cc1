/*
 * Dagger factory for the GetLocalAlbumContextMenuUseCase used on the artist detail screen: get()
 * resolves a MediaRepository from its provider and passes it to ArtistDetailFragmentModule's
 * static provider method. A null result is turned into an exception by Preconditions.checkNotNull
 * instead of being injected, and create() is the entry point generated components use.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistDetailFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory implements Factory<GetLocalAlbumContextMenuUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;

    public ArtistDetailFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory(Provider<MediaRepository> provider) {
        this.mediaRepositoryProvider = provider;
    }

    @Override
    public GetLocalAlbumContextMenuUseCase get() {
        return provideGetLocalAlbumContextMenuUseCase(this.mediaRepositoryProvider.get());
    }

    public static ArtistDetailFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory create(Provider<MediaRepository> provider) {
        return new ArtistDetailFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory(provider);
    }

    public static GetLocalAlbumContextMenuUseCase provideGetLocalAlbumContextMenuUseCase(MediaRepository mediaRepository) {
        return Preconditions.checkNotNull(ArtistDetailFragmentModule.provideGetLocalAlbumContextMenuUseCase(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
