/*
 * Supplies a ProcessTrackBySongInfoUseCase built from a LoginRepository and a SongInfoRepository
 * by MyUtaModule.provideProcessTrackBySongInfoUseCase. get() resolves both repositories in that
 * order and passes them straight through. The static provide method does the same from ready
 * instances and rejects a null return with a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackBySongInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideProcessTrackBySongInfoUseCaseFactory implements Factory<ProcessTrackBySongInfoUseCase> {
    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<SongInfoRepository> songInfoRepositoryProvider;

    /**
     * The constructor only keeps the two providers, and the public static create() wraps it, so
     * neither touches the repositories.
     */
    public MyUtaModule_ProvideProcessTrackBySongInfoUseCaseFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<SongInfoRepository> songInfoRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.songInfoRepositoryProvider = songInfoRepositoryProvider;
    }

    @Override
    public ProcessTrackBySongInfoUseCase get() {
        // Because this class caches nothing, every get() makes a fresh call to the module method.
        return provideProcessTrackBySongInfoUseCase(loginRepositoryProvider.get(), songInfoRepositoryProvider.get());
    }

    public static MyUtaModule_ProvideProcessTrackBySongInfoUseCaseFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<SongInfoRepository> songInfoRepositoryProvider) {
        return new MyUtaModule_ProvideProcessTrackBySongInfoUseCaseFactory(loginRepositoryProvider, songInfoRepositoryProvider);
    }

    public static ProcessTrackBySongInfoUseCase provideProcessTrackBySongInfoUseCase(LoginRepository loginRepository, SongInfoRepository songInfoRepository) {
        return Preconditions.checkNotNull(MyUtaModule.provideProcessTrackBySongInfoUseCase(loginRepository, songInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
