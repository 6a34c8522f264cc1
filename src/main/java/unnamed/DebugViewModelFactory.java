/*
 * Dagger factory that builds a DebugToolsPresenter from a provided DebugToolsRepository. Each call
 * to get asks the provider for a repository and passes it to newInstance, which constructs a new
 * presenter. The static create and newInstance methods let generated code build either piece
 * without first having a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

public final class DebugViewModelFactory implements Factory<DebugToolsPresenter> {
  public final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

  public DebugViewModelFactory(Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
  }

  public static DebugViewModelFactory create(
      Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
    return new DebugViewModelFactory(debugToolsRepositoryProvider);
  }

  @Override
  public DebugToolsPresenter get() {
    return newInstance(debugToolsRepositoryProvider.get());
  }

  public static DebugToolsPresenter newInstance(
      DebugToolsRepository debugToolsRepository) {
    return new DebugToolsPresenter(debugToolsRepository);
  }
}
