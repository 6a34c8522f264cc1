package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.AudioAdAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayServerDataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for AdPlayModule.provideAdPlayServerDataStore (generated from the module's
 * provider signatures; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata("com.lanretix.android.UtaPass.di.scope.UserScope")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdPlayModule_ProvideAdPlayServerDataStoreFactory implements Factory<AdPlayServerDataStore> {
  private final Provider<AudioAdAPI> audioAdAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public AdPlayModule_ProvideAdPlayServerDataStoreFactory(Provider<AudioAdAPI> audioAdAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.audioAdAPIProvider = audioAdAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public AdPlayServerDataStore get() {
    return provideAdPlayServerDataStore(audioAdAPIProvider.get(), urlQueryProvider.get());
  }

  public static AdPlayModule_ProvideAdPlayServerDataStoreFactory create(
      Provider<AudioAdAPI> audioAdAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new AdPlayModule_ProvideAdPlayServerDataStoreFactory(audioAdAPIProvider, urlQueryProvider);
  }

  public static AdPlayServerDataStore provideAdPlayServerDataStore(AudioAdAPI audioAdAPI,
      URLQuery urlQuery) {
    return Preconditions.checkNotNullFromProvides(AdPlayModule.provideAdPlayServerDataStore(audioAdAPI, urlQuery));
  }
}
