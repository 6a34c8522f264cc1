/*
 * Dagger factory that builds an ArtistAllTracksDetailUseCase: each get() pulls a MediaRepository
 * from the stored provider and passes it to the module's static provider method. The static
 * provide method wraps that call in Preconditions.checkNotNull, so a null from the module fails at
 * once with the quoted message instead of reaching an injected field.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistAllTracksDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArtistAllTracksFragmentModule_ProvideArtistAllTracksDetailUseCaseFactory implements Factory<ArtistAllTracksDetailUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;

    public ArtistAllTracksFragmentModule_ProvideArtistAllTracksDetailUseCaseFactory(Provider<MediaRepository> provider) {
        this.mediaRepositoryProvider = provider;
    }

    @Override
    public ArtistAllTracksDetailUseCase get() {
        // The repository is fetched per call, so whether instances are shared depends on the
        // provider's scope, not on this factory.
        return provideArtistAllTracksDetailUseCase(this.mediaRepositoryProvider.get());
    }

    public static ArtistAllTracksFragmentModule_ProvideArtistAllTracksDetailUseCaseFactory create(Provider<MediaRepository> provider) {
        return new ArtistAllTracksFragmentModule_ProvideArtistAllTracksDetailUseCaseFactory(provider);
    }

    public static ArtistAllTracksDetailUseCase provideArtistAllTracksDetailUseCase(MediaRepository mediaRepository) {
        return Preconditions.checkNotNull(ArtistAllTracksFragmentModule.provideArtistAllTracksDetailUseCase(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
