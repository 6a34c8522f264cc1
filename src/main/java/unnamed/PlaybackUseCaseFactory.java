/*
 * Dagger factory that makes a new PlaybackUseCase on every get(). It is built from a Context, six
 * repositories (media, liked tracks, disliked tracks, login, downloading songs, favorite songs), a
 * MediaManager and two other use cases. The ten providers are kept in fields and passed in the
 * same order as the PlaybackUseCase constructor's parameters. Every parameter has a distinct type,
 * so a misordered argument fails to compile rather than wiring the wrong dependency. Adding a
 * dependency means updating the fields, the constructor, create(), newInstance() and get()
 * together.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;

public final class PlaybackUseCaseFactory implements Factory<PlaybackUseCase> {
	public final Provider<Context> contextProvider;

	public final Provider<MediaRepository> mediaRepositoryProvider;

	public final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

	public final Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider;

	public final Provider<MediaManager> mediaManagerProvider;

	public final Provider<LoginRepository> loginRepositoryProvider;

	public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

	public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

	/**
	 * These last two providers supply other use cases rather than repositories or framework
	 * objects.
	 */
	public final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

	public final Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider;

	/**
	 * Only stores the providers. Nothing is resolved here, so building the factory creates no
	 * repository or manager.
	 */
	public PlaybackUseCaseFactory(Provider<Context> contextProvider, Provider<MediaRepository> mediaRepositoryProvider,
			Provider<LikedTracksRepository> likedTracksRepositoryProvider,
			Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider,
			Provider<MediaManager> mediaManagerProvider, Provider<LoginRepository> loginRepositoryProvider,
			Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
			Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
			Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
			Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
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

	/**
	 * Static entry that does the same as the constructor, with the providers in the same order.
	 */
	public static PlaybackUseCaseFactory create(Provider<Context> contextProvider,
			Provider<MediaRepository> mediaRepositoryProvider,
			Provider<LikedTracksRepository> likedTracksRepositoryProvider,
			Provider<DislikeTracksRepository> dislikeTracksRepositoryProvider,
			Provider<MediaManager> mediaManagerProvider, Provider<LoginRepository> loginRepositoryProvider,
			Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
			Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
			Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
			Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider) {
		return new PlaybackUseCaseFactory(contextProvider, mediaRepositoryProvider, likedTracksRepositoryProvider,
				dislikeTracksRepositoryProvider, mediaManagerProvider, loginRepositoryProvider,
				downloadingSongRepositoryProvider, favoriteSongRepositoryProvider, playlistBehaviorUseCaseProvider,
				podcastEpisodeUseCaseProvider);
	}

	/**
	 * Builds the use case from dependencies that are already resolved, with no provider involved,
	 * so callers can pass instances directly. Every call returns a new object.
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
		// Calls get() on all ten providers, left to right in parameter order, on every call.
		// Whether the same repository instance comes back depends on each provider's scoping, but
		// the PlaybackUseCase is always new. If a provider throws, no use case is built and the
		// providers after it are not asked.
		return newInstance(contextProvider.get(), mediaRepositoryProvider.get(), likedTracksRepositoryProvider.get(), dislikeTracksRepositoryProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get(), playlistBehaviorUseCaseProvider.get(), podcastEpisodeUseCaseProvider.get());
	}
}
