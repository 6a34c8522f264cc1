package com.lanretix.android.UtaPass.di.user;

import android.content.Context;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlaylistInfoDataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for ADPlaylistInfoModule.provideAdPlaylistInfoDataStore (generated from the module's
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
public final class ADPlaylistInfoModule_ProvideAdPlaylistInfoDataStoreFactory implements Factory<AdPlaylistInfoDataStore> {
  private final ADPlaylistInfoModule module;

  private final Provider<Context> contextProvider;

  public ADPlaylistInfoModule_ProvideAdPlaylistInfoDataStoreFactory(ADPlaylistInfoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdPlaylistInfoDataStore get() {
    return provideAdPlaylistInfoDataStore(module, contextProvider.get());
  }

  public static ADPlaylistInfoModule_ProvideAdPlaylistInfoDataStoreFactory create(
      ADPlaylistInfoModule module, Provider<Context> contextProvider) {
    return new ADPlaylistInfoModule_ProvideAdPlaylistInfoDataStoreFactory(module, contextProvider);
  }

  public static AdPlaylistInfoDataStore provideAdPlaylistInfoDataStore(
      ADPlaylistInfoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdPlaylistInfoDataStore(context));
  }
}
