/*
 * Turns the data URI of a stored Intent into one Destination, which it hands to notifySuccess.
 * Callers first set the intent, module name and source through the setters, then run onExecute.
 * That method picks a handler by URI scheme and, for the "musicapp" scheme, by host prefix.
 * Handlers that need a logged-in user or an unblocked app do not emit anything in that state.
 * Instead they subscribe this object to the EventBus. A later IntentEvent, or a PlaylistAction
 * with action 4, unsubscribes it and calls handleIntent.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * The ModuleAware and PlaylistOwner setters supply the tracking context (module name, source) that
 * most handlers copy into the Destination they emit.
 */
public final class DeepLinkHandler extends BaseUseCase implements ModuleAware, PlaylistOwner {
	public final EventBus eventBus;
	public final AppManager appManager;
	public final MediaRepository mediaRepository;
	public final ContentUriResolver contentProvider;
	public final AppPreferences systemPreference;
	public final NotificationManager notificationManager;
	public final LoginRepository loginRepository;
	public final NetworkDetector networkDetector;
	public final PodcastSourceRepository podcastSourceRepository;

	/**
	 * "na" means "not set"; several handlers compare against it and substitute an
	 * AmplitudeModuleType value instead.
	 */
	public String moduleName = "na";
	public String source = "na";
	public String playlistNo = "na";
	/**
	 * Read only by onExecute; when it is null, onExecute does nothing.
	 */
	public Intent intent;

	/**
	 * Only stores the injected collaborators; no work happens until onExecute.
	 */
	@Inject
	public DeepLinkHandler(
		final EventBus eventBus, final AppManager appManager,
		final MediaRepository mediaRepository,
		final ContentUriResolver contentProvider,
		final AppPreferences systemPreference,
		final NotificationManager notificationManager,
		final LoginRepository loginRepository,
		final NetworkDetector networkDetector,
		final PodcastSourceRepository podcastSourceRepository) {
		this.eventBus = eventBus;
		this.appManager = appManager;
		this.mediaRepository = mediaRepository;
		this.contentProvider = contentProvider;
		this.systemPreference = systemPreference;
		this.notificationManager = notificationManager;
		this.loginRepository = loginRepository;
		this.networkDetector = networkDetector;
		this.podcastSourceRepository = podcastSourceRepository;
	}

	@Override
	public void onExecute() {
		// Without an intent or a data URI nothing is emitted, and no notification is cancelled.
		if (intent != null) {
			final Uri uri = intent.getData();
			if (uri != null) {
				final String scheme = uri.getScheme();
				// A missing host becomes "", which fails the length check below, so no "musicapp"
				// handler runs for it.
				final String host = uri.getHost() != null ? uri.getHost() : "";
				final String pushAction = intent != null ? intent.getStringExtra("gcm_action") : null;
				// The title is read but not used.
				String pushTitle = intent != null ? intent.getStringExtra("gcm_title") : null;
				if (pushTitle == null) {
					pushTitle = intent != null ? intent.getStringExtra("rpr_title") : null;
				}

				if ("musicapp".equals(scheme) && host.length() > 0) {
					if (host.startsWith("play_playlist_")) {
						// A push-originated link only dispatches for the two listed actions; any
						// other action does nothing. A plain link with no action always plays the
						// playlist.
						if (pushAction != null && pushAction.length() != 0) {
							if ("action_gcm_play_stream_playlist".equals(pushAction)) {
								handlePlaylistLink(host);
							} else if ("action_gcm_like_playlist".equals(pushAction)) {
								handleLikePlaylist(host);
							}
						} else {
							handlePlaylistLink(host);
						}
					} else if (host.startsWith("view_playlist_")) {
						handleViewPlaylist(host);
					} else if (host.startsWith("stream")) {
						openStream();
					} else if (host.startsWith("library")) {
						openLibrary();
					} else if (host.startsWith("settings")) {
						openSettings();
					} else if (host.startsWith("purchased_music")) {
						openPurchased();
					} else if (host.startsWith("play_library_song_")) {
						// The path is a fallback for handleLibrarySong when no track matches the
						// name in the host. A null path returns early, which also skips the
						// notification cancel below.
						final String uriPath = uri.getPath();
						if (uriPath == null) {
							return;
						}
						handleLibrarySong(host, uriPath);
					} else if (host.startsWith("play_library_album_")) {
						handleLibraryAlbum(host);
					} else if (host.startsWith("play_library_artist_")) {
						handleLibraryArtist(host);
					} else if (host.startsWith("view_category_")) {
						handleCategory(host);
					} else if (host.startsWith("view_album_")) {
						handleAlbum(host);
					} else if (host.startsWith("view_artist_")) {
						handleArtist(host);
					} else if (host.startsWith("view_topchart_daily")) {
						handleTopChartDaily();
					} else if (host.startsWith("view_topchart_weekly")) {
						handleTopChartWeekly();
					} else if (host.startsWith("view_play_playlist_")) {
						handlePlayPlaylist(host);
					} else if (host.startsWith("view_favoritemixplaylist")) {
						handleFavoriteMix();
					} else if (host.startsWith("view_podcast_channel_")) {
						handlePodcastChannel(host);
					} else if (host.startsWith("view_podcast_episode_")) {
						handlePodcastEpisode(host);
					} else if (host.startsWith("view_play_podcast_episode_")) {
						handlePodcastEpisodeViewPlay(host);
					} else if (host.startsWith("play_podcast_episode_")) {
						handlePodcastEpisodeLink(host);
					} else if (host.startsWith("plan_management")) {
						openPlanManagement();
					} else if (host.startsWith("view_song_")) {
						handleSong(host);
					} else if (host.startsWith("view_play_song_")) {
						handlePlaySong(host);
					}
				} else if ("file".equals(scheme)) {
					final String uriPath = uri.getPath();
					if (uriPath == null) {
						return;
					}
					// As with the song branch, a null path returns before the cancel step.
					handleFileUri(uri, uriPath);
				} else if ("content".equals(scheme)) {
					handleContentUri(uri);
				} else if (scheme != null && scheme.length() != 0 && scheme.startsWith("http")) {
					final String mimeType = intent != null ? intent.getType() : null;
					if (mimeType != null && mimeType.length() != 0) {
						notifySuccess(new Destination.PlaySimpleStreamAudio(uri.toString()));
					} else {
						notifySuccess(new Destination.OpenWeb(uri.toString()));
					}
				}

				// This runs after whichever branch ran, so any link that came from a push action
				// cancels notification id 3.
				if (pushAction != null && pushAction.length() != 0) {
					notificationManager.cancel(3);
				}
			}
		}
	}

