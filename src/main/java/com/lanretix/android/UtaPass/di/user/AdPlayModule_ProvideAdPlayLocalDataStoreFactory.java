package com.lanretix.android.UtaPass.di.user;

import android.content.Context;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayLocalDataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for AdPlayModule.provideAdPlayLocalDataStore (generated from the module's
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
public final class AdPlayModule_ProvideAdPlayLocalDataStoreFactory implements Factory<AdPlayLocalDataStore> {
  private final Provider<Context> contextProvider;

  public AdPlayModule_ProvideAdPlayLocalDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdPlayLocalDataStore get() {
    return provideAdPlayLocalDataStore(contextProvider.get());
  }

  public static AdPlayModule_ProvideAdPlayLocalDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new AdPlayModule_ProvideAdPlayLocalDataStoreFactory(contextProvider);
  }

  public static AdPlayLocalDataStore provideAdPlayLocalDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AdPlayModule.provideAdPlayLocalDataStore(context));
  }
}
