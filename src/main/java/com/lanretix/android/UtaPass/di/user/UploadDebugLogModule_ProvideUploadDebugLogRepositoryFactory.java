/*
 * Supplies an UploadDebugLogRepository by taking an UploadDebugLogRemoteDataSource from its
 * provider and passing it to the static UploadDebugLogModule.provideUploadDebugLogRepository. Each
 * get() asks the provider again and calls the module method again, because this factory keeps no
 * cached instance.
 */
package com.lanretix.android.UtaPass.di.user;

import com.zalleto.karuta.data.debuglog.dataSource.UploadDebugLogRemoteDataSource;
import com.zalleto.karuta.data.debuglog.repository.UploadDebugLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadDebugLogModule_ProvideUploadDebugLogRepositoryFactory implements Factory<UploadDebugLogRepository> {
  private final Provider<UploadDebugLogRemoteDataSource> uploadDebugLogRemoteDataSourceProvider;

  public UploadDebugLogModule_ProvideUploadDebugLogRepositoryFactory(
      Provider<UploadDebugLogRemoteDataSource> uploadDebugLogRemoteDataSourceProvider) {
    this.uploadDebugLogRemoteDataSourceProvider = uploadDebugLogRemoteDataSourceProvider;
  }

  @Override
  public UploadDebugLogRepository get() {
    return provideUploadDebugLogRepository(uploadDebugLogRemoteDataSourceProvider.get());
  }

  public static UploadDebugLogModule_ProvideUploadDebugLogRepositoryFactory create(
      Provider<UploadDebugLogRemoteDataSource> uploadDebugLogRemoteDataSourceProvider) {
    return new UploadDebugLogModule_ProvideUploadDebugLogRepositoryFactory(uploadDebugLogRemoteDataSourceProvider);
  }

  public static UploadDebugLogRepository provideUploadDebugLogRepository(
      UploadDebugLogRemoteDataSource uploadDebugLogRemoteDataSource) {
    // If the module method returns null, this throws a NullPointerException carrying this message,
    // so get() never hands null to a caller.
    return Preconditions.checkNotNull(UploadDebugLogModule.provideUploadDebugLogRepository(uploadDebugLogRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
