/*
 * Injection factory that builds a new RepositoryAction on each get(). create wraps a
 * MediaRepository provider, and newInstance builds an action straight from a repository without
 * one.
 */
package unnamed;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class MediaViewModelFactory3 implements InstanceFactory<RepositoryAction> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public MediaViewModelFactory3(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MediaViewModelFactory3 create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new MediaViewModelFactory3(mediaRepositoryProvider);
  }

  public static RepositoryAction newInstance(MediaRepository mediaRepository) {
    return new RepositoryAction(mediaRepository);
  }

  @Override
  public RepositoryAction get() {
    // The provider is queried on every call, so each action receives whatever repository the
    // provider returns at that moment.
    return newInstance(mediaRepositoryProvider.get());
  }
}
