package unnamed;

/**
 * Each get() builds a new PlaylistViewModel and asks the provider for the repository on every
 * call.
 */
public final class PlaylistViewModelFactory3 implements Factory<PlaylistViewModel> {
    public final Provider3<PlaylistRepository3> playlistRepositoryProvider;

    public PlaylistViewModelFactory3(Provider3<PlaylistRepository3> playlistRepositoryProvider) {
        this.playlistRepositoryProvider = playlistRepositoryProvider;
    }

    @Override
    public PlaylistViewModel get() {
        return new PlaylistViewModel(this.playlistRepositoryProvider.get());
    }

    public static PlaylistViewModelFactory3 create(Provider3<PlaylistRepository3> playlistRepositoryProvider) {
        return new PlaylistViewModelFactory3(playlistRepositoryProvider);
    }

    /**
     * Skips the provider; the caller passes the repository directly.
     */
    public static PlaylistViewModel newInstance(PlaylistRepository3 playlistRepository) {
        return new PlaylistViewModel(playlistRepository);
    }
}
