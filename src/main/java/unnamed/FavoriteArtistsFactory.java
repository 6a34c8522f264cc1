package unnamed;

/**
 * Each get() builds a new ToggleFavoriteArtistUseCase, pulling both dependencies from their
 * providers on every call.
 */
public final class FavoriteArtistsFactory implements Factory<ToggleFavoriteArtistUseCase> {
    public final InstanceProvider<LoginRepository> loginRepositoryProvider;
    public final InstanceProvider<ArtistLikeStream> favoriteArtistRepositoryProvider;

    public FavoriteArtistsFactory(InstanceProvider<LoginRepository> loginRepositoryProvider, InstanceProvider<ArtistLikeStream> favoriteArtistRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.favoriteArtistRepositoryProvider = favoriteArtistRepositoryProvider;
    }

    public static FavoriteArtistsFactory create(InstanceProvider<LoginRepository> loginRepositoryProvider, InstanceProvider<ArtistLikeStream> favoriteArtistRepositoryProvider) {
        return new FavoriteArtistsFactory(loginRepositoryProvider, favoriteArtistRepositoryProvider);
    }

    /**
     * Builds an instance directly from already-resolved dependencies, bypassing the providers.
     */
    public static ToggleFavoriteArtistUseCase newInstance(LoginRepository loginRepository, ArtistLikeStream favoriteArtistRepository) {
        return new ToggleFavoriteArtistUseCase(loginRepository, favoriteArtistRepository);
    }

    @Override
    public ToggleFavoriteArtistUseCase get() {
        return newInstance(loginRepositoryProvider.get(), favoriteArtistRepositoryProvider.get());
    }
}
