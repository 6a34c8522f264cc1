/*
 * Fills a MeteringWorker's fields after the worker already exists, rather than through its
 * constructor. injectMembers resolves the UseCaseExecutor once and stores that instance. It passes
 * the SendMeteringUseCase Provider itself, so the worker gets the use case only when it later
 * calls get(). The static inject methods write the worker's package-visible fields directly and
 * can be called on their own.
 */
package com.lanretix.android.UtaPass.schedule;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeteringWorker_MembersInjector implements MembersInjector<MeteringWorker> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<SendMeteringUseCase> sendMeteringUseCaseProvider;

  public MeteringWorker_MembersInjector(Provider<UseCaseExecutor> executorProvider,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.sendMeteringUseCaseProvider = sendMeteringUseCaseProvider;
  }

  public static MembersInjector<MeteringWorker> create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    return new MeteringWorker_MembersInjector(executorProvider, sendMeteringUseCaseProvider);
  }

  @Override
  public void injectMembers(MeteringWorker instance) {
    injectExecutor(instance, executorProvider.get());
    // The provider is handed over, not an instance; whether each later get() returns a fresh use
    // case depends on how that binding is scoped.
    injectSendMeteringUseCaseProvider(instance, sendMeteringUseCaseProvider);
  }

  public static void injectExecutor(MeteringWorker instance, UseCaseExecutor executor) {
    instance.executor = executor;
  }

  public static void injectSendMeteringUseCaseProvider(MeteringWorker instance,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    instance.sendMeteringUseCaseProvider = sendMeteringUseCaseProvider;
  }
}
