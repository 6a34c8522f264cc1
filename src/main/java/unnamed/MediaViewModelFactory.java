package unnamed;

public final class MediaViewModelFactory implements Factory<AlbumViewModel> {
   public final Provider3<MediaRepository> provider;

   public MediaViewModelFactory(Provider3<MediaRepository> mediaRepositoryProvider) {
      this.provider = mediaRepositoryProvider;
   }

   public static MediaViewModelFactory create(Provider3<MediaRepository> mediaRepositoryProvider) {
      return new MediaViewModelFactory(mediaRepositoryProvider);
   }

   public static AlbumViewModel newInstance(MediaRepository mediaRepository) {
      return new AlbumViewModel(mediaRepository);
   }

   @Override
   public AlbumViewModel get() {
      // Each call builds a new view model and takes the repository from the provider again.
      return newInstance(this.provider.get());
   }
}
