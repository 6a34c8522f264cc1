package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.UploadDebugLogAPI;
import com.zalleto.karuta.data.debuglog.dataSource.UploadDebugLogRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for UploadDebugLogModule.provideUploadDebugLogRemoteDataSource (generated from the module's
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
public final class UploadDebugLogModule_ProvideUploadDebugLogRemoteDataSourceFactory implements Factory<UploadDebugLogRemoteDataSource> {
  private final Provider<UploadDebugLogAPI> uploadDebugLogAPIProvider;

  public UploadDebugLogModule_ProvideUploadDebugLogRemoteDataSourceFactory(
      Provider<UploadDebugLogAPI> uploadDebugLogAPIProvider) {
    this.uploadDebugLogAPIProvider = uploadDebugLogAPIProvider;
  }

  @Override
  public UploadDebugLogRemoteDataSource get() {
    return provideUploadDebugLogRemoteDataSource(uploadDebugLogAPIProvider.get());
  }

  public static UploadDebugLogModule_ProvideUploadDebugLogRemoteDataSourceFactory create(
      Provider<UploadDebugLogAPI> uploadDebugLogAPIProvider) {
    return new UploadDebugLogModule_ProvideUploadDebugLogRemoteDataSourceFactory(uploadDebugLogAPIProvider);
  }

  public static UploadDebugLogRemoteDataSource provideUploadDebugLogRemoteDataSource(
      UploadDebugLogAPI uploadDebugLogAPI) {
    return Preconditions.checkNotNullFromProvides(UploadDebugLogModule.provideUploadDebugLogRemoteDataSource(uploadDebugLogAPI));
  }
}
