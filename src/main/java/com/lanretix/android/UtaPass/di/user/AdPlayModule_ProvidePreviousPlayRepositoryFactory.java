package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.ad.AdPreviousPlayRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for AdPlayModule.providePreviousPlayRepository (generated from the module's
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
public final class AdPlayModule_ProvidePreviousPlayRepositoryFactory implements Factory<AdPreviousPlayRepository> {
  @Override
  public AdPreviousPlayRepository get() {
    return providePreviousPlayRepository();
  }

  public static AdPlayModule_ProvidePreviousPlayRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdPreviousPlayRepository providePreviousPlayRepository() {
    return Preconditions.checkNotNullFromProvides(AdPlayModule.providePreviousPlayRepository());
  }

  private static final class InstanceHolder {
    private static final AdPlayModule_ProvidePreviousPlayRepositoryFactory INSTANCE = new AdPlayModule_ProvidePreviousPlayRepositoryFactory();
  }
}
