/*
 * Stateless Dagger factory shared as INSTANCE; each get() asks the module's static provider for a
 * LocalDataStore and rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;
import com.lanretix.android.UtaPass.di.user.FavoriteSongMixModule;

public final class SingletonModuleProvider implements Factory<LocalDataStore> {
  public static final SingletonModuleProvider INSTANCE = new SingletonModuleProvider();

  @Override
  public LocalDataStore get() {
    return provideService();
  }

  public static SingletonModuleProvider getInstance() {
    return INSTANCE;
  }

  public static LocalDataStore provideService() {
    // Nothing is cached here, so every call goes back to the module.
    return Preconditions.checkNotNull(FavoriteSongMixModule.provideLocalDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
