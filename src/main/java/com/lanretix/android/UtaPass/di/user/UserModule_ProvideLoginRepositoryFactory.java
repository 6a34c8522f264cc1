/*
 * Builds a LoginRepository for the dependency graph by pulling eight collaborators from their
 * providers and handing them to the static UserModule.provideLoginRepository. get() resolves six
 * providers at once, but wraps the LoginServerDataStore and LastLoginLocalDataStore providers in
 * memoizing Lazy handles, so those two are built only when the repository first asks for them. The
 * static provideLoginRepository can also be called directly with ready-made arguments, and it
 * rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginServerDataStore;
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.skiplimit.SkipLimitLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Holds one provider per collaborator and resolves none of them at construction, so building the
 * factory never triggers construction of any dependency.
 */
public final class UserModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<StorageLocalDataStore> storageLocalDataStoreProvider;

  private final Provider<LoginServerDataStore> loginServerDataStoreProvider;

  private final Provider<LastLoginLocalDataStore> lastLoginLocalDataStoreProvider;

  private final Provider<SkipLimitLocalDataStore> skipLimitLocalDataStoreProvider;

  private final Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public UserModule_ProvideLoginRepositoryFactory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
      Provider<LoginServerDataStore> loginServerDataStoreProvider,
      Provider<LastLoginLocalDataStore> lastLoginLocalDataStoreProvider,
      Provider<SkipLimitLocalDataStore> skipLimitLocalDataStoreProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
    this.loginServerDataStoreProvider = loginServerDataStoreProvider;
    this.lastLoginLocalDataStoreProvider = lastLoginLocalDataStoreProvider;
    this.skipLimitLocalDataStoreProvider = skipLimitLocalDataStoreProvider;
    this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  /**
   * Each call builds a new repository through the module method, so any caching or scoping must
   * come from whoever wraps this factory. Arguments are evaluated left to right, so the six eager
   * providers are resolved in that order, while the two lazy ones are only wrapped. Each call
   * creates fresh Lazy wrappers, so the at-most-once memoization of DoubleCheck applies per
   * returned repository, not across calls.
   */
  @Override
  public LoginRepository get() {
    return provideLoginRepository(contextProvider.get(), eventBusProvider.get(), storageLocalDataStoreProvider.get(), DoubleCheck.lazy(loginServerDataStoreProvider), DoubleCheck.lazy(lastLoginLocalDataStoreProvider), skipLimitLocalDataStoreProvider.get(), debugToolsLocalDataStoreProvider.get(), userProfileRepositoryProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory instance and calls none of them.
   */
  public static UserModule_ProvideLoginRepositoryFactory create(
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
      Provider<LoginServerDataStore> loginServerDataStoreProvider,
      Provider<LastLoginLocalDataStore> lastLoginLocalDataStoreProvider,
      Provider<SkipLimitLocalDataStore> skipLimitLocalDataStoreProvider,
      Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new UserModule_ProvideLoginRepositoryFactory(contextProvider, eventBusProvider, storageLocalDataStoreProvider, loginServerDataStoreProvider, lastLoginLocalDataStoreProvider, skipLimitLocalDataStoreProvider, debugToolsLocalDataStoreProvider, userProfileRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, letting a caller supply already-built
   * collaborators and its own Lazy handles.
   */
  public static LoginRepository provideLoginRepository(Context context, EventBus eventBus,
      StorageLocalDataStore storageLocalDataStore,
      Lazy<LoginServerDataStore> loginServerDataStore,
      Lazy<LastLoginLocalDataStore> lastLoginLocalDataStore,
      SkipLimitLocalDataStore skipLimitLocalDataStore,
      DebugToolsLocalDataStore debugToolsLocalDataStore,
      UserProfileRepository userProfileRepository) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so a caller never receives a null repository.
    return Preconditions.checkNotNull(UserModule.provideLoginRepository(context, eventBus, storageLocalDataStore, loginServerDataStore, lastLoginLocalDataStore, skipLimitLocalDataStore, debugToolsLocalDataStore, userProfileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
