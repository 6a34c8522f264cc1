package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoDataStore;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for ADPlaylistInfoModule.provideAdPlaylistInfoRepository (generated from the module's
 * provider signatures; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata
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
public final class ADPlaylistInfoModule_ProvideAdPlaylistInfoRepositoryFactory implements Factory<AdPlaylistInfoRepository> {
  private final ADPlaylistInfoModule module;

  private final Provider<AdPlaylistInfoDataStore> adPlaylistInfoDataStoreProvider;

  public ADPlaylistInfoModule_ProvideAdPlaylistInfoRepositoryFactory(ADPlaylistInfoModule module,
      Provider<AdPlaylistInfoDataStore> adPlaylistInfoDataStoreProvider) {
    this.module = module;
    this.adPlaylistInfoDataStoreProvider = adPlaylistInfoDataStoreProvider;
  }

  @Override
  public AdPlaylistInfoRepository get() {
    return provideAdPlaylistInfoRepository(module, adPlaylistInfoDataStoreProvider.get());
  }

  public static ADPlaylistInfoModule_ProvideAdPlaylistInfoRepositoryFactory create(
      ADPlaylistInfoModule module,
      Provider<AdPlaylistInfoDataStore> adPlaylistInfoDataStoreProvider) {
    return new ADPlaylistInfoModule_ProvideAdPlaylistInfoRepositoryFactory(module, adPlaylistInfoDataStoreProvider);
  }

  public static AdPlaylistInfoRepository provideAdPlaylistInfoRepository(
      ADPlaylistInfoModule instance, AdPlaylistInfoDataStore adPlaylistInfoDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdPlaylistInfoRepository(adPlaylistInfoDataStore));
  }
}