	/**
	 * Like openStream, openLibrary and openPlanManagement, this sets the deep-link flag before
	 * emitting its fixed Destination singleton.
	 */
	public void openSettings() {
		appManager.setFromDeepLink(true);
		notifySuccess(Destination.Dismiss.INSTANCE);
	}

	public void openStream() {
		appManager.setFromDeepLink(true);
		notifySuccess(Destination.Cancel.INSTANCE);
	}

	public void openLibrary() {
		appManager.setFromDeepLink(true);
		notifySuccess(Destination.Idle.INSTANCE);
	}

	/**
	 * Unlike the other open methods, this one checks login and never sets the deep-link flag.
	 */
	public void openPurchased() {
		if (loginRepository.isLoggedIn()) {
			notifySuccess(Destination.Close.INSTANCE);
		} else {
			registerEventBus();
		}
	}

	public void openPlanManagement() {
		appManager.setFromDeepLink(true);
		notifySuccess(Destination.Back.INSTANCE);
	}

	/**
	 * A blocked app defers the link until an event arrives. Only the "media" host is handled;
	 * content URIs with any other host emit nothing.
	 */
	public void handleContentUri(Uri contentUri) {
		if (appManager.isBlocked()) {
			registerEventBus();
		} else {
			final String uriHost = contentUri.getHost();
			if ("media".equals(uriHost)) {
				// The resolved media id is then looked up as a path. A match plays the library
				// track with saved resume info cleared; no match streams the raw URI.
				final String contentUriToMediaId = contentProvider.resolveToMediaId(contentUri);
				final TrackInfo contentRecord = mediaRepository.findTrackByPath(contentUriToMediaId);
				if (contentRecord != null) {
					systemPreference.clearResumePlayInfo();
					notifySuccess(new Destination.PlayLibrarySong(contentRecord.track.trackId, moduleName, source));
				} else {
					notifySuccess(new Destination.PlaySimpleStreamAudio(contentUri.toString()));
				}
			}
		}
	}

	/**
	 * Works like handleContentUri, but the file path itself is the lookup key.
	 */
	public void handleFileUri(Uri fileUri, String uriPath) {
		if (appManager.isBlocked()) {
			registerEventBus();
		} else {
			final TrackInfo fileRecord = mediaRepository.findTrackByPath(uriPath);
			if (fileRecord != null) {
				systemPreference.clearResumePlayInfo();
				notifySuccess(new Destination.PlayLibrarySong(fileRecord.track.trackId, moduleName, source));
			} else {
				notifySuccess(new Destination.PlaySimpleStreamAudio(fileUri.toString()));
			}
		}
	}

