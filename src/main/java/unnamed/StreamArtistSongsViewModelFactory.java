/*
 * Builds an ArtistSongsViewModel for dependency injection from providers of a stream artist song
 * repository, a select-playlist repository and a login repository. get() resolves the song and
 * login repositories at once, but turns the select-playlist provider into a Lazy through
 * SingleCheck.asLazy, because the view model's constructor takes a Lazy there. The static
 * provideStreamArtistSongsViewModel builds the same object from values that are already resolved.
 * create() only stores the providers.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

public final class StreamArtistSongsViewModelFactory implements Factory<ArtistSongsViewModel> {
   public final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;
   public final Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider;
   public final Provider<LoginRepository> loginRepositoryProvider;

   public StreamArtistSongsViewModelFactory(Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider, Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider, Provider<LoginRepository> loginRepositoryProvider) {
      this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
      this.selectPlaylistRepositoryLazyProvider = selectPlaylistRepositoryLazyProvider;
      this.loginRepositoryProvider = loginRepositoryProvider;
   }

   public static StreamArtistSongsViewModelFactory create(Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider, Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider, Provider<LoginRepository> loginRepositoryProvider) {
      return new StreamArtistSongsViewModelFactory(streamArtistSongRepositoryProvider, selectPlaylistRepositoryLazyProvider, loginRepositoryProvider);
   }

   public static ArtistSongsViewModel provideStreamArtistSongsViewModel(StreamArtistSongRepository streamArtistSongRepository, Lazy<SelectPlaylistRepository> selectPlaylistRepositoryLazy, LoginRepository loginRepository) {
      return new ArtistSongsViewModel(streamArtistSongRepository, selectPlaylistRepositoryLazy, loginRepository);
   }

   @Override
   public ArtistSongsViewModel get() {
      // No null check is needed here, because the value comes straight from a constructor call,
      // which cannot return null.
      ArtistSongsViewModel viewModel = new ArtistSongsViewModel(this.streamArtistSongRepositoryProvider.get(), SingleCheck.asLazy(this.selectPlaylistRepositoryLazyProvider), this.loginRepositoryProvider.get());
      return viewModel;
   }
}
