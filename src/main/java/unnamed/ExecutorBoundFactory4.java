package unnamed;

public final class ExecutorBoundFactory4 implements Factory<ExecutorBoundUseCase> {

    public final Provider2<Executor2> executorProvider;

    public ExecutorBoundFactory4(Provider2<Executor2> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static ExecutorBoundFactory4 create(Provider2<Executor2> executorProvider) {
        return new ExecutorBoundFactory4(executorProvider);
    }

    public static ExecutorBoundUseCase newInstance(Executor2 executor) {
        return new ExecutorBoundUseCase(executor);
    }

    /**
     * Resolves the executor on each call and wraps it in a new ExecutorBoundUseCase. Nothing is
     * cached.
     */
    @Override
    public ExecutorBoundUseCase get() {
        return newInstance(executorProvider.get());
    }
}
