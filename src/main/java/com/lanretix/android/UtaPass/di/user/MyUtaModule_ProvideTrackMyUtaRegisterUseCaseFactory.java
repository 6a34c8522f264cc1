/*
 * Supplies a TrackMyUtaRegisterUseCase assembled from a LoginRepository, a SongInfoRepository and
 * a TrackRepository by MyUtaModule.provideTrackMyUtaRegisterUseCase. The factory stores three
 * providers, resolves them in that order on each get(), and passes the instances straight to the
 * module method, whose result must not be null. create() is a static shortcut for the constructor,
 * so wiring code can build the factory without calling new.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.track.TrackRepository;
import com.lanretix.android.UtaPass.domain.usecase.myuta.TrackMyUtaRegisterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideTrackMyUtaRegisterUseCaseFactory implements Factory<TrackMyUtaRegisterUseCase> {
    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<SongInfoRepository> songInfoRepositoryProvider;

    private final Provider<TrackRepository> trackRepositoryProvider;

    public MyUtaModule_ProvideTrackMyUtaRegisterUseCaseFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<SongInfoRepository> songInfoRepositoryProvider, Provider<TrackRepository> trackRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.songInfoRepositoryProvider = songInfoRepositoryProvider;
        this.trackRepositoryProvider = trackRepositoryProvider;
    }

    @Override
    public TrackMyUtaRegisterUseCase get() {
        // Each provider's get() may build a new instance or return a shared one, depending on how
        // that repository is bound. This factory adds no caching of its own either way.
        return provideTrackMyUtaRegisterUseCase(loginRepositoryProvider.get(), songInfoRepositoryProvider.get(), trackRepositoryProvider.get());
    }

    public static MyUtaModule_ProvideTrackMyUtaRegisterUseCaseFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<SongInfoRepository> songInfoRepositoryProvider, Provider<TrackRepository> trackRepositoryProvider) {
        return new MyUtaModule_ProvideTrackMyUtaRegisterUseCaseFactory(loginRepositoryProvider, songInfoRepositoryProvider, trackRepositoryProvider);
    }

    public static TrackMyUtaRegisterUseCase provideTrackMyUtaRegisterUseCase(LoginRepository loginRepository, SongInfoRepository songInfoRepository, TrackRepository trackRepository) {
        // checkNotNull raises NullPointerException with the message text when the module yields
        // null, which stops the injection at this point.
        return Preconditions.checkNotNull(MyUtaModule.provideTrackMyUtaRegisterUseCase(loginRepository, songInfoRepository, trackRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
