/*
 * Dagger factory that creates a new AlbumViewModel on each get() call, resolving the
 * MediaRepository from its provider at that moment. newInstance does the same construction without
 * a provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class MediaViewModelFactory implements Factory<AlbumViewModel> {
   public final Provider<MediaRepository> provider;

   public MediaViewModelFactory(Provider<MediaRepository> mediaRepositoryProvider) {
      this.provider = mediaRepositoryProvider;
   }

   public static MediaViewModelFactory create(Provider<MediaRepository> mediaRepositoryProvider) {
      return new MediaViewModelFactory(mediaRepositoryProvider);
   }

   public static AlbumViewModel newInstance(MediaRepository mediaRepository) {
      return new AlbumViewModel(mediaRepository);
   }

   @Override
   public AlbumViewModel get() {
      return newInstance(this.provider.get());
   }
}
