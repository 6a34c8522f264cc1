/*
 * Dagger factory for KeepMusicViewModel. On each call, get resolves the keep-music and login
 * repository providers and passes them, in that order, to newInstance, which builds a new view
 * model. create wraps two providers in a new factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository;

public final class KeepMusicViewModelFactory implements Factory<KeepMusicViewModel> {
    public final Provider<KeepMusicRepository> keepMusicRepositoryProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;

    public KeepMusicViewModelFactory(Provider<KeepMusicRepository> keepMusicRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.keepMusicRepositoryProvider = keepMusicRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public KeepMusicViewModel get() {
        return newInstance(this.keepMusicRepositoryProvider.get(), this.loginRepositoryProvider.get());
    }

    public static KeepMusicViewModelFactory create(Provider<KeepMusicRepository> keepMusicRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new KeepMusicViewModelFactory(keepMusicRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * Bypasses the providers for callers that already hold both repositories.
     */
    public static KeepMusicViewModel newInstance(KeepMusicRepository keepMusicRepository, LoginRepository loginRepository) {
        return new KeepMusicViewModel(keepMusicRepository, loginRepository);
    }
}
