/*
 * Dagger factory that asks the SearchModule companion's provideLocalMediaSource for an
 * AlbumViewModel, using a MediaRepository that each get resolves from its provider. A null result
 * is rejected with a NullPointerException. The constructor and create only store their arguments;
 * the static provideInstance does the work and also accepts a ready repository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class ProvidesMediaFactory implements Factory<AlbumViewModel> {
  public final SearchModule.Companion module;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public ProvidesMediaFactory(
      SearchModule.Companion module, Provider<MediaRepository> mediaRepositoryProvider) {
    this.module = module;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public AlbumViewModel get() {
    return provideInstance(module, mediaRepositoryProvider.get());
  }

  public static ProvidesMediaFactory create(
      SearchModule.Companion module, Provider<MediaRepository> mediaRepositoryProvider) {
    return new ProvidesMediaFactory(module, mediaRepositoryProvider);
  }

  public static AlbumViewModel provideInstance(
      SearchModule.Companion module, MediaRepository mediaRepository) {
    return Preconditions.checkNotNull(
        module.provideLocalMediaSource(mediaRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
