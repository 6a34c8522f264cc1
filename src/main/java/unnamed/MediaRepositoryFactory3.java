/*
 * Injection factory that builds a new LoadMediaAction on each get(). create wraps a
 * MediaRepository provider, and newInstance builds an action straight from a repository without
 * one.
 */
package unnamed;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class MediaRepositoryFactory3 implements InstanceFactory<LoadMediaAction> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public MediaRepositoryFactory3(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MediaRepositoryFactory3 create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new MediaRepositoryFactory3(mediaRepositoryProvider);
  }

  public static LoadMediaAction newInstance(MediaRepository mediaRepository) {
    return new LoadMediaAction(mediaRepository);
  }

  @Override
  public LoadMediaAction get() {
    // The provider is queried on every call, so each action receives whatever repository the
    // provider returns at that moment.
    return newInstance(mediaRepositoryProvider.get());
  }
}
