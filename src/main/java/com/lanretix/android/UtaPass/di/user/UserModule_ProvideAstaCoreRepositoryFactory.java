/*
 * Builds an AstaCoreRepository by calling the static UserModule.provideAstaCoreRepository with
 * five dependencies: an AstaCoreDataStore, AppManager, Context, EventBus and SystemPreference. The
 * constructor and create() only store the five providers; nothing is resolved until get(), which
 * calls each provider and hands the results to the static helper. That helper rejects a null
 * result.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.AstaCoreDataStore;
import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class UserModule_ProvideAstaCoreRepositoryFactory implements Factory<AstaCoreRepository> {
  private final Provider<AstaCoreDataStore> astaCoreServerDataStoreProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public UserModule_ProvideAstaCoreRepositoryFactory(
      Provider<AstaCoreDataStore> astaCoreServerDataStoreProvider,
      Provider<AppManager> appManagerProvider, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<SystemPreference> systemPreferenceProvider) {
    this.astaCoreServerDataStoreProvider = astaCoreServerDataStoreProvider;
    this.appManagerProvider = appManagerProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public AstaCoreRepository get() {
    // Providers are resolved in argument order on each call, so any side effects of their get()
    // run in that order; this factory keeps no reference to the result, so any reuse must come
    // from scoping around it.
    return provideAstaCoreRepository(astaCoreServerDataStoreProvider.get(), appManagerProvider.get(), contextProvider.get(), eventBusProvider.get(), systemPreferenceProvider.get());
  }

  public static UserModule_ProvideAstaCoreRepositoryFactory create(
      Provider<AstaCoreDataStore> astaCoreServerDataStoreProvider,
      Provider<AppManager> appManagerProvider, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<SystemPreference> systemPreferenceProvider) {
    return new UserModule_ProvideAstaCoreRepositoryFactory(astaCoreServerDataStoreProvider, appManagerProvider, contextProvider, eventBusProvider, systemPreferenceProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds the dependencies.
   */
  public static AstaCoreRepository provideAstaCoreRepository(AstaCoreDataStore astaCoreServerDataStore,
      AppManager appManager, Context context, EventBus eventBus, SystemPreference systemPreference) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(UserModule.provideAstaCoreRepository(astaCoreServerDataStore, appManager, context, eventBus, systemPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
