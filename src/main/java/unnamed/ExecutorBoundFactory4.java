/*
 * Dagger factory that builds an ExecutorBoundUseCase around a UseCaseExecutor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class ExecutorBoundFactory4 implements Factory<ExecutorBoundUseCase> {

    public final Provider<UseCaseExecutor> executorProvider;

    public ExecutorBoundFactory4(Provider<UseCaseExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static ExecutorBoundFactory4 create(Provider<UseCaseExecutor> executorProvider) {
        return new ExecutorBoundFactory4(executorProvider);
    }

    public static ExecutorBoundUseCase newInstance(UseCaseExecutor executor) {
        return new ExecutorBoundUseCase(executor);
    }

    @Override
    public ExecutorBoundUseCase get() {
        // The executor provider is asked on every call, so each call returns a new use case;
        // whether the executor is shared depends on the provider's scope.
        return newInstance(executorProvider.get());
    }
}
