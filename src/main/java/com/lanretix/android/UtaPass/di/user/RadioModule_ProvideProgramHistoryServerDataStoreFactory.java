/*
 * Gives Dagger a ProgramHistoryServerDataStore built from a RadioAPI and a URLQuery. get resolves
 * both providers, in the order the module method expects, and passes them to
 * RadioModule.provideProgramHistoryServerDataStore. That method wraps them in a new RadioAPIClient
 * with a RadioMapper. A null result throws with the given message.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.RadioAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.radio.history.ProgramHistoryServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RadioModule_ProvideProgramHistoryServerDataStoreFactory implements Factory<ProgramHistoryServerDataStore> {
  private final Provider<RadioAPI> radioAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public RadioModule_ProvideProgramHistoryServerDataStoreFactory(
      Provider<RadioAPI> radioAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.radioAPIProvider = radioAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static ProgramHistoryServerDataStore provideProgramHistoryServerDataStore(
      RadioAPI radioAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(RadioModule.provideProgramHistoryServerDataStore(radioAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProgramHistoryServerDataStore get() {
    // Both dependencies are resolved eagerly on every get, so every call builds a new store with
    // its own API client.
    return provideProgramHistoryServerDataStore(radioAPIProvider.get(), urlQueryProvider.get());
  }

  public static RadioModule_ProvideProgramHistoryServerDataStoreFactory create(
      Provider<RadioAPI> radioAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new RadioModule_ProvideProgramHistoryServerDataStoreFactory(radioAPIProvider, urlQueryProvider);
  }
}
