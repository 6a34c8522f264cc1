/*
 * Injects an UploadDebugLogWorker with two use cases from the debuglog use-case package, one for
 * uploading debug logs and one for interception. Unlike the injectors for the metering and
 * re-login workers, this one resolves both providers immediately inside injectMembers. The worker
 * therefore holds concrete instances rather than providers. Each static setter writes one field
 * and can be used on its own.
 */
package com.lanretix.android.UtaPass.schedule;

import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase;
import com.zalleto.karuta.data.debuglog.useCase.UploadDebugLogUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadDebugLogWorker_MembersInjector implements MembersInjector<UploadDebugLogWorker> {
  private final Provider<UploadDebugLogUseCase> uploadDebugLogUseCaseProvider;

  private final Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider;

  public UploadDebugLogWorker_MembersInjector(
      Provider<UploadDebugLogUseCase> uploadDebugLogUseCaseProvider,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    this.uploadDebugLogUseCaseProvider = uploadDebugLogUseCaseProvider;
    this.debugLogInterceptionUseCaseProvider = debugLogInterceptionUseCaseProvider;
  }

  public static MembersInjector<UploadDebugLogWorker> create(
      Provider<UploadDebugLogUseCase> uploadDebugLogUseCaseProvider,
      Provider<DebugLogInterceptionUseCase> debugLogInterceptionUseCaseProvider) {
    return new UploadDebugLogWorker_MembersInjector(uploadDebugLogUseCaseProvider, debugLogInterceptionUseCaseProvider);
  }

  @Override
  public void injectMembers(UploadDebugLogWorker instance) {
    // The upload use case is resolved before the interception one. If this get() throws, neither
    // field is assigned; if the second throws, only the first is set.
    injectUploadDebugLogUseCase(instance, uploadDebugLogUseCaseProvider.get());
    injectDebugLogInterceptionUseCase(instance, debugLogInterceptionUseCaseProvider.get());
  }

  public static void injectUploadDebugLogUseCase(UploadDebugLogWorker instance,
      UploadDebugLogUseCase uploadDebugLogUseCase) {
    instance.uploadDebugLogUseCase = uploadDebugLogUseCase;
  }

  public static void injectDebugLogInterceptionUseCase(UploadDebugLogWorker instance,
      DebugLogInterceptionUseCase debugLogInterceptionUseCase) {
    instance.debugLogInterceptionUseCase = debugLogInterceptionUseCase;
  }
}
