/*
 * Provides a CheckAllDownloadedSongLicenceUseCase by feeding a MediaRepository and a
 * LoginRepository to MyUtaModule.provideSCheckMyUtaLicenceUseCase. get() draws both from their
 * providers, media first, on every call, with no caching in between. The static provide method
 * applies the same non-null check as the other factories here, throwing NullPointerException if
 * the module returns null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckAllDownloadedSongLicenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideSCheckMyUtaLicenceUseCaseFactory implements Factory<CheckAllDownloadedSongLicenceUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    public MyUtaModule_ProvideSCheckMyUtaLicenceUseCaseFactory(Provider<MediaRepository> mediaRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public CheckAllDownloadedSongLicenceUseCase get() {
        // Argument order matches the module method's parameter list, media repository then login
        // repository. Swapping the providers would not compile, since their types differ.
        return provideSCheckMyUtaLicenceUseCase(mediaRepositoryProvider.get(), loginRepositoryProvider.get());
    }

    public static MyUtaModule_ProvideSCheckMyUtaLicenceUseCaseFactory create(Provider<MediaRepository> mediaRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new MyUtaModule_ProvideSCheckMyUtaLicenceUseCaseFactory(mediaRepositoryProvider, loginRepositoryProvider);
    }

    public static CheckAllDownloadedSongLicenceUseCase provideSCheckMyUtaLicenceUseCase(MediaRepository mediaRepository, LoginRepository loginRepository) {
        return Preconditions.checkNotNull(MyUtaModule.provideSCheckMyUtaLicenceUseCase(mediaRepository, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
