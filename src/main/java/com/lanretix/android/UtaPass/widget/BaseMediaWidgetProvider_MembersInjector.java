/*
 * Fills the dependency fields of a BaseMediaWidgetProvider from six providers that are held from
 * construction onward. The injector is built once, through create or the constructor, and then
 * injectMembers is called for each widget instance. At that moment four providers are resolved
 * with get(). The other two are handed over as providers, so those objects are produced only when
 * the widget itself calls get(). The public static inject methods each write one field directly,
 * which lets injectors for subclasses reuse them; this requires the target fields to be reachable
 * from this package.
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

public final class BaseMediaWidgetProvider_MembersInjector
		implements MembersInjector<BaseMediaWidgetProvider> {

	/**
	 * The providers are stored rather than resolved values, so every injectMembers call asks each
	 * provider again instead of reusing an earlier result.
	 */
	private final Provider<LoginRepository> loginRepositoryProvider;
	private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;
	private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;
	private final Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider;
	private final Provider<UseCaseExecutor> executorProvider;
	private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

	public BaseMediaWidgetProvider_MembersInjector(Provider<LoginRepository> loginRepositoryProvider,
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
	 * Static factory with the constructor's parameter order; it returns the injector typed only as
	 * the MembersInjector interface.
	 */
	public static MembersInjector<BaseMediaWidgetProvider> create(
			Provider<LoginRepository> loginRepositoryProvider,
			Provider<LikedTracksRepository> likedTracksRepositoryProvider,
			Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
			Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider,
			Provider<UseCaseExecutor> executorProvider,
			Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
		return new BaseMediaWidgetProvider_MembersInjector(loginRepositoryProvider, likedTracksRepositoryProvider,
				favoriteSongRepositoryProvider, checkLikeStreamSongUseCaseProvider, executorProvider,
				playlistBehaviorUseCaseProvider);
	}

	@Override
	public void injectMembers(BaseMediaWidgetProvider instance) {
		// get() runs here in the listed order. If one dependency fails to build, the fields
		// assigned before it stay set and the later ones stay unassigned.
		injectLoginRepository(instance, loginRepositoryProvider.get());
		injectLikedTracksRepository(instance, likedTracksRepositoryProvider.get());
		injectFavoriteSongRepository(instance, favoriteSongRepositoryProvider.get());
		// The provider itself is stored, not an instance, so the widget resolves
		// CheckLikeStreamSongUseCase on demand through its own get() calls.
		injectCheckLikeStreamSongUseCaseProvider(instance, checkLikeStreamSongUseCaseProvider);
		injectExecutor(instance, executorProvider.get());
		injectPlaylistBehaviorUseCase(instance, playlistBehaviorUseCaseProvider);
	}

	/**
	 * Plain field write with no check, so a null argument leaves the field null.
	 */
	public static void injectLoginRepository(BaseMediaWidgetProvider instance, LoginRepository loginRepository) {
		instance.loginRepository = loginRepository;
	}

	public static void injectLikedTracksRepository(BaseMediaWidgetProvider instance,
			LikedTracksRepository likedTracksRepository) {
		instance.likedTracksRepository = likedTracksRepository;
	}

	public static void injectFavoriteSongRepository(BaseMediaWidgetProvider instance,
			FavoriteSongRepository favoriteSongRepository) {
		instance.favoriteSongRepository = favoriteSongRepository;
	}

	/**
	 * Unlike the repository setters, this one takes a Provider because the target field holds a
	 * Provider.
	 */
	public static void injectCheckLikeStreamSongUseCaseProvider(BaseMediaWidgetProvider instance,
			Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider) {
		instance.checkLikeStreamSongUseCaseProvider = checkLikeStreamSongUseCaseProvider;
	}

	public static void injectExecutor(BaseMediaWidgetProvider instance, UseCaseExecutor executor) {
		instance.executor = executor;
	}

	/**
	 * The field is named playlistBehaviorUseCase but receives the Provider, so readers of the
	 * field must call get() to obtain the use case.
	 */
	public static void injectPlaylistBehaviorUseCase(BaseMediaWidgetProvider instance,
			Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCase) {
		instance.playlistBehaviorUseCase = playlistBehaviorUseCase;
	}
}