	public void handleLibrarySong(String host, String uriPath) {
		if (appManager.isBlocked()) {
			registerEventBus();
		} else {
			// For example, host "play_library_song_Intro" gives the name "Intro". The name lookup
			// runs first, then the path lookup, and Reset is emitted when both miss.
			final String songName = host.substring("play_library_song_".length(), host.length());
			TrackInfo trackRecord = mediaRepository.findTrackByName(songName);
			if (trackRecord == null) {
				trackRecord = mediaRepository.findTrackByPath(uriPath);
			}
			if (trackRecord != null) {
				systemPreference.clearResumePlayInfo();
				notifySuccess(new Destination.PlayLibrarySong(trackRecord.track.trackId, moduleName, source));
			} else {
				notifySuccess(Destination.Reset.INSTANCE);
			}
		}
	}

	/**
	 * Needs neither login nor an unblocked app. An empty id, such as host "play_library_album_",
	 * emits nothing.
	 */
	public void handleLibraryAlbum(String host) {
		final String albumId = host.substring("play_library_album_".length(), host.length());
		if (albumId.length() > 0) {
			systemPreference.clearResumePlayInfo();
			notifySuccess(new Destination.PlayLibraryAlbum(albumId, moduleName, source));
		}
	}

	public void handleLibraryArtist(String host) {
		final String artistId = host.substring("play_library_artist_".length(), host.length());
		if (artistId.length() > 0) {
			systemPreference.clearResumePlayInfo();
			notifySuccess(new Destination.PlayLibraryArtist(artistId, moduleName, source));
		}
	}

	/**
	 * The remainder after the prefix is taken as-is, even if empty. Without login the link waits
	 * for an event.
	 */
	public void handleCategory(String host) {
		if (loginRepository.isLoggedIn()) {
			final String folderId = host.substring("view_category_".length());
			notifySuccess(new Destination.OpenCategory(folderId, moduleName, source));
		} else {
			registerEventBus();
		}
	}

	public void handleAlbum(String host) {
		if (loginRepository.isLoggedIn()) {
			final String albumId = host.substring("view_album_".length());
			notifySuccess(new Destination.OpenStreamAlbum(albumId, moduleName, source));
		} else {
			registerEventBus();
		}
	}

	public void handleArtist(String host) {
		if (loginRepository.isLoggedIn()) {
			final String artistId = host.substring("view_artist_".length());
			// An unset module name ("na") is reported as the artist-page module type; any
			// caller-set name is kept.
			notifySuccess(new Destination.OpenStreamArtist(artistId, moduleName.equals("na") ? AmplitudeModuleType.ARTIST_PAGE.getValue() : moduleName, source));
		} else {
			registerEventBus();
		}
	}

	public void handleTopChartDaily() {
		if (loginRepository.isLoggedIn()) {
			// Both top-chart handlers fall back to the TOP_CHART module type when the module name
			// is "na".
			notifySuccess(new Destination.OpenTopChartDaily(moduleName.equals("na") ? AmplitudeModuleType.TOP_CHART.getValue() : moduleName, source));
		} else {
			registerEventBus();
		}
	}

	public void handleTopChartWeekly() {
		if (loginRepository.isLoggedIn()) {
			notifySuccess(new Destination.OpenTopChartWeekly(moduleName.equals("na") ? AmplitudeModuleType.TOP_CHART.getValue() : moduleName, source));
		} else {
			registerEventBus();
		}
	}

	public void handlePlayPlaylist(String host) {
		final String playlistId = host.substring("view_play_playlist_".length(), host.length());
		if (loginRepository.isLoggedIn()) {
			notifySuccess(new Destination.ViewPlayStreamPlaylist(playlistId, moduleName, source));
		} else {
			registerEventBus();
		}
	}

	/**
	 * When offline this returns without subscribing, so the link is dropped rather than deferred.
	 */
	public void handleFavoriteMix() {
		if (!networkDetector.isConnected()) {
			return;
		}

		if (loginRepository.isLoggedIn()) {
			notifySuccess(new Destination.ViewFavoriteSelectionPlaylist(moduleName.equals("na") ? AmplitudeModuleType.FAVORITE_SONG_MIX.getValue() : moduleName, source));
		} else {
			registerEventBus();
		}
	}

	/**
	 * Podcast handlers always pass "na" as the module name and mark the podcast source as external
	 * before emitting.
	 */
	public void handlePodcastChannel(String host) {
		if (loginRepository.isLoggedIn()) {
			final String channelId = host.substring("view_podcast_channel_".length());
			podcastSourceRepository.setSourceType(SourceType.EXTERNAL);
			notifySuccess(new Destination.OpenPodcastChannelPage(channelId, "na", source));
		} else {
			registerEventBus();
		}
	}

