/*
 * Dagger factory for MediaPlayManager: it holds the PlayerModule.Companion instance and a
 * PlayerController provider. Each get() calls the companion's provideMediaPlayManager with a
 * controller fetched from the provider at that moment. A null result fails with a
 * NullPointerException through Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaPlayManagerFactory implements Factory<MediaPlayManager> {
  public final PlayerModule.Companion module;

  public final Provider<PlayerController> mediaPlayManagerAdapterProvider;

  public MediaPlayManagerFactory(PlayerModule.Companion module,
      Provider<PlayerController> mediaPlayManagerAdapterProvider) {
    this.module = module;
    this.mediaPlayManagerAdapterProvider = mediaPlayManagerAdapterProvider;
  }

  public static MediaPlayManager provideMediaPlayManager(PlayerModule.Companion instance,
      PlayerController mediaPlayManagerAdapter) {
    return Preconditions.checkNotNull(instance.provideMediaPlayManager(mediaPlayManagerAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MediaPlayManagerFactory create(PlayerModule.Companion module,
      Provider<PlayerController> mediaPlayManagerAdapterProvider) {
    return new MediaPlayManagerFactory(module, mediaPlayManagerAdapterProvider);
  }

  @Override
  public MediaPlayManager get() {
    return provideMediaPlayManager(module, mediaPlayManagerAdapterProvider.get());
  }
}
