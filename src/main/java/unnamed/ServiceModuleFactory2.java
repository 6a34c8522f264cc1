/*
 * Dagger factory for a PlaybackPlayer. It takes a MiddlePlayer2 from its provider and hands it to
 * the module's provideMiddlePlayer, rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceModuleFactory2 implements Factory<PlaybackPlayer> {
  public final PlayerModule.Companion module;

  public final Provider<MiddlePlayer2> middlePlayerProvider;

  public ServiceModuleFactory2(PlayerModule.Companion module,
      Provider<MiddlePlayer2> middlePlayerProvider) {
    this.module = module;
    this.middlePlayerProvider = middlePlayerProvider;
  }

  @Override
  public PlaybackPlayer get() {
    // Resolves the provider on every call, so whether the same player comes back depends on the
    // provider's scope.
    return provideService(module, middlePlayerProvider.get());
  }

  public static ServiceModuleFactory2 create(PlayerModule.Companion module,
      Provider<MiddlePlayer2> middlePlayerProvider) {
    return new ServiceModuleFactory2(module, middlePlayerProvider);
  }

  public static PlaybackPlayer provideService(PlayerModule.Companion instance,
      MiddlePlayer2 middlePlayer) {
    // Dagger's checkNotNull throws NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideMiddlePlayer(middlePlayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
