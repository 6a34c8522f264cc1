package unnamed;

public final class UtaIdLoginFactory implements Factory2<AuthenticatedFetchUseCase> {
    public final ZQ2<Executor2> executorProvider;
    public final ZQ2<ApiService4> myUtaIdRepositoryProvider;
    public final ZQ2<LoginRepository> loginRepositoryProvider;
    public final ZQ2<LoginUseCase2> loginUseCaseProvider;

    public UtaIdLoginFactory(ZQ2<Executor2> executorProvider, ZQ2<ApiService4> myUtaIdRepositoryProvider, ZQ2<LoginRepository> loginRepositoryProvider, ZQ2<LoginUseCase2> loginUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.myUtaIdRepositoryProvider = myUtaIdRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
    }

    @Override
    public AuthenticatedFetchUseCase get() {
        AuthenticatedFetchUseCase result = provideInstance(executorProvider.get(), myUtaIdRepositoryProvider.get(), loginRepositoryProvider.get(), loginUseCaseProvider);
        return result;
    }

    public static UtaIdLoginFactory create(ZQ2<Executor2> executorProvider3, ZQ2<ApiService4> myUtaIdRepositoryProvider, ZQ2<LoginRepository> loginRepositoryProvider3, ZQ2<LoginUseCase2> loginUseCaseProvider) {
        UtaIdLoginFactory factory = new UtaIdLoginFactory(executorProvider3, myUtaIdRepositoryProvider, loginRepositoryProvider3, loginUseCaseProvider);
        return factory;
    }

    public static AuthenticatedFetchUseCase provideInstance(final Executor2 executor, final ApiService4 myUtaIdRepository, final LoginRepository loginRepository, final ZQ2<LoginUseCase2> loginUseCaseProvider) {
        AuthenticatedFetchUseCase instance = Preconditions3.checkNotNull(ServiceModule.createLoginSyncUseCase(executor, myUtaIdRepository, loginRepository, loginUseCaseProvider), "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
