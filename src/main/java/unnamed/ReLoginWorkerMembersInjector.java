/*
 * Fills the two injected fields of a ReLoginWorker. d() resolves executorProvider at once and
 * stores the EventReporter. For the ReLoginHandler it stores the provider itself, so the worker
 * decides when to call get on it. The static helpers set each field without needing an instance of
 * this class.
 */
package unnamed;

import com.lanretix.android.UtaPass.schedule.ReLoginWorker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReLoginWorkerMembersInjector implements MembersInjector<ReLoginWorker> {
    public final Provider<EventReporter> executorProvider;
    public final Provider<ReLoginHandler> reLoginUseCaseProvider;

    public ReLoginWorkerMembersInjector(Provider<EventReporter> executorProvider, Provider<ReLoginHandler> reLoginUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.reLoginUseCaseProvider = reLoginUseCaseProvider;
    }

    public static MembersInjector<ReLoginWorker> create(Provider<EventReporter> executorProvider, Provider<ReLoginHandler> reLoginUseCaseProvider) {
        return new ReLoginWorkerMembersInjector(executorProvider, reLoginUseCaseProvider);
    }

    public static void injectExecutor(ReLoginWorker instance, EventReporter executor) {
        instance.executor = executor;
    }

    /**
     * This stores the Provider and not a ReLoginHandler, so no handler is created during
     * injection.
     */
    public static void injectReLoginUseCase(ReLoginWorker instance, Provider<ReLoginHandler> reLoginUseCaseProvider) {
        instance.reLoginUseCaseProvider = reLoginUseCaseProvider;
    }

    @Override
    public void d(ReLoginWorker instance) {
        injectExecutor(instance, executorProvider.get());
        injectReLoginUseCase(instance, reLoginUseCaseProvider);
    }
}
