/*
 * Dagger factory that builds a SearchPresenter from a login repository, a folder-page repository,
 * an EventReporter and a login use case. Each get() resolves both repositories at once. It wraps
 * the EventReporter and LoginUseCase providers with SingleCheck.asLazy, so those are fetched only
 * when the presenter first uses them. Nothing is cached, so every call returns a new presenter.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageRepository;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public final class LoginPresenterFactory implements Factory<SearchPresenter> {
    public final Provider<LoginUseCase> loginUseCaseLazyProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<FolderPageRepository> folderRepositoryProvider;

    public final Provider<EventReporter> executorLazyProvider;

    /**
     * The parameter order (login repository, folder repository, EventReporter, login use case)
     * differs from the field order. create passes them on in this same order.
     */
    public LoginPresenterFactory(Provider<LoginRepository> loginRepositoryProvider,
                                 Provider<FolderPageRepository> folderRepositoryProvider, Provider<EventReporter> executorLazyProvider,
                                 Provider<LoginUseCase> loginUseCaseLazyProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.executorLazyProvider = executorLazyProvider;
        this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    }

    public static LoginPresenterFactory create(Provider<LoginRepository> loginRepositoryProvider,
                                               Provider<FolderPageRepository> folderRepositoryProvider, Provider<EventReporter> executorLazyProvider,
                                               Provider<LoginUseCase> loginUseCaseLazyProvider) {
        return new LoginPresenterFactory(loginRepositoryProvider, folderRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
    }

    /**
     * Can build a presenter without providers, but callers must then wrap the last two arguments
     * in Lazy themselves.
     */
    public static SearchPresenter newInstance(LoginRepository loginRepository,
                                              FolderPageRepository folderRepository, Lazy<EventReporter> executorLazy,
                                              Lazy<LoginUseCase> loginUseCaseLazy) {
        return new SearchPresenter(loginRepository, folderRepository, executorLazy, loginUseCaseLazy);
    }

    @Override
    public SearchPresenter get() {
        // Both repository providers are queried again on every call, while the two Lazy wrappers
        // defer their lookups.
        return newInstance(loginRepositoryProvider.get(),
                folderRepositoryProvider.get(),
                SingleCheck.asLazy(executorLazyProvider),
                SingleCheck.asLazy(loginUseCaseLazyProvider));
    }
}
