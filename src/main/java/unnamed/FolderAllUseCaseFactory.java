package unnamed;

/**
 * Providers are resolved only when get() runs, and every call builds a new use case.
 */
public final class FolderAllUseCaseFactory implements TC0<GetFolderByIdUseCase> {
	public final ZQ2<LoginRepository> loginRepositoryProvider;

	public final ZQ2<FolderAllRepository> folderAllRepositoryProvider;

	public FolderAllUseCaseFactory(ZQ2<LoginRepository> loginRepositoryProvider,
			ZQ2<FolderAllRepository> folderAllRepositoryProvider) {
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.folderAllRepositoryProvider = folderAllRepositoryProvider;
	}

	/**
	 * create and newInstance let callers build from providers or from ready instances.
	 */
	public static FolderAllUseCaseFactory create(ZQ2<LoginRepository> loginRepositoryProvider,
			ZQ2<FolderAllRepository> folderAllRepositoryProvider) {
		return new FolderAllUseCaseFactory(loginRepositoryProvider, folderAllRepositoryProvider);
	}

	public static GetFolderByIdUseCase newInstance(LoginRepository loginRepository,
			FolderAllRepository folderAllRepository) {
		return new GetFolderByIdUseCase(loginRepository, folderAllRepository);
	}

	@Override
	public GetFolderByIdUseCase get() {
		return newInstance(loginRepositoryProvider.get(), folderAllRepositoryProvider.get());
	}
}
