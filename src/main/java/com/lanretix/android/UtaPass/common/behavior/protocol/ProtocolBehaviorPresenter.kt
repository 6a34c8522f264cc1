/*
 * Turns protocol intents into app actions: launchByProtocol and executeProtocol hand an intent to
 * ProtocolUseCase through the shared executor, and its success listener maps the ProtocolEvent it
 * returns onto view navigation or onto one of the private play, like and lookup helpers. Each
 * helper asks a Provider for a use case, sets its inputs and listeners, and runs it on the same
 * executor under TAG, so its results reach the view only if one is attached. Podcast playback is
 * the exception: it runs in its own coroutine, kept in playPodcastJob so a newer request or
 * onDestroy cancels it. preCheckProtocol dispatches nothing and only records launch flags and an
 * analytics event.
 */
package com.lanretix.android.UtaPass.common.behavior.protocol

import android.content.Intent
import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.common.extension.isProtocolIntent
import com.lanretix.android.UtaPass.common.extension.isSpecificProtocolIntent
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.Folder
import com.lanretix.android.UtaPass.data.model.stream.FavoriteSongMixPlaylist
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeExternalSourcePropertyType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.exception.NotOnDemandTrackException
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.channel.LikeChannelUseCase
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAlbumUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayArtistUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer
import com.lanretix.android.UtaPass.domain.usecase.protocol.GetFolderByIdUseCase
import com.lanretix.android.UtaPass.domain.usecase.protocol.ProtocolEvent
import com.lanretix.android.UtaPass.domain.usecase.protocol.ProtocolUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistResult
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class ProtocolBehaviorPresenter @Inject constructor(
    executor: UseCaseExecutor,
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val protocolUseCase: Provider<ProtocolUseCase>,
    private val getFolderByIdUseCase: Provider<GetFolderByIdUseCase>,
    private val getFavoriteSongMixPlaylistUseCase: Provider<GetFavoriteSongMixPlaylistUseCase>,
    private val playChannelUseCase: Provider<PlayChannelUseCase>,
    private val playSingleTrackUseCase: Provider<PlaySingleTrackUseCase>,
    private val playAlbumUseCase: Provider<PlayAlbumUseCase>,
    private val playArtistUseCase: Provider<PlayArtistUseCase>,
    private val likeChannelUseCase: Provider<LikeChannelUseCase>,
    val podcastPlayer: Provider<PodcastPlayer>,
    private val podcastEpisodeUseCase: Provider<PodcastEpisodeUseCase>,
    private val playSingleStreamAudioUseCaseProvider: Provider<PlaySingleStreamAudioUseCase>
) : BasePresenterImpl<ProtocolBehaviorContract.View>(executor), ProtocolBehaviorContract.Presenter {

    /**
     * Handle to the podcast playback coroutine, so a newer playPodcastEpisode call or onDestroy
     * can cancel a fetch that is still running.
     */
    private var playPodcastJob: Job? = null

    companion object{
        /**
         * Tag passed with every executor call in this class and used when logging podcast errors.
         */
        private const val TAG = "ProtocolBehaviorPresenter"
    }

    /**
     * Runs the protocol use case and, in its success listener, branches on the event it returns;
     * amplitudeModuleData and amplitudeExtPropertyType are set on the use case and also come back
     * on most events as moduleName and source.
     */
    private fun innerExecuteProtocol(
        intent: Intent?,
        amplitudeModuleData: String,
        amplitudeExtPropertyType: String
    ) {

        // All inputs and the success listener are set inside apply, before the configured instance
        // reaches asyncExecute.
        executor.asyncExecute(protocolUseCase.get().apply {
            this.intent = intent
            setAmplitudeModuleData(amplitudeModuleData)
            setAmplitudeExternalSourceProperty(amplitudeExtPropertyType)

            // The first result must be a ProtocolEvent, or the cast throws; an event type with no
            // branch below leads to no action.
            setOnSuccessListener { results ->
                when (val event = results[0] as ProtocolEvent) {
                    is ProtocolEvent.GoStreamPage -> {
                        view?.selectStreamPage()
                    }
                    is ProtocolEvent.GoLibraryPage -> {
                        view?.selectLibraryPage()
                    }
                    is ProtocolEvent.GoSettingsPage -> {
                        //Navigate to setting page
                        view?.toSettingsPage()
                    }
                    is ProtocolEvent.GoPurchasedMusicPage -> {
                        view?.toPurchasedPage()
                    }
                    is ProtocolEvent.GoPlanManagementPage -> {
                        view?.toPlanManagementPage()
                    }
                    is ProtocolEvent.ViewStreamPlaylist -> {
                        // This case only opens the playlist page; ViewPlayStreamPlaylist below
                        // does the same and then starts playback.
                        view?.toEditorMadeDetail(
                            event.playlistId,
                            AmplitudeInfoCollection(
                                event.moduleName,
                                event.source
                            )
                        )
                        // Collapses the now-playing screen after navigating, so the new page is
                        // not left hidden behind it.
                        view?.collapseNowPlaying()
                    }
                    is ProtocolEvent.PlayStreamPlaylist -> {
                        playStreamPlaylist(
                            event.playlistId,
                            event.moduleName,
                            event.source
                        )
                    }
                    is ProtocolEvent.ViewPlayStreamPlaylist -> {
                        view?.toEditorMadeDetail(
                            event.playlistId,
                            AmplitudeInfoCollection(
                                event.moduleName,
                                event.source
                            )
                        )
                        view?.collapseNowPlaying()
                        // Playback is started after navigation; playStreamPlaylist opens now
                        // playing only once its use case succeeds.
                        playStreamPlaylist(
                            event.playlistId,
                            event.moduleName,
                            event.source
                        )
                    }
                    is ProtocolEvent.PlayLibrarySong -> {
                        // Library tracks are identified by a Long id, while the album and artist
                        // cases below pass String ids that are converted later.
                        playSingleTrack(event.trackId, event.moduleName, event.source)
                    }
                    is ProtocolEvent.PlayLibrarySongWithNoMmid -> {
                        // The view is only told that the song has no Mmid; nothing is played.
                        view?.onNoMmidSong()
                    }
                    is ProtocolEvent.PlayLibraryAlbum -> {
                        playAlbumShuffle(
                            albumId = event.albumId,
                            moduleName = event.moduleName,
                            source = event.source
                        )
                    }
                    is ProtocolEvent.PlayLibraryArtist -> {
                        playArtistShuffle(
                            artistId = event.artistId,
                            moduleName = event.moduleName,
                            source = event.source
                        )
                    }
                    is ProtocolEvent.LikePlaylist -> {
                        likePlaylist(
                            channelId = event.playlistId,
                            moduleName = event.moduleName,
                            source = event.source
                        )
                    }
                    is ProtocolEvent.OpenWeb -> {
                        view?.openWeb(event.link)
                    }
                    is ProtocolEvent.PlaySimpleStreamAudio -> {
                        view?.toSimpleNowPlaying(event.audioSourceURL)
                    }
                    is ProtocolEvent.OpenCategory -> {
                        viewCategory(
                            folderId = event.folderId,
                            moduleName = event.moduleName,
                            source = event.source
                        )
                    }
                    is ProtocolEvent.OpenStreamAlbum -> {
                        // Only high-tier users are sent to the stream album page; for anyone else
                        // this event leads to no action.
                        if (loginRepository.isHighTierUser())
                            view?.toStreamAlbum(
                                event.albumId,
                                AmplitudeInfoCollection(
                                    event.moduleName,
                                    event.source
                                )
                            )
                    }
                    is ProtocolEvent.OpenStreamArtist -> {
                        view?.toStreamArtist(
                            event.artistId,
                            AmplitudeInfoCollection(
                                event.moduleName,
                                event.source
                            )
                        )
                    }
                    is ProtocolEvent.OpenTopChartDaily -> {
                        view?.toTopChartsDaily(
                            event.moduleName,
                            event.source
                        )
                    }
                    is ProtocolEvent.OpenTopChartWeekly -> {
                        view?.toTopChartsWeekly(
                            event.moduleName,
                            event.source
                        )
                    }
                    is ProtocolEvent.ViewFavoriteSelectionPlaylist -> {
                        viewFavoriteMixPlaylist(
                            moduleName = event.moduleName,
                            source = event.source
                        )
                    }
                    is ProtocolEvent.OpenPodcastChannelPage -> {
                        view?.toPodcastChannelPage(
                            event.podcastChannelId,
                            event.moduleName,
                            event.source
                        )
                        view?.collapseNowPlaying()
                    }
                    is ProtocolEvent.OpenPodcastEpisodePage -> {
                        view?.toPodcastEpisodePage(
                            event.podcastEpisodeId,
                            event.moduleName,
                            event.source
                        )
                        view?.collapseNowPlaying()
                    }
                    is ProtocolEvent.ViewPlayPodcastEpisodePage -> {
                        view?.toPodcastEpisodePage(
                            event.podcastEpisodeId,
                            event.moduleName,
                            event.source
                        )
                        view?.collapseNowPlaying()
                        // Unlike OpenPodcastEpisodePage, this case also starts the episode, in the
                        // background, after the page is shown.
                        playPodcastEpisode(
                            event.podcastEpisodeId
                        )
                    }
                    is ProtocolEvent.PlayPodcastEpisodePage -> {
                        playPodcastEpisode(
                            event.podcastEpisodeId
                        )
                    }
                    is ProtocolEvent.ViewStreamSong -> {
                        // With autoPlay false, a playable song is loaded without starting; a song
                        // that is not on demand opens its info page instead.
                        playOrOpenStreamSong(
                            songId = event.songId,
                            autoPlay = false,
                            event.moduleName,
                            event.source
                        )
                    }
                    is ProtocolEvent.ViewPlayStreamSong -> {
                        playOrOpenStreamSong(
                            songId = event.songId,
                            autoPlay = true,
                            moduleName = event.moduleName,
                            source = event.source
                        )
                    }
                }
            }
        }, TAG)
    }

    /**
     * Sends the like request and navigates to the playlist page at once, without waiting for the
     * like to finish or checking whether it failed.
     */
    private fun likePlaylist(channelId: String, moduleName: String, source: String) {
        executor.asyncExecute(likeChannelUseCase.get().apply {
            setChannelId(channelId)
            setIsLike(true)
        }, TAG)
        view?.toEditorMadeDetail(
            channelId,
            AmplitudeInfoCollection(moduleName, source, "", "")
        )
        view?.collapseNowPlaying()
    }

    /**
     * The String album id is turned into a Long before anything runs, so a non-numeric id throws
     * NumberFormatException inside the caller's listener.
     */
    private fun playAlbumShuffle(albumId: String, moduleName: String, source: String) {
        executor.asyncExecute(playAlbumUseCase.get().apply {
            setAlbumId(albumId.toLong())
            setAmplitudeModuleData(moduleName)
            setAmplitudeExternalSourceProperty(source)
        }, TAG)
        // Now playing opens at once, without waiting for the use case; playStreamPlaylist instead
        // waits for its success listener.
        view?.openNowPlaying(false)
    }

    /**
     * Same flow as playAlbumShuffle, keyed by artist id, and it throws in the same way on a
     * non-numeric id.
     */
    private fun playArtistShuffle(artistId: String, moduleName: String, source: String) {
        executor.asyncExecute(playArtistUseCase.get().apply {
            setArtistId(artistId.toLong())
            setAmplitudeModuleData(moduleName)
            setAmplitudeExternalSourceProperty(source)
        }, TAG)

        view?.openNowPlaying(false)
    }

    /**
     * Starts a stream song by its encrypted id; the success and error listeners decide whether now
     * playing expands or the song info page opens.
     */
    private fun playOrOpenStreamSong(
        songId: String,
        autoPlay: Boolean,
        moduleName: String,
        source: String
    ) {
        playSingleStreamAudioUseCaseProvider.get().apply {
            setEncryptedSongId(songId)
            setAutoPlay(autoPlay)
            setAmplitudeModuleData(moduleName)
            setAmplitudeExternalSourceProperty(source)
            setOnSuccessListener{
                // Expands now playing only once the use case reports success.
                view?.expandNowPlaying()
            }
            // Only NotOnDemandTrackException is handled: now playing is collapsed and the song
            // info page opens instead; any other error reaches no view at all.
            setOnErrorListener{ throwable, _ ->
                when(throwable){
                    is NotOnDemandTrackException -> {
                        view?.collapseNowPlaying()
                        view?.toStreamSongInfo(songId, AmplitudeInfoCollection(moduleName, source))
                    }
                }
            }
            // Inside apply, this is the use case, so the label makes the presenter's executor
            // explicit; it runs only after both listeners are set.
            this@ProtocolBehaviorPresenter.executor.asyncExecute(this, ProtocolBehaviorPresenter.TAG)
        }
    }

    /**
     * Fetches episode info as a Flow and passes each emitted value to the podcast player,
     * replacing any earlier fetch that is still running.
     */
    private fun playPodcastEpisode(podcastEpisodeId: String) {
        // Cancelling first means that when requests overlap, only the latest one can still reach
        // playEpisode.
        playPodcastJob?.cancel()
        // The scope is created here and not tied to the presenter, so playPodcastJob is the only
        // handle for stopping it.
        playPodcastJob = CoroutineScope(Dispatchers.Default).launch {
            podcastEpisodeUseCase.get()
                .fetchPodcastEpisodeInfo(podcastEpisodeId)
                .catch {
                    // catch handles only errors from the upstream fetch: they are logged and the
                    // flow ends without playing, while an exception thrown by playEpisode in
                    // collect is not caught here.
                    KKDebug.e(TAG, "PlayPodcastEpisode Error: $it")
                }
                .collect { podcastEpisodeInfo ->
                    podcastPlayer.get().playEpisode(podcastEpisodeInfo, true)
                }
        }
    }

    /**
     * Starts a library track and opens now playing right away, without waiting for the use case
     * result.
     */
    private fun playSingleTrack(trackId: Long, moduleName: String, source: String) {
        executor.asyncExecute(playSingleTrackUseCase.get().apply {
            setTrackId(trackId)
            setAmplitudeModuleData(moduleName)
            setAmplitudeExternalSourceProperty(source)
        }, TAG)

        view?.openNowPlaying(false)
    }

    /**
     * Plays a stream playlist with the behavior type fixed to NA; now playing opens only from the
     * success listener, so a failed start leaves the current screen unchanged.
     */
    private fun playStreamPlaylist(channelId: String, moduleName: String, source: String) {
        executor.asyncExecute(
            playChannelUseCase.get().apply {
                this.playlistId = channelId
                setAmplitudeModuleData(moduleName)
                setAmplitudeExternalSourceProperty(source)
                this.playlistPlayBehaviorType = AmplitudePlaylistPlayBehaviorType.NA.value
                this.setOnSuccessListener {
                    view?.openNowPlaying(false)
                }
            }, TAG)
    }

    /**
     * Looks up a folder by id and opens it as a category; the first result must be a Folder, and
     * on error no view call is made.
     */
    private fun viewCategory(folderId: String, moduleName: String, source: String) {
        executor.asyncExecute(
            getFolderByIdUseCase.get().apply {
                this.folderId = folderId
                setOnSuccessListener { results ->
                    val folder = results[0] as Folder
                    view?.toCategory(folder, moduleName, source)
                }
            }, TAG)
    }

    /**
     * Opens the favorite song mix playlist if one exists, and otherwise shows the no-favorite
     * dialog.
     */
    private fun viewFavoriteMixPlaylist(moduleName: String, source: String) {
        executor.asyncExecute(
            getFavoriteSongMixPlaylistUseCase.get().apply {
                setOnSuccessListener { results ->
                    val result = results[0] as GetFavoriteSongMixPlaylistResult

                    // Only with HAS_PLAYLIST is there a second result, so results[1] is read only
                    // in this branch.
                    if (GetFavoriteSongMixPlaylistResult.HAS_PLAYLIST == result) {
                        val playlist = results[1] as FavoriteSongMixPlaylist
                        // The module name is written onto the playlist object itself before it is
                        // handed to the view, as well as passed as an argument.
                        playlist.moduleName = moduleName
                        view?.toFavoriteMixPlaylist(
                            favoriteMixPlaylist = playlist,
                            moduleName = moduleName,
                            source = source
                        )
                    } else {
                        // Any other result, as well as any error (see the listener below), ends in
                        // the same dialog.
                        view?.showNoFavoriteSongMixDialog()
                    }
                }

                setOnErrorListener { _, _ ->
                    view?.showNoFavoriteSongMixDialog()
                }
            }, TAG)
    }

    /**
     * Entry point for running a protocol; the work is wrapped in a block given to
     * loginRepository.delayRunIfNotLogin, which decides when it runs.
     */
    override fun executeProtocol(
        intent: Intent?,
        moduleName: String,
        externalSource: String
    ) {
        loginRepository.delayRunIfNotLogin {
            innerExecuteProtocol(
                intent,
                moduleName,
                externalSource
            )
        }
    }

    /**
     * Ignores null and non-protocol intents; for the rest, runs the protocol with module name "na"
     * and a source type chosen from the intent's protocol prefix.
     */
    override fun launchByProtocol(intent: Intent?) {
        if (intent != null && intent.isProtocolIntent()) {
            // The protocol is run on a copy, so later changes to the caller's intent do not reach
            // the intent stored on the use case.
            val copy = Intent(intent)
            executeProtocol(
                copy,
                "na",
                when {
                    // The first matching check wins; an intent that matches none of these prefixes
                    // is reported as EXTERNAL.
                    copy.isSpecificProtocolIntent("play_playlist_") -> AmplitudeExternalSourcePropertyType.PLAY_PLAYLIST.value
                    copy.isSpecificProtocolIntent("view_playlist_") -> AmplitudeExternalSourcePropertyType.VIEW_PLAYLIST.value
                    copy.isSpecificProtocolIntent("view_artist_") -> AmplitudeExternalSourcePropertyType.VIEW_STREAM_ARTIST_PAGE.value
                    copy.isSpecificProtocolIntent("view_play_playlist_") -> AmplitudeExternalSourcePropertyType.VIEW_PLAY_STREAM_PLAYLIST.value
                    copy.isSpecificProtocolIntent("view_song_") -> AmplitudeExternalSourcePropertyType.VIEW_STREAM_SONG.value
                    copy.isSpecificProtocolIntent("view_play_song_") -> AmplitudeExternalSourcePropertyType.VIEW_PLAY_STREAM_SONG.value
                    else -> AmplitudeExternalSourcePropertyType.EXTERNAL.value
                }
            )
        }
    }

    /**
     * Cancels any running podcast fetch, because its coroutine scope is not tied to the presenter
     * and would otherwise keep running.
     */
    override fun onDestroy() {
        super.onDestroy()
        playPodcastJob?.cancel()
    }

    /**
     * Sets launch flags from the intent's data URI only; it returns early if no view is attached
     * or the intent or its data is null.
     */
    override fun preCheckProtocol(intent: Intent?) {
        if (!isViewAttached() || intent == null) return

        val data = intent.data ?: return
        // With a null host, neither flag is set, including the referral check below.
        data.host?.let {
            // Hosts starting with stream or library mark the app as launched by protocol and log a
            // push-notification launch event.
            if (it.startsWith("stream") || it.startsWith("library")) {
                appManager.setLaunchByProtocol(true)
                Analytics.getInstance().trackEvent(Events.launchAppByPushNotification())
            }

            // The whole query must equal "referral=imp" exactly; a query that has any other
            // parameter as well does not set the flag.
            if (data.query == "referral=imp") {
                appManager.isFromLISMO = true
            }
        }
    }
}
