package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.RadioAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.AllRadioServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AllRadioServerDataStore from RadioAPI and URLQuery. The factory keeps no instance, so
 * each get() yields a new store with a new API client inside.
 */
public final class RadioModule_ProvideAllRadioServerDataStoreFactory implements Factory<AllRadioServerDataStore> {
  private final Provider<RadioAPI> radioAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public RadioModule_ProvideAllRadioServerDataStoreFactory(Provider<RadioAPI> radioAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.radioAPIProvider = radioAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static AllRadioServerDataStore provideAllRadioServerDataStore(RadioAPI radioAPI,
      URLQuery urlQuery) {
    return Preconditions.checkNotNull(RadioModule.provideAllRadioServerDataStore(radioAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AllRadioServerDataStore get() {
    // Both dependencies are resolved on every call, in this order, before the module method runs.
    return provideAllRadioServerDataStore(radioAPIProvider.get(), urlQueryProvider.get());
  }

  public static RadioModule_ProvideAllRadioServerDataStoreFactory create(
      Provider<RadioAPI> radioAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new RadioModule_ProvideAllRadioServerDataStoreFactory(radioAPIProvider, urlQueryProvider);
  }
}