	public void handlePodcastEpisode(String host) {
		if (loginRepository.isLoggedIn()) {
			final String episodeId = host.substring("view_podcast_episode_".length());
			podcastSourceRepository.setSourceType(SourceType.EXTERNAL);
			notifySuccess(new Destination.OpenPodcastEpisodePage(episodeId, "na", source));
		} else {
			registerEventBus();
		}
	}

	public void handlePodcastEpisodeViewPlay(String host) {
		if (loginRepository.isLoggedIn()) {
			final String episodeId = host.substring("view_play_podcast_episode_".length());
			// The play variants also set the source owner to USER, which the view-only channel and
			// episode handlers leave untouched.
			podcastSourceRepository.setSourceOwner(SourceOwner.USER);
			podcastSourceRepository.setSourceType(SourceType.EXTERNAL);
			notifySuccess(new Destination.ViewPlayPodcastEpisodePage(episodeId, "na", source));
		} else {
			registerEventBus();
		}
	}

	public void handlePodcastEpisodeLink(String host) {
		if (loginRepository.isLoggedIn()) {
			final String episodeId = host.substring("play_podcast_episode_".length());
			podcastSourceRepository.setSourceOwner(SourceOwner.USER);
			podcastSourceRepository.setSourceType(SourceType.EXTERNAL);
			notifySuccess(new Destination.PlayPodcastEpisodePage(episodeId, "na", source));
		} else {
			registerEventBus();
		}
	}

	public void handleSong(String host) {
		final String songId = host.substring("view_song_".length(), host.length());
		if (loginRepository.isLoggedIn()) {
			notifySuccess(new Destination.ViewStreamSong(songId, moduleName, source));
		} else {
			registerEventBus();
		}
	}

	public void handlePlaySong(String host) {
		final String songId = host.substring("view_play_song_".length(), host.length());
		if (loginRepository.isLoggedIn()) {
			notifySuccess(new Destination.ViewPlayStreamSong(songId, moduleName, source));
		} else {
			registerEventBus();
		}
	}

	/**
	 * This uses the same "play_playlist_" prefix as handlePlaylistLink; only the push action
	 * chooses between liking and playing.
	 */
	public void handleLikePlaylist(String host) {
		final String playlistId = host.substring("play_playlist_".length(), host.length());
		if (loginRepository.isLoggedIn()) {
			notifySuccess(new Destination.LikePlaylist(playlistId, moduleName, source));
		} else {
			registerEventBus();
		}
	}

	public void handleViewPlaylist(String host) {
		final String playlistId = host.substring("view_playlist_".length(), host.length());
		if (loginRepository.isLoggedIn()) {
			notifySuccess(new Destination.ViewStreamPlaylist(playlistId, moduleName, source));
		} else {
			registerEventBus();
		}
	}

	public void handlePlaylistLink(String host) {
		final String playlistId = host.substring("play_playlist_".length(), host.length());
		if (loginRepository.isLoggedIn()) {
			notifySuccess(new Destination.PlayStreamPlaylist(playlistId, moduleName, source));
		} else {
			registerEventBus();
		}
	}

	/**
	 * The isRegistered guard keeps repeated deferrals from subscribing this object more than once.
	 */
	public void registerEventBus() {
		if (!eventBus.isRegistered(this)) {
			KKDebug.log(DeepLinkHandler.class.getSimpleName() + " registers to EventBus.");
			eventBus.register(this);
		}
	}

	/**
	 * The guard makes this a no-op when the object is not subscribed, so both onEvent paths can
	 * call it freely.
	 */
	public void unregisterEventBus() {
		if (eventBus.isRegistered(this)) {
			KKDebug.log(DeepLinkHandler.class.getSimpleName() + " unregisters to EventBus.");
			eventBus.unregister(this);
		}
	}

	@Override
	public void onComplex(final String complex) {

	}

	/**
	 * These values are read when a handler builds its Destination, so set them before onExecute
	 * runs.
	 */
	@Override
	public void setSource(final String source) {
		this.source = source;
	}

	@Override
	public void setModuleName(final String moduleName) {
		this.moduleName = moduleName;
	}

	@Override
	public void setPlaylistNo(final String playlistNo) {
		this.playlistNo = playlistNo;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	/**
	 * EventBus delivers events to public onEvent methods by parameter type. Unsubscribing first
	 * means a single event resumes a deferred link only once.
	 */
	public void onEvent(IntentEvent event) {
		unregisterEventBus();
		handleIntent();
	}

	/**
	 * Only action code 4 resumes the deferred link; any other PlaylistAction is ignored and the
	 * subscription stays.
	 */
	public void onEvent(final PlaylistAction action) {
		if (action.action == 4) {
			unregisterEventBus();
			handleIntent();
		}
	}

	@Override
	public void onCategoryEvent(String source, String fromSearch, String categoryTitle) {

	}
}
