/*
 * Dagger factory that builds a new PlaylistViewModel on each get(), taking the
 * MyLocalPlaylistRepository from its provider at that moment; create wraps a provider, and
 * newInstance builds the view model straight from a repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class PlaylistViewModelFactory3 implements Factory<PlaylistViewModel> {
    public final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

    public PlaylistViewModelFactory3(Provider<MyLocalPlaylistRepository> playlistRepositoryProvider) {
        this.playlistRepositoryProvider = playlistRepositoryProvider;
    }

    @Override
    public PlaylistViewModel get() {
        // The repository is fetched on each call, so its scoping is decided by the provider, not
        // here.
        return new PlaylistViewModel(this.playlistRepositoryProvider.get());
    }

    public static PlaylistViewModelFactory3 create(Provider<MyLocalPlaylistRepository> playlistRepositoryProvider) {
        return new PlaylistViewModelFactory3(playlistRepositoryProvider);
    }

    public static PlaylistViewModel newInstance(MyLocalPlaylistRepository playlistRepository) {
        return new PlaylistViewModel(playlistRepository);
    }
}
