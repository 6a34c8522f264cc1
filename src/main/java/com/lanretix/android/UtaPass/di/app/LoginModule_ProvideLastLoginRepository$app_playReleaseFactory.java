/*
 * Builds a LastLoginRepository from four dependencies: a Context, an EventBus, a
 * StorageLocalDataStore and a LastLoginLocalDataStore. Each of them is pulled from its own
 * provider at get() time. Unlike the other factories in this package, it holds a LoginModule
 * instance and calls an instance method on it, so the module object must be passed in at
 * construction. A null repository from the module makes the check throw NullPointerException.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LoginModule_ProvideLastLoginRepository$app_playReleaseFactory implements Factory<LastLoginRepository> {
  /**
   * Module whose provideLastLoginRepository$app_playRelease method does the actual construction.
   * If this is null, get() fails with NullPointerException when that method is invoked.
   */
  private final LoginModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<StorageLocalDataStore> storageLocalDataStoreProvider;

  private final Provider<LastLoginLocalDataStore> lastLoginLocalDataStoreProvider;

  public LoginModule_ProvideLastLoginRepository$app_playReleaseFactory(LoginModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
      Provider<LastLoginLocalDataStore> lastLoginLocalDataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
    this.lastLoginLocalDataStoreProvider = lastLoginLocalDataStoreProvider;
  }

  @Override
  public LastLoginRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: context,
    // event bus, storage store, then last-login store. If one of them throws, the later ones are
    // never queried.
    return provideLastLoginRepository$app_playRelease(module, contextProvider.get(), eventBusProvider.get(), storageLocalDataStoreProvider.get(), lastLoginLocalDataStoreProvider.get());
  }

  public static LoginModule_ProvideLastLoginRepository$app_playReleaseFactory create(
      LoginModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
      Provider<LastLoginLocalDataStore> lastLoginLocalDataStoreProvider) {
    return new LoginModule_ProvideLastLoginRepository$app_playReleaseFactory(module, contextProvider, eventBusProvider, storageLocalDataStoreProvider, lastLoginLocalDataStoreProvider);
  }

  /**
   * Despite their names, contextProvider and eventBusProvider here hold the already resolved
   * values, not Provider objects.
   */
  public static LastLoginRepository provideLastLoginRepository$app_playRelease(LoginModule instance,
      Context contextProvider, EventBus eventBusProvider,
      StorageLocalDataStore storageLocalDataStore,
      LastLoginLocalDataStore lastLoginLocalDataStore) {
    return Preconditions.checkNotNull(instance.provideLastLoginRepository$app_playRelease(contextProvider, eventBusProvider, storageLocalDataStore, lastLoginLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
