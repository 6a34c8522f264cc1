package unnamed;

public final class MediaViewModelFactory2 implements Factory<MediaRepositoryViewModel> {

    // Member Variables ////////////////////////////////////////////////////////////////////////////

    public final Provider3<MediaRepository> mediaRepositoryProvider;

    // Constructor /////////////////////////////////////////////////////////////////////////////////

    public MediaViewModelFactory2(Provider3<MediaRepository> mediaRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    // Factory /////////////////////////////////////////////////////////////////////////////////////

    public static MediaViewModelFactory2 create(Provider3<MediaRepository> mediaRepositoryProvider) {
        return new MediaViewModelFactory2(mediaRepositoryProvider);
    }

    /**
     * Builds the view model straight from a repository, without going through a provider.
     */
    public static MediaRepositoryViewModel newInstance(MediaRepository mediaRepository) {
        return new MediaRepositoryViewModel(mediaRepository);
    }

    @Override
    public MediaRepositoryViewModel get() {
        return newInstance(mediaRepositoryProvider.get());
    }
}
