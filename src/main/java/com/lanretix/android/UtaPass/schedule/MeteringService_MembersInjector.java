/*
 * Dagger members injector that fills MeteringService's two injected fields from providers given at
 * creation. injectMembers resolves the executor at once. It wraps the use case provider in
 * DoubleCheck.lazy, so SendMeteringUseCase is built only on the first get() and later calls on the
 * same Lazy reuse that instance.
 */
package com.lanretix.android.UtaPass.schedule;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MeteringService_MembersInjector implements MembersInjector<MeteringService> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<SendMeteringUseCase> sendMeteringUseCaseProvider;

  public MeteringService_MembersInjector(
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.sendMeteringUseCaseProvider = sendMeteringUseCaseProvider;
  }

  public static MembersInjector<MeteringService> create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    return new MeteringService_MembersInjector(executorProvider, sendMeteringUseCaseProvider);
  }

  @Override
  public void injectMembers(MeteringService instance) {
    injectExecutor(instance, executorProvider.get());
    injectSendMeteringUseCase(instance, DoubleCheck.lazy(sendMeteringUseCaseProvider));
  }

  /**
   * These static setters write the package-private fields directly, so a component can inject
   * without holding an injector instance.
   */
  public static void injectExecutor(
      MeteringService instance, UseCaseExecutor executor) {
    instance.executor = executor;
  }

  public static void injectSendMeteringUseCase(
      MeteringService instance, Lazy<SendMeteringUseCase> sendMeteringUseCase) {
    instance.sendMeteringUseCase = sendMeteringUseCase;
  }
}
