/*
 * Dagger factory that builds a ToggleFavoriteArtistUseCase from a login repository and an
 * artist-like stream, each taken from its own provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteArtistsFactory implements Factory<ToggleFavoriteArtistUseCase> {
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<ArtistLikeStream> favoriteArtistRepositoryProvider;

    public FavoriteArtistsFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<ArtistLikeStream> favoriteArtistRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.favoriteArtistRepositoryProvider = favoriteArtistRepositoryProvider;
    }

    public static FavoriteArtistsFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<ArtistLikeStream> favoriteArtistRepositoryProvider) {
        return new FavoriteArtistsFactory(loginRepositoryProvider, favoriteArtistRepositoryProvider);
    }

    /**
     * Builds the use case from dependencies that are already resolved; get() goes through it.
     */
    public static ToggleFavoriteArtistUseCase newInstance(LoginRepository loginRepository, ArtistLikeStream favoriteArtistRepository) {
        return new ToggleFavoriteArtistUseCase(loginRepository, favoriteArtistRepository);
    }

    @Override
    public ToggleFavoriteArtistUseCase get() {
        // Both providers are resolved on every call, so whether the dependencies are shared
        // depends on how they are bound; the factory keeps no instance.
        return newInstance(loginRepositoryProvider.get(), favoriteArtistRepositoryProvider.get());
    }
}
