package unnamed;

public final class MediaUseCaseFactory implements TC0<EncryptedSongPlayer> {

    public final Provider2<MediaRepository> mediaRepositoryProvider;

    public MediaUseCaseFactory(Provider2<MediaRepository> mediaRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    public static MediaUseCaseFactory create(Provider2<MediaRepository> mediaRepositoryProvider) {
        return new MediaUseCaseFactory(mediaRepositoryProvider);
    }

    public static EncryptedSongPlayer provide(MediaRepository mediaRepository) {
        return new EncryptedSongPlayer(mediaRepository);
    }

    @Override
    public EncryptedSongPlayer get() {
        return new EncryptedSongPlayer(mediaRepositoryProvider.get());
    }
}
