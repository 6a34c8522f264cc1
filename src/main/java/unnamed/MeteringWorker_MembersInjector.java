package unnamed;

import com.lanretix.android.UtaPass.schedule.MeteringWorker;

public final class MeteringWorker_MembersInjector implements MembersInjector<MeteringWorker> {
  public final Provider3<EventReporter> executorProvider;

  public final Provider3<SendMeteringUseCase> sendMeteringUseCaseProvider;

  public MeteringWorker_MembersInjector(Provider3<EventReporter> executorProvider,
      Provider3<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.sendMeteringUseCaseProvider = sendMeteringUseCaseProvider;
  }

  public static MembersInjector<MeteringWorker> create(
      Provider3<EventReporter> executorProvider,
      Provider3<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    return new MeteringWorker_MembersInjector(executorProvider, sendMeteringUseCaseProvider);
  }

  @Override
  public void injectMembers(MeteringWorker instance) {
    // The executor is resolved now. The use case gets the provider itself, so the worker resolves
    // it whenever it calls get.
    injectExecutor(instance, executorProvider.get());
    injectSendMeteringUseCase(instance, sendMeteringUseCaseProvider);
  }

  public static void injectExecutor(MeteringWorker instance, EventReporter executor) {
    instance.executor = executor;
  }

  public static void injectSendMeteringUseCase(MeteringWorker instance,
      Provider3<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    instance.sendMeteringUseCaseProvider = sendMeteringUseCaseProvider;
  }
}
