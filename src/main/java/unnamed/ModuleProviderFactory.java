/*
 * Dagger factory that asks a PlayerModule.Companion for its queue manager on each get() and
 * returns the PlaylistEvents it provides. A null from the module throws with the given message
 * instead of being returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProviderFactory implements Factory<PlaylistEvents> {
  public final PlayerModule.Companion module;

  public ModuleProviderFactory(PlayerModule.Companion module) {
    this.module = module;
  }

  @Override
  public PlaylistEvents get() {
    return proxyProvideQueueManager(module);
  }

  public static ModuleProviderFactory create(PlayerModule.Companion module) {
    return new ModuleProviderFactory(module);
  }

  public static PlaylistEvents proxyProvideQueueManager(PlayerModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideQueueManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
