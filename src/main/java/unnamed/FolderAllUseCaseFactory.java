/*
 * Dagger factory that builds a new GetFolderByIdUseCase on each get(), taking a LoginRepository
 * and a FolderAllRepository from its two providers. create() is the static way to build the
 * factory, and newInstance() builds the use case straight from dependencies that are already
 * resolved, with no provider involved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.folder.all.FolderAllRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.protocol.GetFolderByIdUseCase;

public final class FolderAllUseCaseFactory implements Factory<GetFolderByIdUseCase> {
	public final Provider<LoginRepository> loginRepositoryProvider;

	public final Provider<FolderAllRepository> folderAllRepositoryProvider;

	/**
	 * Stores the providers only; no repository is obtained until get() runs.
	 */
	public FolderAllUseCaseFactory(Provider<LoginRepository> loginRepositoryProvider,
			Provider<FolderAllRepository> folderAllRepositoryProvider) {
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.folderAllRepositoryProvider = folderAllRepositoryProvider;
	}

	public static FolderAllUseCaseFactory create(Provider<LoginRepository> loginRepositoryProvider,
			Provider<FolderAllRepository> folderAllRepositoryProvider) {
		return new FolderAllUseCaseFactory(loginRepositoryProvider, folderAllRepositoryProvider);
	}

	public static GetFolderByIdUseCase newInstance(LoginRepository loginRepository,
			FolderAllRepository folderAllRepository) {
		return new GetFolderByIdUseCase(loginRepository, folderAllRepository);
	}

	@Override
	public GetFolderByIdUseCase get() {
		// Each call asks both providers again, so whether the repositories are shared depends on
		// how those providers are scoped. The use case itself is always new.
		return newInstance(loginRepositoryProvider.get(), folderAllRepositoryProvider.get());
	}
}
