/*
 * Dagger factory that creates a DebugToolsViewModel2 from a DebugToolsRepository supplied by the
 * injected provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

public final class DebugToolsProviderFactory implements Factory<DebugToolsViewModel2> {
  public final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  public DebugToolsProviderFactory(Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
  }

  public static DebugToolsProviderFactory create(Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    return new DebugToolsProviderFactory(debugToolsRepositoryProvider);
  }

  public static DebugToolsViewModel2 newInstance(DebugToolsRepository debugToolsRepository) {
    return new DebugToolsViewModel2(debugToolsRepository);
  }

  /**
   * Fetches the repository from the provider on every call and builds a new view model each time,
   * so nothing is cached. newInstance builds one directly from an existing repository.
   */
  @Override
  public DebugToolsViewModel2 get() {
    return newInstance(this.debugToolsRepositoryProvider.get());
  }
}
