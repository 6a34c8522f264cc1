package unnamed;

public final class MediaStoreProviderFactory implements Factory<ArtistDetailViewModel> {
    public final Provider3<MediaRepository> mediaRepositoryProvider;

    public MediaStoreProviderFactory(Provider3<MediaRepository> mediaRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    public static MediaStoreProviderFactory create(Provider3<MediaRepository> mediaRepositoryProvider) {
        return new MediaStoreProviderFactory(mediaRepositoryProvider);
    }

    public static ArtistDetailViewModel provideMediaRepositoryAdapter(MediaRepository mediaRepository) {
        // A null from the module method is rejected here through checkNotNull with this message.
        return Preconditions3.checkNotNull(SearchModule.provideMediaRepositoryAdapter(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArtistDetailViewModel get() {
        // The provider is queried again on every get. This factory keeps no instance between
        // calls.
        return provideMediaRepositoryAdapter(this.mediaRepositoryProvider.get());
    }
}
