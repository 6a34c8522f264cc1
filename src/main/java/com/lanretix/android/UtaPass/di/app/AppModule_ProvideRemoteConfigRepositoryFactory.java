/*
 * Adapts the module's remote-config provider method to a Provider-style factory. get() takes a
 * FirebaseRemoteConfigPreference from its provider and hands it, with the stored module, to the
 * static provideRemoteConfigRepository. That static method calls the module and rejects a null
 * result. A new preference is requested on each get(), so whether one preference is shared depends
 * on how the injected provider is scoped.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final AppModule module;

  private final Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider;

  public AppModule_ProvideRemoteConfigRepositoryFactory(AppModule module,
      Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider) {
    this.module = module;
    this.firebaseRemoteConfigPreferenceProvider = firebaseRemoteConfigPreferenceProvider;
  }

  public static AppModule_ProvideRemoteConfigRepositoryFactory create(AppModule module,
      Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider) {
    return new AppModule_ProvideRemoteConfigRepositoryFactory(module, firebaseRemoteConfigPreferenceProvider);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(AppModule instance,
      FirebaseRemoteConfigPreference firebaseRemoteConfigPreference) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive a null repository.
    return Preconditions.checkNotNull(instance.provideRemoteConfigRepository(firebaseRemoteConfigPreference), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteConfigRepository get() {
    return provideRemoteConfigRepository(module, firebaseRemoteConfigPreferenceProvider.get());
  }
}
