package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.ad.AdPlayLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayRepository;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayServerDataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for AdPlayModule.provideAdPlayRepository (generated from the module's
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
public final class AdPlayModule_ProvideAdPlayRepositoryFactory implements Factory<AdPlayRepository> {
  private final Provider<AdPlayLocalDataStore> adPlayLocalDataStoreProvider;

  private final Provider<AdPlayServerDataStore> adPlayServerDataStoreProvider;

  public AdPlayModule_ProvideAdPlayRepositoryFactory(
      Provider<AdPlayLocalDataStore> adPlayLocalDataStoreProvider,
      Provider<AdPlayServerDataStore> adPlayServerDataStoreProvider) {
    this.adPlayLocalDataStoreProvider = adPlayLocalDataStoreProvider;
    this.adPlayServerDataStoreProvider = adPlayServerDataStoreProvider;
  }

  @Override
  public AdPlayRepository get() {
    return provideAdPlayRepository(adPlayLocalDataStoreProvider.get(), adPlayServerDataStoreProvider.get());
  }

  public static AdPlayModule_ProvideAdPlayRepositoryFactory create(
      Provider<AdPlayLocalDataStore> adPlayLocalDataStoreProvider,
      Provider<AdPlayServerDataStore> adPlayServerDataStoreProvider) {
    return new AdPlayModule_ProvideAdPlayRepositoryFactory(adPlayLocalDataStoreProvider, adPlayServerDataStoreProvider);
  }

  public static AdPlayRepository provideAdPlayRepository(AdPlayLocalDataStore adPlayLocalDataStore,
      AdPlayServerDataStore adPlayServerDataStore) {
    return Preconditions.checkNotNullFromProvides(AdPlayModule.provideAdPlayRepository(adPlayLocalDataStore, adPlayServerDataStore));
  }
}
