package unnamed;

/**
 * Builds a new SearchPresenter on every get call.
 */
public final class LoginPresenterFactory implements Factory<SearchPresenter> {
    public final Provider3<LoginUseCase2> loginUseCaseLazyProvider;

    public final Provider3<LoginRepository> loginRepositoryProvider;

    public final Provider3<FolderPageRepository> folderRepositoryProvider;

    public final Provider3<EventReporter> executorLazyProvider;

    /**
     * The argument order differs from the field order. Callers must follow the parameter list, not
     * the fields.
     */
    public LoginPresenterFactory(Provider3<LoginRepository> loginRepositoryProvider,
                                 Provider3<FolderPageRepository> folderRepositoryProvider, Provider3<EventReporter> executorLazyProvider,
                                 Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.folderRepositoryProvider = folderRepositoryProvider;
        this.executorLazyProvider = executorLazyProvider;
        this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    }

    public static LoginPresenterFactory create(Provider3<LoginRepository> loginRepositoryProvider,
                                               Provider3<FolderPageRepository> folderRepositoryProvider, Provider3<EventReporter> executorLazyProvider,
                                               Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
        return new LoginPresenterFactory(loginRepositoryProvider, folderRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
    }

    public static SearchPresenter newInstance(LoginRepository loginRepository,
                                              FolderPageRepository folderRepository, Lazy3<EventReporter> executorLazy,
                                              Lazy3<LoginUseCase2> loginUseCaseLazy) {
        return new SearchPresenter(loginRepository, folderRepository, executorLazy, loginUseCaseLazy);
    }

    /**
     * The two repositories are resolved immediately. The other two providers are passed wrapped by
     * SingleCheck.asLazy instead of being resolved here.
     */
    @Override
    public SearchPresenter get() {
        return newInstance(loginRepositoryProvider.get(),
                folderRepositoryProvider.get(),
                SingleCheck.asLazy(executorLazyProvider),
                SingleCheck.asLazy(loginUseCaseLazyProvider));
    }
}
