/*
 * Dagger factory that asks ArtistDetailFragmentModule, not the all-tracks module, for a
 * GetAlbumDetailContextMenuUseCase, so each screen's module decides its own instance. get()
 * resolves the MediaRepository provider on every call and the static method rejects a null result
 * through Preconditions.checkNotNull with the quoted message.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.GetAlbumDetailContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistDetailFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory implements Factory<GetAlbumDetailContextMenuUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;

    public ArtistDetailFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory(Provider<MediaRepository> provider) {
        this.mediaRepositoryProvider = provider;
    }

    @Override
    public GetAlbumDetailContextMenuUseCase get() {
        return provideGetAlbumDetailContextMenuUseCase(this.mediaRepositoryProvider.get());
    }

    public static ArtistDetailFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory create(Provider<MediaRepository> provider) {
        return new ArtistDetailFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory(provider);
    }

    public static GetAlbumDetailContextMenuUseCase provideGetAlbumDetailContextMenuUseCase(MediaRepository mediaRepository) {
        return Preconditions.checkNotNull(ArtistDetailFragmentModule.provideGetAlbumDetailContextMenuUseCase(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
