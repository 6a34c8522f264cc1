/*
 * Dagger factory that supplies a MiddlePlayerForwarder wrapping a MainMiddlePlayer taken from its
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainMiddlePlayerFactory implements Factory<MiddlePlayerForwarder> {
  public final Provider<MainMiddlePlayer> mainMiddlePlayerProvider;

  public MainMiddlePlayerFactory(Provider<MainMiddlePlayer> mainMiddlePlayerProvider) {
    this.mainMiddlePlayerProvider = mainMiddlePlayerProvider;
  }

  /**
   * Asks the provider for a player on every call and wraps it in a new forwarder; nothing is
   * cached here.
   */
  @Override
  public MiddlePlayerForwarder get() {
    return newInstance(mainMiddlePlayerProvider.get());
  }

  public static MainMiddlePlayerFactory create(
      Provider<MainMiddlePlayer> mainMiddlePlayerProvider) {
    return new MainMiddlePlayerFactory(mainMiddlePlayerProvider);
  }

  public static MiddlePlayerForwarder newInstance(MainMiddlePlayer mainMiddlePlayer) {
    return new MiddlePlayerForwarder(mainMiddlePlayer);
  }
}
