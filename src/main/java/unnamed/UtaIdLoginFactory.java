/*
 * Provides an AuthenticatedFetchUseCase built by ServiceModule.createLoginSyncUseCase. get
 * resolves the executor, the ApiService4 and the login repository on each call. It passes the
 * LoginUseCase provider through unresolved, so the login use case is obtained only when the
 * created object asks for it. provideInstance rejects a null result.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class UtaIdLoginFactory implements Factory2<AuthenticatedFetchUseCase> {
    public final Provider<UseCaseExecutor> executorProvider;
    public final Provider<ApiService4> myUtaIdRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<LoginUseCase> loginUseCaseProvider;

    public UtaIdLoginFactory(Provider<UseCaseExecutor> executorProvider, Provider<ApiService4> myUtaIdRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<LoginUseCase> loginUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.myUtaIdRepositoryProvider = myUtaIdRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
    }

    @Override
    public AuthenticatedFetchUseCase get() {
        // Every get calls into ServiceModule again; whether that returns a new object is decided
        // there.
        AuthenticatedFetchUseCase result = provideInstance(executorProvider.get(), myUtaIdRepositoryProvider.get(), loginRepositoryProvider.get(), loginUseCaseProvider);
        return result;
    }

    /**
     * Equivalent to calling the constructor with the same arguments in the same order.
     */
    public static UtaIdLoginFactory create(Provider<UseCaseExecutor> executorProvider3, Provider<ApiService4> myUtaIdRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider3, Provider<LoginUseCase> loginUseCaseProvider) {
        UtaIdLoginFactory factory = new UtaIdLoginFactory(executorProvider3, myUtaIdRepositoryProvider, loginRepositoryProvider3, loginUseCaseProvider);
        return factory;
    }

    public static AuthenticatedFetchUseCase provideInstance(final UseCaseExecutor executor, final ApiService4 myUtaIdRepository, final LoginRepository loginRepository, final Provider<LoginUseCase> loginUseCaseProvider) {
        // If ServiceModule returns null, checkNotNull throws NullPointerException with this
        // message instead of handing null to the caller.
        AuthenticatedFetchUseCase instance = Preconditions.checkNotNull(ServiceModule.createLoginSyncUseCase(executor, myUtaIdRepository, loginRepository, loginUseCaseProvider), "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
