/*
 * Injects the same six dependencies into a UtaPassWidget4x1 that the base widget injector handles.
 * It does not assign fields itself; it reuses the static per-field setters of
 * BaseMediaWidgetProvider_MembersInjector. Passing a UtaPassWidget4x1 to those setters compiles
 * only because it is a BaseMediaWidgetProvider, so every field written here lives on the base
 * type. As in the base injector, four dependencies are resolved with get() during injectMembers,
 * and two are kept as providers for the widget to resolve later.
 */
package com.lanretix.android.UtaPass.widget;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeStreamSongUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UtaPassWidget4x1_MembersInjector implements MembersInjector<UtaPassWidget4x1> {
    /**
     * These providers are held independently of any base injector instance, so this injector
     * resolves its own dependencies and needs only the static setters.
     */
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;
    private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;
    private final Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider;
    private final Provider<UseCaseExecutor> executorProvider;
    private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

    public UtaPassWidget4x1_MembersInjector(Provider<LoginRepository> loginRepositoryProvider,
                                            Provider<LikedTracksRepository> likedTracksRepositoryProvider,
                                            Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
                                            Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider,
                                            Provider<UseCaseExecutor> executorProvider,
                                            Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
        this.checkLikeStreamSongUseCaseProvider = checkLikeStreamSongUseCaseProvider;
        this.executorProvider = executorProvider;
        this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    }

    /**
     * Static factory mirroring the constructor; the argument order must match it position for
     * position.
     */
    public static MembersInjector<UtaPassWidget4x1> create(Provider<LoginRepository> loginRepositoryProvider,
                                                           Provider<LikedTracksRepository> likedTracksRepositoryProvider,
                                                           Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
                                                           Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider,
                                                           Provider<UseCaseExecutor> executorProvider,
                                                           Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
        return new UtaPassWidget4x1_MembersInjector(
                loginRepositoryProvider, likedTracksRepositoryProvider, favoriteSongRepositoryProvider,
                checkLikeStreamSongUseCaseProvider, executorProvider,
                playlistBehaviorUseCaseProvider);
    }

    @Override
    public void injectMembers(UtaPassWidget4x1 instance) {
        // The calls follow the base injector's order. If a get() throws, the fields set before it
        // remain assigned and the rest stay unset.
        BaseMediaWidgetProvider_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        BaseMediaWidgetProvider_MembersInjector.injectLikedTracksRepository(instance, likedTracksRepositoryProvider.get());
        BaseMediaWidgetProvider_MembersInjector.injectFavoriteSongRepository(instance, favoriteSongRepositoryProvider.get());
        // The provider is passed on unresolved, so no CheckLikeStreamSongUseCase is built during
        // injection.
        BaseMediaWidgetProvider_MembersInjector.injectCheckLikeStreamSongUseCaseProvider(instance, checkLikeStreamSongUseCaseProvider);
        BaseMediaWidgetProvider_MembersInjector.injectExecutor(instance, executorProvider.get());
        // The provider is likewise passed whole here; the widget's playlistBehaviorUseCase field
        // ends up holding a Provider rather than a use case.
        BaseMediaWidgetProvider_MembersInjector.injectPlaylistBehaviorUseCase(instance, playlistBehaviorUseCaseProvider);
    }
}
