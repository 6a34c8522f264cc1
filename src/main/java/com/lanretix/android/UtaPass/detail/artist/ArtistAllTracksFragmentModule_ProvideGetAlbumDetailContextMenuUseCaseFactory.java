/*
 * Dagger factory for the all-tracks module's GetAlbumDetailContextMenuUseCase, built from a
 * MediaRepository taken from a provider on each get(). The module method's result is null-checked
 * with Preconditions.checkNotNull, so a null return throws with the quoted message. create() and
 * the static provide method let generated components build or call this without using the
 * constructor directly.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.GetAlbumDetailContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistAllTracksFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory implements Factory<GetAlbumDetailContextMenuUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;

    public ArtistAllTracksFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory(Provider<MediaRepository> provider) {
        this.mediaRepositoryProvider = provider;
    }

    @Override
    public GetAlbumDetailContextMenuUseCase get() {
        return provideGetAlbumDetailContextMenuUseCase(this.mediaRepositoryProvider.get());
    }

    public static ArtistAllTracksFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory create(Provider<MediaRepository> provider) {
        return new ArtistAllTracksFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory(provider);
    }

    public static GetAlbumDetailContextMenuUseCase provideGetAlbumDetailContextMenuUseCase(MediaRepository mediaRepository) {
        return Preconditions.checkNotNull(ArtistAllTracksFragmentModule.provideGetAlbumDetailContextMenuUseCase(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
