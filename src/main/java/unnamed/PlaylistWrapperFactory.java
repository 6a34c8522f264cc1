/*
 * Dependency injection factory for PlaylistWrapperBuilder that hands it three lazily resolved
 * wrappers, for stream, podcast and local playlists. get wraps each provider in DoubleCheck.lazy,
 * so a wrapper is created only when the builder first asks for it, and that Lazy returns the same
 * instance afterward.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.common.media.wrapper.LocalPlaylistWrapper;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PodcastPlaylistWrapper;

public final class PlaylistWrapperFactory implements Factory<PlaylistWrapperBuilder> {
   public final Provider<LocalPlaylistWrapper> localPlaylistWrapperLazy;
   public final Provider<PodcastPlaylistWrapper> podcastPlaylistWrapperLazy;
   public final Provider<StreamPlaylistWrapper> streamPlaylistWrapperLazy;

   /**
    * Parameters run stream, podcast, local, the reverse of the field declarations; create and
    * newInstance also put stream first, so keep that order when changing calls.
    */
   public PlaylistWrapperFactory(Provider<StreamPlaylistWrapper> streamPlaylistWrapperLazy, Provider<PodcastPlaylistWrapper> podcastPlaylistWrapperLazy, Provider<LocalPlaylistWrapper> localPlaylistWrapperLazy) {
      this.streamPlaylistWrapperLazy = streamPlaylistWrapperLazy;
      this.podcastPlaylistWrapperLazy = podcastPlaylistWrapperLazy;
      this.localPlaylistWrapperLazy = localPlaylistWrapperLazy;
   }

   public static PlaylistWrapperFactory create(Provider<StreamPlaylistWrapper> streamPlaylistWrapperLazyProvider, Provider<PodcastPlaylistWrapper> podcastPlaylistWrapperLazyProvider, Provider<LocalPlaylistWrapper> localPlaylistWrapperLazyProvider) {
      return new PlaylistWrapperFactory(streamPlaylistWrapperLazyProvider, podcastPlaylistWrapperLazyProvider, localPlaylistWrapperLazyProvider);
   }

   public static PlaylistWrapperBuilder newInstance(Lazy<StreamPlaylistWrapper> streamPlaylistWrapperLazy, Lazy<PodcastPlaylistWrapper> podcastPlaylistWrapperLazy, Lazy<LocalPlaylistWrapper> localPlaylistWrapperLazy) {
      return new PlaylistWrapperBuilder(streamPlaylistWrapperLazy, podcastPlaylistWrapperLazy, localPlaylistWrapperLazy);
   }

   @Override
   public PlaylistWrapperBuilder get() {
      // New Lazy wrappers are made on every get, so caching is per builder; whether two builders
      // end up with the same wrapper depends on how the providers themselves are scoped.
      return newInstance(DoubleCheck.lazy(this.streamPlaylistWrapperLazy), DoubleCheck.lazy(this.podcastPlaylistWrapperLazy), DoubleCheck.lazy(this.localPlaylistWrapperLazy));
   }
}
