/*
 * Dagger members injector that fills MeteringWorker's executor and sendMeteringUseCaseProvider
 * fields. injectMembers resolves the executor provider at once but stores the use-case Provider
 * itself. The worker therefore gets SendMeteringUseCase instances by calling get on that provider
 * later, not at injection time.
 */
package unnamed;

import com.lanretix.android.UtaPass.schedule.MeteringWorker;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.period.SendMeteringUseCase;

public final class MeteringWorker_MembersInjector implements MembersInjector<MeteringWorker> {
  public final Provider<EventReporter> executorProvider;

  public final Provider<SendMeteringUseCase> sendMeteringUseCaseProvider;

  public MeteringWorker_MembersInjector(Provider<EventReporter> executorProvider,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.sendMeteringUseCaseProvider = sendMeteringUseCaseProvider;
  }

  public static MembersInjector<MeteringWorker> create(
      Provider<EventReporter> executorProvider,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    return new MeteringWorker_MembersInjector(executorProvider, sendMeteringUseCaseProvider);
  }

  @Override
  public void injectMembers(MeteringWorker instance) {
    // executorProvider is asked for a value on each injectMembers call, so the provider's scoping
    // decides whether workers share one executor.
    injectExecutor(instance, executorProvider.get());
    // Passes the provider, not a resolved value.
    injectSendMeteringUseCase(instance, sendMeteringUseCaseProvider);
  }

  public static void injectExecutor(MeteringWorker instance, EventReporter executor) {
    instance.executor = executor;
  }

  /**
   * Assigns the provider field directly, without calling get on it.
   */
  public static void injectSendMeteringUseCase(MeteringWorker instance,
      Provider<SendMeteringUseCase> sendMeteringUseCaseProvider) {
    instance.sendMeteringUseCaseProvider = sendMeteringUseCaseProvider;
  }
}
