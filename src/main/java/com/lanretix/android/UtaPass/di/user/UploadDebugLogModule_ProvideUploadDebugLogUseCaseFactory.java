/*
 * Builds an UploadDebugLogUseCase from three collaborators: the upload repository, the debug log
 * repository and a SystemInfoProvider, each taken from its own Provider at the moment get() runs.
 * The static provideUploadDebugLogUseCase forwards them to UploadDebugLogModule's static method
 * and rejects a null result. Nothing is cached here, so each get() repeats all three lookups and
 * the module call.
 */
package com.lanretix.android.UtaPass.di.user;

import com.zalleto.karuta.common.utils.system.SystemInfoProvider;
import com.zalleto.karuta.data.debuglog.repository.DebugLogRepository;
import com.zalleto.karuta.data.debuglog.repository.UploadDebugLogRepository;
import com.zalleto.karuta.data.debuglog.useCase.UploadDebugLogUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadDebugLogModule_ProvideUploadDebugLogUseCaseFactory implements Factory<UploadDebugLogUseCase> {
  private final Provider<UploadDebugLogRepository> uploadDebugLogRepositoryProvider;

  private final Provider<DebugLogRepository> debugLogRepositoryProvider;

  private final Provider<SystemInfoProvider> systemInfoProvider;

  public UploadDebugLogModule_ProvideUploadDebugLogUseCaseFactory(
      Provider<UploadDebugLogRepository> uploadDebugLogRepositoryProvider,
      Provider<DebugLogRepository> debugLogRepositoryProvider,
      Provider<SystemInfoProvider> systemInfoProvider) {
    this.uploadDebugLogRepositoryProvider = uploadDebugLogRepositoryProvider;
    this.debugLogRepositoryProvider = debugLogRepositoryProvider;
    this.systemInfoProvider = systemInfoProvider;
  }

  @Override
  public UploadDebugLogUseCase get() {
    // Java evaluates arguments left to right, so the providers are called in the order upload
    // repository, debug log repository, system info. If one of them throws, the later ones and the
    // module method do not run.
    return provideUploadDebugLogUseCase(uploadDebugLogRepositoryProvider.get(), debugLogRepositoryProvider.get(), systemInfoProvider.get());
  }

  public static UploadDebugLogModule_ProvideUploadDebugLogUseCaseFactory create(
      Provider<UploadDebugLogRepository> uploadDebugLogRepositoryProvider,
      Provider<DebugLogRepository> debugLogRepositoryProvider,
      Provider<SystemInfoProvider> systemInfoProvider) {
    return new UploadDebugLogModule_ProvideUploadDebugLogUseCaseFactory(uploadDebugLogRepositoryProvider, debugLogRepositoryProvider, systemInfoProvider);
  }

  public static UploadDebugLogUseCase provideUploadDebugLogUseCase(
      UploadDebugLogRepository uploadDebugLogRepository, DebugLogRepository debugLogRepository,
      SystemInfoProvider systemInfoProvider) {
    return Preconditions.checkNotNull(UploadDebugLogModule.provideUploadDebugLogUseCase(uploadDebugLogRepository, debugLogRepository, systemInfoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
