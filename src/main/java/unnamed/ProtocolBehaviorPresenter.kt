/*
 * Turns incoming intents into app actions. handleIntent only records launch origin on AppManager,
 * while handleResult filters the intent, derives an external source from its host and calls
 * executeProtocol, which runs the deep-link use case inside the login repository's checkLogin
 * callback. That use case reports a ProtocolEvent, and runProtocolUseCase maps each event to view
 * calls, to a helper, or to both; each helper takes a fresh use case from its Provider, configures
 * it and hands it to executorService.reportStop. Podcast playback runs as a coroutine whose Job is
 * kept in podcastPlaybackJob so a newer request or onDestroy can cancel it.
 */
package unnamed

import android.content.Intent
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.domain.exception.NotOnDemandTrackException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import com.lanretix.android.UtaPass.common.behavior.protocol.ProtocolBehaviorContract
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.Folder
import com.lanretix.android.UtaPass.domain.usecase.channel.LikeChannelUseCase
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAlbumUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayArtistUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer
import com.lanretix.android.UtaPass.domain.usecase.protocol.ProtocolEvent
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistResult
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.base.BasePresenterImpl

class ProtocolBehaviorPresenter @Inject constructor(
    executor: EventReporter,
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val protocolUseCaseProvider: Provider<DeepLinkHandler>,
    private val getFolderByIdUseCaseProvider: Provider<GetFolderByIdUseCase>,
    private val getFavoriteSongMixPlaylistUseCaseProvider: Provider<FavoriteSongMixPlaylistUseCase>,
    private val playChannelUseCaseProvider: Provider<PlayChannelUseCase>,
    private val playSingleTrackUseCaseProvider: Provider<PlaySingleTrackUseCase>,
    private val playAlbumUseCaseProvider: Provider<PlayAlbumUseCase>,
    private val playArtistUseCaseProvider: Provider<PlayArtistUseCase>,
    private val likeChannelUseCaseProvider: Provider<LikeChannelUseCase>,
    private val podcastPlayerProvider: Provider<PodcastPlayer>,
    private val podcastEpisodeUseCaseProvider: Provider<PodcastEpisodeUseCase>,
    private val playSingleStreamAudioUseCaseProvider: Provider<SingleStreamAudioPlayer>
) : BasePresenterImpl<ProtocolBehaviorContract.View>(executor), ProtocolBehaviorContract.Presenter {
    /**
     * Holds the latest podcast playback coroutine; playPodcastEpisode cancels the previous one
     * before replacing it, and onDestroy cancels whatever is left.
     */
    private var podcastPlaybackJob: Job? = null

    override fun handleIntent(intent: Intent?) {
        // Nothing is recorded when no view is attached or there is no intent, so the AppManager
        // flags below stay untouched in that case.
        if (!isViewAttached || intent == null) {
            return
        }

        val uri = intent.data
        if (uri != null) {
            val uriHost = uri.host
            if (uriHost != null) {
                // A host starting with stream or library, e.g. library_top, counts as a
                // push-notification launch: the flag is set and one launch event is sent through
                // the tracker registry.
                if (uriHost.startsWith("stream") || uriHost.startsWith("library")) {
                    appManager.isFromPushNotification = true
                    TrackerRegistry.getInstance()
                        .trackEvent(AmplitudeEventFactory.launchAppByPushNotification())
                }

                // The whole query must equal referral=imp; a query such as referral=imp&x=1 does
                // not match and leaves isReferralImp unchanged.
                if ("referral=imp" == uri.query) {
                    appManager.isReferralImp = true
                }
            }
        }
    }

    override fun executeProtocol(intent: Intent?, moduleName: String, externalSource: String) {
        // The protocol use case is started only from the callback handed to checkLogin, not
        // directly by this method.
        loginRepository.checkLogin {
            runProtocolUseCase(intent, moduleName, externalSource)
        }
    }

    override fun handleResult(intent: Intent?) {
        // Intents that are null or fail hasAllowedScheme are dropped without running any protocol.
        if (intent == null || !hasAllowedScheme(intent)) {
            return
        }

        // The use case receives a copy made with Intent's copy constructor, not the caller's own
        // Intent object.
        val modifiedIntent = Intent(intent)

        // The external source is picked from the host prefix of the intent
        executeProtocol(
            modifiedIntent,
            "na",
            when {
                // The first matching prefix decides the external source while the module name is
                // always na; e.g. a host matching view_song_ yields VIEW_STREAM_SONG's value, and
                // a host matching none of the six prefixes yields EXTERNAL's value.
                hasHostPrefix(modifiedIntent, "play_playlist_") -> ProtocolAction.PLAY_PLAYLIST.value
                hasHostPrefix(modifiedIntent, "view_playlist_") -> ProtocolAction.VIEW_PLAYLIST.value
                hasHostPrefix(modifiedIntent, "view_artist_") -> ProtocolAction.VIEW_STREAM_ARTIST_PAGE.value
                hasHostPrefix(modifiedIntent, "view_play_playlist_") -> ProtocolAction.VIEW_PLAY_STREAM_PLAYLIST.value
                hasHostPrefix(modifiedIntent, "view_song_") -> ProtocolAction.VIEW_STREAM_SONG.value
                hasHostPrefix(modifiedIntent, "view_play_song_") -> ProtocolAction.VIEW_PLAY_STREAM_SONG.value
                else -> ProtocolAction.EXTERNAL.value
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any podcast playback still running, after the base presenter's own teardown.
        if (podcastPlaybackJob != null) {
            podcastPlaybackJob!!.cancel()
        }
    }

    private fun runProtocolUseCase(intent: Intent?, moduleName: String?, externalSource: String?) {
        // Each call gets its own handler from the Provider, so the intent, module name and source
        // set on it belong to this call alone.
        val useCase = protocolUseCaseProvider.get()
        useCase.setIntent(intent)
        useCase.setModuleName(moduleName)
        useCase.setSource(externalSource)

        // The first callback argument must be a ProtocolEvent or the cast throws. Events carrying
        // moduleName and source pass them on, either wrapped in an AmplitudeInfoCollection for
        // view tracking or into a playback helper.
        useCase.addSuccessListener { args ->
            when (val result = args[0] as ProtocolEvent) {
                is ProtocolEvent.Cancel -> {
                    // Cancel, Idle, Dismiss, Close and Back each trigger exactly one view call and
                    // nothing else.
                    view?.showSystemMaintenance()
                }

                is ProtocolEvent.Idle -> {
                    view?.showLoading()
                }

                is ProtocolEvent.Dismiss -> {
                    view?.showEmptyState()
                }

                is ProtocolEvent.Close -> {
                    view?.showLoginRequired()
                }

                is ProtocolEvent.Back -> {
                    view?.hideLoading()
                }

                is ProtocolEvent.ViewStreamPlaylist -> {
                    // ViewStreamPlaylist only tracks and updates the view, while
                    // ViewPlayStreamPlaylist below does the same and then starts the channel
                    // through playChannel.
                    view?.trackPurchaseEvent(
                        result.playlistId,
                        AmplitudeInfoCollection(result.moduleName, result.source)
                    )
                    view?.showNoNetwork()
                }

                is ProtocolEvent.PlayStreamPlaylist -> {
                    playChannel(result.playlistId, result.moduleName, result.source)
                }

                is ProtocolEvent.ViewPlayStreamPlaylist -> {
                    view?.trackPurchaseEvent(
                        result.playlistId,
                        AmplitudeInfoCollection(result.moduleName, result.source)
                    )
                    view?.showNoNetwork()
                    playChannel(result.playlistId, result.moduleName, result.source)
                }

                is ProtocolEvent.PlayLibrarySong -> {
                    playSingleTrack(result.trackId, result.moduleName, result.source)
                }

                is ProtocolEvent.Reset -> {
                    view?.showServiceUnavailable()
                }

                is ProtocolEvent.PlayLibraryAlbum -> {
                    playAlbum(result.albumId, result.moduleName, result.source)
                }

                is ProtocolEvent.PlayLibraryArtist -> {
                    playArtist(result.artistId, result.moduleName, result.source)
                }

                is ProtocolEvent.LikePlaylist -> {
                    // LikePlaylist goes to playSingleStream, which marks the playlist as liked and
                    // then tracks it.
                    playSingleStream(result.playlistId, result.moduleName, result.source)
                }

                is ProtocolEvent.OpenWeb -> {
                    // OpenWeb passes its link and PlaySimpleStreamAudio its audio URL straight to
                    // view calls; no use case runs for either.
                    view?.showErrorMessage(result.link)
                }

                is ProtocolEvent.PlaySimpleStreamAudio -> {
                    view?.showToast(result.audioSourceURL)
                }

                is ProtocolEvent.OpenCategory -> {
                    loadFolderById(result.folderId, result.moduleName, result.source)
                }

                is ProtocolEvent.OpenStreamAlbum -> {
                    // When the user is not logged in, this event leads to no view call at all.
                    if (loginRepository.isLoggedIn) {
                        view?.trackEvent(
                            result.albumId,
                            AmplitudeInfoCollection(result.moduleName, result.source)
                        )
                    }
                }

                is ProtocolEvent.OpenStreamArtist -> {
                    view?.trackPlayEvent(
                        result.artistId,
                        AmplitudeInfoCollection(result.moduleName, result.source)
                    )
                }

                is ProtocolEvent.OpenTopChartDaily -> {
                    // Both top chart events only forward module name and source to the view.
                    view?.showAlbumDetail(result.moduleName, result.source)
                }

                is ProtocolEvent.OpenTopChartWeekly -> {
                    view?.showDownloadConfirm(result.moduleName, result.source)
                }

                is ProtocolEvent.ViewFavoriteSelectionPlaylist -> {
                    loadFavoriteSongMix(result.moduleName, result.source)
                }

                is ProtocolEvent.OpenPodcastChannelPage -> {
                    // OpenPodcastChannelPage updates the view only; nothing is played.
                    view?.showPurchaseError(result.podcastChannelId, result.moduleName, result.source)
                    view?.showNoNetwork()
                }

                is ProtocolEvent.OpenPodcastEpisodePage,
                is ProtocolEvent.ViewPlayPodcastEpisodePage -> {
                    // Both episode events share the showPurchaseResult and showNoNetwork calls;
                    // only ViewPlayPodcastEpisodePage also starts playback.
                    when (result) {
                        is ProtocolEvent.OpenPodcastEpisodePage -> {
                            view?.showPurchaseResult(
                                result.podcastEpisodeId,
                                result.moduleName,
                                result.source
                            )
                            view?.showNoNetwork()
                        }

                        is ProtocolEvent.ViewPlayPodcastEpisodePage -> {
                            view?.showPurchaseResult(
                                result.podcastEpisodeId,
                                result.moduleName,
                                result.source
                            )
                            view?.showNoNetwork()
                            playPodcastEpisode(result.podcastEpisodeId)
                        }
                    }
                }

                is ProtocolEvent.PlayPodcastEpisodePage -> {
                    playPodcastEpisode(result.podcastEpisodeId)
                }

                is ProtocolEvent.ViewStreamSong -> {
                    // The two song events differ only in startPlaying: false for ViewStreamSong,
                    // true for ViewPlayStreamSong.
                    playSingleStreamAudio(result.songId, false, result.moduleName, result.source)
                }

                is ProtocolEvent.ViewPlayStreamSong -> {
                    playSingleStreamAudio(result.songId, true, result.moduleName, result.source)
                }
            }
        }

        // Handed to reportStop under the presenter's tag once the intent, module, source and
        // listener are all set.
        executorService.reportStop(useCase, "ProtocolBehaviorPresenter")
    }

    private fun playSingleStream(playlistId: String, module: String?, source: String?) {
        val likeChannelUseCase = likeChannelUseCaseProvider.get()
        // setLiked(true) only ever likes; this path never unlikes a playlist.
        likeChannelUseCase.setPlaylistId(playlistId)
        likeChannelUseCase.setLiked(true)

        executorService.reportStop(likeChannelUseCase, "ProtocolBehaviorPresenter")

        // Tracking and the view update run right after the hand-off, without waiting on the like
        // use case; two empty strings are passed as the third and fourth AmplitudeInfoCollection
        // arguments.
        view?.trackPurchaseEvent(
            playlistId,
            AmplitudeInfoCollection(module, source, "", "")
        )
        view?.showNoNetwork()
    }

    private fun playAlbum(albumId: String, module: String?, source: String?) {
        val playAlbumUseCase = playAlbumUseCaseProvider.get()
        // albumId must parse as a Long, e.g. "123" gives 123L; a non-numeric id throws
        // NumberFormatException here, before the use case is handed off.
        playAlbumUseCase.setAlbumId(albumId.toLong())
        playAlbumUseCase.setModuleName(module)
        playAlbumUseCase.setSource(source)

        executorService.reportStop(playAlbumUseCase, "ProtocolBehaviorPresenter")
        // Download-all is disabled right after the hand-off, unlike playChannel, which does it in
        // its success listener.
        view?.setDownloadAllEnabled(false)
    }

    private fun playArtist(artistId: String, module: String?, source: String?) {
        val playArtistUseCase = playArtistUseCaseProvider.get()
        // Same Long parsing rule as playAlbum: a non-numeric artistId throws before reportStop is
        // reached.
        playArtistUseCase.setArtistId(artistId.toLong())
        playArtistUseCase.setModuleName(module)
        playArtistUseCase.setSource(source)

        executorService.reportStop(playArtistUseCase, "ProtocolBehaviorPresenter")
        view?.setDownloadAllEnabled(false)
    }

    private fun playChannel(channelId: String, module: String?, source: String?) {
        val playChannelUseCase = playChannelUseCaseProvider.get()
        playChannelUseCase.setChannelId(channelId)
        playChannelUseCase.setModuleName(module)
        playChannelUseCase.setSource(source)
        // Channel type is always NA here, whatever event led to this call.
        playChannelUseCase.setChannelType(ChannelType.NA.code)
        playChannelUseCase.addSuccessListener { _ ->
            view?.setDownloadAllEnabled(false)
        }

        executorService.reportStop(playChannelUseCase, "ProtocolBehaviorPresenter")
    }

    private fun playSingleTrack(trackId: Long, moduleName: String?, source: String?) {
        val playSingleTrackUseCase = playSingleTrackUseCaseProvider.get()
        playSingleTrackUseCase.setTrackId(trackId)
        playSingleTrackUseCase.setModuleName(moduleName)
        playSingleTrackUseCase.setSource(source)

        executorService.reportStop(playSingleTrackUseCase, "ProtocolBehaviorPresenter")
        view?.setDownloadAllEnabled(false)
    }

    private fun loadFolderById(folderId: String, moduleName: String?, source: String?) {
        val getFolderByIdUseCase = getFolderByIdUseCaseProvider.get()
        getFolderByIdUseCase.setFolderId(folderId)
        // The success listener expects a Folder as the first argument and opens it with the module
        // name and source captured from this call.
        getFolderByIdUseCase.addSuccessListener { args ->
            val folder = args[0] as Folder
            view?.showPlaybackScreen(folder, moduleName, source)
        }

        executorService.reportStop(getFolderByIdUseCase, "ProtocolBehaviorPresenter")
    }

    fun loadFavoriteSongMix(module: String?, source: String?) {
        val useCase = getFavoriteSongMixPlaylistUseCaseProvider.get()
        // HAS_PLAYLIST is the only result that opens a playlist, which then arrives as the second
        // argument with the module name stored on it; any other result and any error both end in
        // showNoMusicDownloaded.
        useCase.addSuccessListener { args ->
            val result = args[0] as GetFavoriteSongMixPlaylistResult
            if (GetFavoriteSongMixPlaylistResult.HAS_PLAYLIST == result) {
                val favoriteSongMixPlaylist = args[1] as FavoriteSongMixPlaylist
                favoriteSongMixPlaylist.moduleName = module

                view?.openMusicDetail(favoriteSongMixPlaylist, module, source)
            } else {
                view?.showNoMusicDownloaded()
            }
        }

        useCase.addErrorListener { throwable, args -> view?.showNoMusicDownloaded() }

        executorService.reportStop(useCase, "ProtocolBehaviorPresenter")
    }

    private fun playSingleStreamAudio(
        streamId: String,
        startPlaying: Boolean,
        moduleName: String?,
        source: String?
    ) {
        val playSingleStreamAudioUseCase = playSingleStreamAudioUseCaseProvider.get()
        playSingleStreamAudioUseCase.setTrackId(streamId)
        playSingleStreamAudioUseCase.setStartPlaying(startPlaying)
        // moduleName is passed as the source screen and source as the referrer URL.
        playSingleStreamAudioUseCase.setSourceScreen(moduleName)
        playSingleStreamAudioUseCase.setReferrerUrl(source)
        playSingleStreamAudioUseCase.addSuccessListener { _ ->
            view?.showNoReadPermission()
        }

        // Only NotOnDemandTrackException reaches the view and tracking; any other error is ignored
        // here.
        playSingleStreamAudioUseCase.addErrorListener { throwable, _ ->
            if (throwable is NotOnDemandTrackException) {
                view?.showNoNetwork()
                view?.trackDownloadEvent(
                    streamId,
                    AmplitudeInfoCollection(moduleName, source)
                )
            }
        }

        executorService.reportStop(playSingleStreamAudioUseCase, "ProtocolBehaviorPresenter")
    }

    private fun playPodcastEpisode(podcastEpisodeId: String) {
        // A newer request cancels the previous episode job before a new one is launched.
        if (podcastPlaybackJob != null) {
            podcastPlaybackJob!!.cancel()
        }

        // The fetch is launched with the IO dispatcher; catch logs and swallows errors from the
        // episode flow, so a failed fetch plays nothing, while each episode the flow emits is
        // played with a PodcastPlayer taken from the provider. Errors thrown inside collect are
        // not handled by that catch.
        podcastPlaybackJob = createScope(Dispatchers.IO).launch {
            podcastEpisodeUseCaseProvider.get()
                .fetchEpisode(podcastEpisodeId)
                .catch { throwable ->
                    KKDebug.d(TAG, "PlayPodcastEpisode Error: $throwable")
                }
                .collect { episode ->
                    podcastPlayerProvider.get().play(episode, true)
                }
        }
    }

    companion object {
        /**
         * Log tag for playPodcastEpisode's error logging; the reportStop calls pass their own
         * identical literal.
         */
        const val TAG: String = "ProtocolBehaviorPresenter"
    }
}
