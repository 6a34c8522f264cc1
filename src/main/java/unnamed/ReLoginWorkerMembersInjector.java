package unnamed;

import com.lanretix.android.UtaPass.schedule.ReLoginWorker;

/**
 * Sets two fields on a ReLoginWorker: a resolved executor and an unresolved ReLoginHandler
 * provider.
 */
public final class ReLoginWorkerMembersInjector implements q62<ReLoginWorker> {
    public final Provider3<EventReporter> executorProvider;
    public final Provider3<ReLoginHandler> reLoginUseCaseProvider;

    public ReLoginWorkerMembersInjector(Provider3<EventReporter> executorProvider, Provider3<ReLoginHandler> reLoginUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.reLoginUseCaseProvider = reLoginUseCaseProvider;
    }

    public static q62<ReLoginWorker> create(Provider3<EventReporter> executorProvider, Provider3<ReLoginHandler> reLoginUseCaseProvider) {
        return new ReLoginWorkerMembersInjector(executorProvider, reLoginUseCaseProvider);
    }

    public static void injectExecutor(ReLoginWorker instance, EventReporter executor) {
        instance.executor = executor;
    }

    public static void injectReLoginUseCase(ReLoginWorker instance, Provider3<ReLoginHandler> reLoginUseCaseProvider) {
        instance.reLoginUseCaseProvider = reLoginUseCaseProvider;
    }

    /**
     * The executor is resolved once, at injection time. The ReLoginHandler provider is handed over
     * as is, so the worker resolves it when it calls get.
     */
    @Override
    public void d(ReLoginWorker instance) {
        injectExecutor(instance, executorProvider.get());
        injectReLoginUseCase(instance, reLoginUseCaseProvider);
    }
}
