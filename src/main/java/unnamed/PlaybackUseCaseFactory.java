package unnamed;

import android.content.Context;

/**
 * Stores ten providers and resolves them only in get(), so each call builds a new PlaybackUseCase
 * from whatever the providers return at that moment.
 */
public final class PlaybackUseCaseFactory implements TC0<PlaybackUseCase> {
	public final ZQ2<Context> contextProvider;

	public final ZQ2<MediaRepository> mediaRepositoryProvider;

	public final ZQ2<LikedTracksRepository> likedTracksRepositoryProvider;

	public final ZQ2<DislikeTracksRepository> dislikeTracksRepositoryProvider;

	public final ZQ2<MediaManager> mediaManagerProvider;

	public final ZQ2<LoginRepository> loginRepositoryProvider;

	public final ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider;

	public final ZQ2<FavoriteSongRepository> favoriteSongRepositoryProvider;

	public final ZQ2<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

	public final ZQ2<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider;

	public PlaybackUseCaseFactory(ZQ2<Context> contextProvider, ZQ2<MediaRepository> mediaRepositoryProvider,
			ZQ2<LikedTracksRepository> likedTracksRepositoryProvider,
			ZQ2<DislikeTracksRepository> dislikeTracksRepositoryProvider,
			ZQ2<MediaManager> mediaManagerProvider, ZQ2<LoginRepository> loginRepositoryProvider,
			ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider,
			ZQ2<FavoriteSongRepository> favoriteSongRepositoryProvider,
			ZQ2<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
			ZQ2<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
		this.contextProvider = contextProvider;
		this.mediaRepositoryProvider = mediaRepositoryProvider;
		this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
		this.dislikeTracksRepositoryProvider = dislikeTracksRepositoryProvider;
		this.mediaManagerProvider = mediaManagerProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
		this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
		this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
		this.podcastEpisodeUseCaseProvider = podcastEpisodeUseCaseProvider;
	}

	public static PlaybackUseCaseFactory create(ZQ2<Context> contextProvider,
			ZQ2<MediaRepository> mediaRepositoryProvider,
			ZQ2<LikedTracksRepository> likedTracksRepositoryProvider,
			ZQ2<DislikeTracksRepository> dislikeTracksRepositoryProvider,
			ZQ2<MediaManager> mediaManagerProvider, ZQ2<LoginRepository> loginRepositoryProvider,
			ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider,
			ZQ2<FavoriteSongRepository> favoriteSongRepositoryProvider,
			ZQ2<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
			ZQ2<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
		return new PlaybackUseCaseFactory(contextProvider, mediaRepositoryProvider, likedTracksRepositoryProvider,
				dislikeTracksRepositoryProvider, mediaManagerProvider, loginRepositoryProvider,
				downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, playlistBehaviorUseCaseProvider,
				podcastEpisodeUseCaseProvider);
	}

	/**
	 * Argument order must match the PlaybackUseCase constructor; adding a dependency means
	 * changing the fields, constructor, create, newInstance and get together.
	 */
	public static PlaybackUseCase newInstance(Context context, MediaRepository mediaRepository,
			LikedTracksRepository likedTracksRepository, DislikeTracksRepository dislikeTracksRepository,
			MediaManager mediaManager, LoginRepository loginRepository,
			DownloadingSongRepository downloadingSongRepository, FavoriteSongRepository favoriteSongRepository,
			PlaylistBehaviorUseCase playlistBehaviorUseCase, PodcastEpisodeUseCase podcastEpisodeUseCase) {
		return new PlaybackUseCase(context, mediaRepository, likedTracksRepository, dislikeTracksRepository, mediaManager,
				loginRepository, downloadingSongRepository, favoriteSongRepository, playlistBehaviorUseCase, podcastEpisodeUseCase);
	}

	@Override
	public PlaybackUseCase get() {
		// Providers are resolved left to right in constructor order; a provider that throws stops
		// construction before later ones are asked.
		return newInstance(contextProvider.get(), mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), dislikeTracksRepositoryProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), playlistBehaviorUseCaseProvider.get(), podcastEpisodeUseCaseProvider.get());
	}
}
