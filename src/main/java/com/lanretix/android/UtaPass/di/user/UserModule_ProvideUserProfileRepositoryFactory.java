/*
 * Produces a UserProfileRepository by calling the instance method provideUserProfileRepository on
 * a held UserModule. The UserProfileInfo server data store is passed as a memoizing Lazy, so it is
 * built only if the repository uses it, while the DebugToolsLocalDataStore is resolved at once. A
 * null repository from the module is turned into a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.UserProfileInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserProfileRepositoryFactory implements Factory<UserProfileRepository> {
  /**
   * Receiver for the instance provides method; it is supplied at construction and must be non-null
   * before get() is called.
   */
  private final UserModule module;

  private final Provider<ServerDataStore<UserProfileInfo>> userProfileServerDataStoreProvider;

  private final Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

  public UserModule_ProvideUserProfileRepositoryFactory(UserModule module,
      Provider<ServerDataStore<UserProfileInfo>> userProfileServerDataStoreProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider) {
    this.module = module;
    this.userProfileServerDataStoreProvider = userProfileServerDataStoreProvider;
    this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
  }

  /**
   * A fresh Lazy per call means each returned repository resolves the server store at most once,
   * on its first use. Different repositories do not share that memoized value.
   */
  @Override
  public UserProfileRepository get() {
    return provideUserProfileRepository(module, DoubleCheck.lazy(userProfileServerDataStoreProvider), debugToolsLocalDataStoreProvider.get());
  }

  public static UserModule_ProvideUserProfileRepositoryFactory create(UserModule module,
      Provider<ServerDataStore<UserProfileInfo>> userProfileServerDataStoreProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider) {
    return new UserModule_ProvideUserProfileRepositoryFactory(module, userProfileServerDataStoreProvider, debugToolsLocalDataStoreProvider);
  }

  /**
   * Lets a caller pass its own module and Lazy; checkNotNull still guards the result.
   */
  public static UserProfileRepository provideUserProfileRepository(UserModule instance,
      Lazy<ServerDataStore<UserProfileInfo>> userProfileServerDataStore,
      DebugToolsLocalDataStore debugToolsLocalDataStore) {
    return Preconditions.checkNotNull(instance.provideUserProfileRepository(userProfileServerDataStore, debugToolsLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
