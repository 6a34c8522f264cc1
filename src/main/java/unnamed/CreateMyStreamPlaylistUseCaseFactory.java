/*
 * Dagger factory that builds an IsCreateMyStreamPlaylistEnabledUseCase around a LoginRepository
 * taken from its provider.
 */
package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.createplaylist.IsCreateMyStreamPlaylistEnabledUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateMyStreamPlaylistUseCaseFactory implements Factory<IsCreateMyStreamPlaylistEnabledUseCase> {
    public final Provider<LoginRepository> loginRepositoryProvider;

    public CreateMyStreamPlaylistUseCaseFactory(Provider<LoginRepository> loginRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static CreateMyStreamPlaylistUseCaseFactory create(Provider<LoginRepository> loginRepositoryProvider) {
        return new CreateMyStreamPlaylistUseCaseFactory(loginRepositoryProvider);
    }

    /**
     * Static entry point that builds the use case from a ready repository, with no provider
     * involved.
     */
    public static IsCreateMyStreamPlaylistEnabledUseCase provideUseCase(LoginRepository loginRepository) {
        return new IsCreateMyStreamPlaylistEnabledUseCase(loginRepository);
    }

    @Override
    public IsCreateMyStreamPlaylistEnabledUseCase get() {
        // Asks the provider again on each call and wraps the result in a new use case; nothing is
        // cached here.
        return provideUseCase(this.loginRepositoryProvider.get());
    }
}
