/*
 * Turns the URI of an incoming Intent into one navigation or playback event, which is sent through
 * notifySuccessListener. execute reads the stored intent and branches on the scheme: utapass
 * hosts, file, content and http-like schemes. The private handlers strip a fixed host prefix to
 * get an id, check login, scan state or network, and pick an event. When the user is logged out,
 * or a media scan is running, a handler registers this object on the EventBus. The onEvent
 * callbacks then unregister it and run execute again on the same stored intent.
 */
package com.lanretix.android.UtaPass.domain.usecase.protocol

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.ContentProvider
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePlaybackTrigger
import com.lanretix.android.UtaPass.data.repository.podcast.AmplitudePodcastSourceType
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent
import com.lanretix.android.UtaPass.domain.usecase.protocol.ProtocolEvent.*

import de.greenrobot.event.EventBus

import javax.inject.Inject

class ProtocolUseCase @Inject constructor(private val eventBus: EventBus,
                                          private val appManager: AppManager,
                                          private val mediaRepository: MediaRepository,
                                          private val contentProvider: ContentProvider,
                                          private val systemPreference: SystemPreference,
                                          private val notificationManager: NotificationManager,
                                          private val loginRepository: LoginRepository,
                                          private val networkDetector: NetworkDetector,
                                          private val podcastSourceRepository: PodcastSourceRepository) : UseCase(),
        AmplitudeModuleUIData, AmplitudePropertyData {
    /**
     * Must be set, here or through setIntent, before execute runs. Nothing in this class clears
     * it, so a deferred retry from onEvent re-reads the same intent.
     */
    @JvmField var intent: Intent? = null
    /**
     * Defaults to "na". Several handlers compare moduleName against that literal to swap in a
     * page-specific AmplitudeModuleType value.
     */
    private var source = "na"
    private var moduleName = "na"
    private var playlistNo = "na"

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    override fun setAmplitudePlayEventProperty(source: String, fromSearch: String, categoryTitle: String) {
    }

    override fun setAmplitudeComplexModuleProperty(complex: String) {
    }

    override fun setAmplitudeExternalSourceProperty(source: String) {
        this.source = source
    }

    override fun setAmplitudePlaylistNoProperty(playlistNo: String) {
        this.playlistNo = playlistNo
    }

    /**
     * Returns with no event when the intent or its data URI is null. Each branch sends at most one
     * event, and some handlers send nothing and defer instead.
     */
    public override fun execute() {
        if (intent == null) return
        val uri = intent!!.data ?: return
        val scheme = uri.scheme
        // A null host becomes "", so the isNotEmpty check below rejects hostless utapass URIs.
        val host = if (uri.host == null) "" else uri.host
        // The GCM action both picks between play and like for playlist hosts and triggers the
        // notification cancel at the end.
        val action = if (intent != null) intent!!.getStringExtra("gcm_action") else null
        val title = intent?.getStringExtra("gcm_title") ?: intent?.getStringExtra("rpr_title")
        if ("utapass" == scheme && host != null && host.isNotEmpty()) {
            // Prefixes are tested in this order and the first match wins. For example,
            // "play_playlist_abc" with no gcm_action reaches playStreamPlaylist, which yields id
            // "abc".
            if (host.startsWith("play_playlist_")) {
                // A null or empty action, or the play action, plays the playlist. The like action
                // likes it. Any other action sends nothing for this host.
                if (action == null || action.isEmpty() || "action_gcm_play_stream_playlist" == action) {
                    playStreamPlaylist(host)
                } else if ("action_gcm_like_playlist" == action) {
                    likePlaylist(host)
                }
            } else if (host.startsWith("view_playlist_")) {
                viewStreamPlaylist(host)
            } else if (host.startsWith("stream")) {
                goStreamPage()
            } else if (host.startsWith("library")) {
                goLibraryPage()
            } else if (host.startsWith("settings")) {
                goSettingsPage()
            } else if (host.startsWith("purchased_music")) {
                goPurchasedMusicPage()
            } else if (host.startsWith("play_library_song_")) {
                // A missing path returns from execute at once, which also skips the notification
                // cancel below.
                val path = uri.path ?: return
                playLibrarySong(host, path)
            } else if (host.startsWith("play_library_album_")) {
                playLibraryAlbum(host)
            } else if (host.startsWith("play_library_artist_")) {
                playLibraryArtist(host)
            } else if (host.startsWith("view_category_")) {
                viewCategory(host)
            } else if (host.startsWith("view_album_")) {
                viewStreamAlbum(host)
            } else if (host.startsWith("view_artist_")) {
                viewStreamArtist(host)
            } else if (host.startsWith("view_topchart_daily")) {
                viewTopChartDaily()
            } else if (host.startsWith("view_topchart_weekly")) {
                viewTopChartWeekly()
            } else if (host.startsWith("view_play_playlist_")) {
                viewPlayStreamPlaylist(host)
            } else if (host.startsWith("view_favoritemixplaylist")) {
                viewFavoriteSelectionPlaylist()
            } else if (host.startsWith("view_podcast_channel_")) {
                viewPodcastChannelPage(host)
            } else if (host.startsWith("view_podcast_episode_")) {
                viewPodcastEpisodePage(host)
            } else if (host.startsWith("view_play_podcast_episode_")) {
                viewPlayPodcastEpisodePage(host)
            } else if (host.startsWith("play_podcast_episode_")) {
                playPodcastEpisodePage(host)
            } else if (host.startsWith("plan_management")) {
                goPlanManagementPage()
            } else if (host.startsWith("view_song_")) {
                viewStreamSong(host)
            } else if (host.startsWith("view_play_song_")) {
                viewPlayStreamSong(host)
            }
        } else if ("file" == scheme) {
            val path = uri.path ?: return
            playTrackFromUriSchemeFile(uri, path)
        } else if ("content" == scheme) playTrackFromUriSchemeContent(uri) else if (scheme != null && scheme.isNotEmpty() && scheme.startsWith("http")) {
            if (intent?.type != null && intent?.type!!.isNotEmpty()) notifySuccessListener(
                    PlaySimpleStreamAudio(uri.toString())
            ) else notifySuccessListener(OpenWeb(uri.toString()))
        }
        // Runs only when no branch above returned early. It cancels the notification with id 3
        // whenever a GCM action was present.
        if (action != null && action.isNotEmpty()) {
            notificationManager.cancel(3)
        }
    }

    /**
     * substring(11) drops the "view_album_" prefix, so "view_album_42" gives "42". When logged
     * out, nothing is sent; the handler waits for a LoginDomainEvent and then re-runs execute.
     */
    private fun viewStreamAlbum(host: String) {
        if (loginRepository.isLogin()) {
            val albumId = host.substring(11)
            notifySuccessListener(OpenStreamAlbum(albumId, moduleName, source))
            return
        } else {
            registerEventBus()
        }
    }

    /**
     * substring(12) drops "view_artist_". If no module name was supplied ("na"), the artist-page
     * module type is reported instead.
     */
    private fun viewStreamArtist(host: String) {
        if (loginRepository.isLogin()) {
            val artistId = host.substring(12)
            notifySuccessListener(OpenStreamArtist(artistId,
                    if (moduleName == "na") AmplitudeModuleType.ARTIST_PAGE.value else moduleName, source))
            return
        } else {
            registerEventBus()
        }
    }

    /**
     * Takes no id. An unset module name falls back to the top-chart module type, and the weekly
     * variant below does the same.
     */
    private fun viewTopChartDaily() {
        if (loginRepository.isLogin()) {
            notifySuccessListener(
                    OpenTopChartDaily(if (moduleName == "na") AmplitudeModuleType.TOP_CHART.value else moduleName, source))
            return
        } else {
            registerEventBus()
        }
    }

    private fun viewTopChartWeekly() {
        if (loginRepository.isLogin()) {
            notifySuccessListener(OpenTopChartWeekly(
                    if (moduleName == "na") AmplitudeModuleType.TOP_CHART.value else moduleName, source))
            return
        } else {
            registerEventBus()
        }
    }

    /**
     * substring(14) drops "view_category_". moduleName is passed through as is, even when it is
     * still "na".
     */
    private fun viewCategory(host: String) {
        if (loginRepository.isLogin()) {
            val categoryId = host.substring(14)
            notifySuccessListener(
                OpenCategory(categoryId, moduleName, source))
            return
        } else {
            registerEventBus()
        }
    }

    /**
     * substring(10) drops "view_song_". The id is cut before the login check, so it is discarded
     * if the call defers.
     */
    private fun viewStreamSong(host: String) {
        val songTitle = host.substring(10, host.length)
        if (loginRepository.isLogin()) notifySuccessListener(ViewStreamSong(songTitle, moduleName, source))
        else registerEventBus()
    }

    /**
     * substring(15) drops "view_play_song_", for example "view_play_song_7" gives "7".
     */
    private fun viewPlayStreamSong(host: String) {
        val songTitle = host.substring(15, host.length)
        if (loginRepository.isLogin()) notifySuccessListener(ViewPlayStreamSong(songTitle, moduleName, source))
        else registerEventBus()
    }

    /**
     * substring(21) drops "view_podcast_channel_". The podcast source is marked EXTERNAL on the
     * repository before the event goes out, and the module name is always sent as "na".
     */
    private fun viewPodcastChannelPage(host: String) {
        if (!loginRepository.isLogin()) {
            registerEventBus()
            return
        }
        val channelId = host.substring(21)
        podcastSourceRepository.setSource(AmplitudePodcastSourceType.EXTERNAL)
        notifySuccessListener(OpenPodcastChannelPage(channelId, "na", source))
    }

    /**
     * substring(21) drops "view_podcast_episode_". It uses the same EXTERNAL source marking as the
     * channel page.
     */
    private fun viewPodcastEpisodePage(host: String) {
        if (!loginRepository.isLogin()) {
            registerEventBus()
            return
        }
        val episodeId = host.substring(21)
        podcastSourceRepository.setSource(AmplitudePodcastSourceType.EXTERNAL)
        notifySuccessListener(OpenPodcastEpisodePage(episodeId, "na", source))
    }

    /**
     * substring(26) drops "view_play_podcast_episode_". It also records a USER playback trigger
     * before setting the source.
     */
    private fun viewPlayPodcastEpisodePage(host: String) {
        if (!loginRepository.isLogin()) {
            registerEventBus()
            return
        }
        val episodeId = host.substring(26)
        podcastSourceRepository.setPlaybackTrigger(AmplitudePlaybackTrigger.USER)
        podcastSourceRepository.setSource(AmplitudePodcastSourceType.EXTERNAL)
        notifySuccessListener(ViewPlayPodcastEpisodePage(episodeId, "na", source))
    }

    /**
     * substring(21) drops "play_podcast_episode_". Its repository setup matches
     * viewPlayPodcastEpisodePage; only the event type differs.
     */
    private fun playPodcastEpisodePage(host: String) {
        if (!loginRepository.isLogin()) {
            registerEventBus()
            return
        }
        val episodeId = host.substring(21)
        podcastSourceRepository.setPlaybackTrigger(AmplitudePlaybackTrigger.USER)
        podcastSourceRepository.setSource(AmplitudePodcastSourceType.EXTERNAL)
        notifySuccessListener(PlayPodcastEpisodePage(episodeId, "na", source))
    }

    /**
     * substring(14) drops "view_playlist_".
     */
    private fun viewStreamPlaylist(host: String) {
        val playlistId = host.substring(14, host.length)
        if (loginRepository.isLogin()) notifySuccessListener(
                ViewStreamPlaylist(playlistId, moduleName, source)
        ) else registerEventBus()
    }

    /**
     * substring(19) drops "view_play_playlist_". For example, "view_play_playlist_9" gives "9".
     */
    private fun viewPlayStreamPlaylist(host: String) {
        val playlistId = host.substring(19, host.length)
        if (loginRepository.isLogin()) notifySuccessListener(
                ViewPlayStreamPlaylist(playlistId, moduleName, source)
        ) else registerEventBus()
    }

    /**
     * When offline it returns without registering, so this request is dropped and not retried.
     * Only the logged-out case defers to a LoginDomainEvent.
     */
    private fun viewFavoriteSelectionPlaylist() {
        if (!networkDetector.isConnected()) {
            return
        }
        if (loginRepository.isLogin()) {
            notifySuccessListener(
                ViewFavoriteSelectionPlaylist(
                    if (moduleName == "na") AmplitudeModuleType.FAVORITE_SONG_MIX.value else moduleName,
                    source
                )
            )
            return
        }
        registerEventBus()
    }

    /**
     * Needs no login. It sets isDefaultTabSetAlready on appManager before sending the event, and
     * the library, settings and plan-management pages do the same.
     */
    private fun goStreamPage() {
        appManager.isDefaultTabSetAlready = true
        notifySuccessListener(GoStreamPage)
    }

    private fun goLibraryPage() {
        appManager.isDefaultTabSetAlready = true
        notifySuccessListener(GoLibraryPage)
    }

    private fun goSettingsPage() {
        appManager.isDefaultTabSetAlready = true
        notifySuccessListener(GoSettingsPage)
    }

    /**
     * Unlike the other go pages, this one requires login and leaves isDefaultTabSetAlready
     * untouched.
     */
    private fun goPurchasedMusicPage() {
        if (loginRepository.isLogin()) {
            notifySuccessListener(GoPurchasedMusicPage)
            return
        } else {
            registerEventBus()
        }
    }

    private fun goPlanManagementPage() {
        appManager.isDefaultTabSetAlready = true
        notifySuccessListener(GoPlanManagementPage)
    }

    /**
     * substring(14) drops "play_playlist_". likePlaylist below uses the same offset because it is
     * reached from the same host prefix.
     */
    private fun playStreamPlaylist(host: String) {
        val playlistId = host.substring(14, host.length)
        if (loginRepository.isLogin()) notifySuccessListener(
                PlayStreamPlaylist(playlistId, moduleName, source)
        ) else registerEventBus()
    }

    private fun likePlaylist(host: String) {
        val playlistId = host.substring(14, host.length)
        if (loginRepository.isLogin()) notifySuccessListener(
                LikePlaylist(playlistId, moduleName, source)
        ) else registerEventBus()
    }

    /**
     * Defers while a media scan runs; the ScanEvent IDLE callback re-runs execute. substring(18)
     * drops "play_library_song_" to get the mmid. The mmid lookup is tried first, then the URI
     * path.
     */
    private fun playLibrarySong(host: String,
                                path: String) {
        if (appManager.isScanning) {
            registerEventBus()
            return
        }
        val mmid = host.substring(18, host.length)
        var trackInfo = mediaRepository.getLismoTrack(mmid)

        // Fallback to public track with file path
        if (trackInfo == null) trackInfo = mediaRepository.getPublicTrackByAbsolutePath(path)
        // On a match, the saved resume-play info is cleared before the song event, so playback
        // starts from this track. With no match, PlayLibrarySongWithNoMmid is sent instead.
        if (trackInfo != null) {
            systemPreference.clearResumePlayInfo()
            notifySuccessListener(
                    PlayLibrarySong(trackInfo.property.id, moduleName, source)
            )
        }
        else notifySuccessListener(PlayLibrarySongWithNoMmid)
    }

    /**
     * substring(19) drops "play_library_album_". An empty id, for example a host of exactly
     * "play_library_album_", sends no event. There is no login or scan check here.
     */
    private fun playLibraryAlbum(host: String) {
        val albumId = host.substring(19, host.length)
        if (albumId.isNotEmpty()) {
            systemPreference.clearResumePlayInfo()
            notifySuccessListener(
                    PlayLibraryAlbum(albumId, moduleName, source)
            )
        }
    }

    /**
     * substring(20) drops "play_library_artist_". Like the album case, an empty id sends nothing.
     */
    private fun playLibraryArtist(host: String) {
        val artistId = host.substring(20, host.length)
        if (artistId.isNotEmpty()) {
            systemPreference.clearResumePlayInfo()
            notifySuccessListener(
                    PlayLibraryArtist(artistId, moduleName, source)
            )
        }
    }

    /**
     * Looks up a library track by the URI's absolute path. If none is found, it falls back to
     * streaming the raw URI string.
     */
    private fun playTrackFromUriSchemeFile(uri: Uri,
                                           path: String) {
        if (appManager.isScanning) {
            registerEventBus()
            return
        }
        val trackInfo = mediaRepository.getPublicTrackByAbsolutePath(path)
        if (trackInfo != null) {
            systemPreference.clearResumePlayInfo()
            notifySuccessListener(
                    PlayLibrarySong(trackInfo.property.id, moduleName, source)
            )
        } else notifySuccessListener(PlaySimpleStreamAudio(uri.toString()))
    }

    /**
     * Only URIs whose authority is MediaStore.AUTHORITY are resolved to a file path. Any other
     * content URI sends no event.
     */
    private fun playTrackFromUriSchemeContent(uri: Uri) {
        if (appManager.isScanning) {
            registerEventBus()
            return
        }
        if (MediaStore.AUTHORITY == uri.host) {
            val path = contentProvider.getFilePathFromUri(uri)
            val trackInfo = mediaRepository.getPublicTrackByAbsolutePath(path)
            if (trackInfo != null) {
                systemPreference.clearResumePlayInfo()
                notifySuccessListener(
                        PlayLibrarySong(trackInfo.property.id, moduleName, source)
                )
            } else notifySuccessListener(PlaySimpleStreamAudio(uri.toString()))
        }
    }

    /**
     * The isRegistered check means repeated deferrals, for example login plus a later retry,
     * register this object only once.
     */
    private fun registerEventBus() {
        if (!eventBus.isRegistered(this)) {
            KKDebug.d("${ProtocolUseCase::class.java.simpleName} registers to EventBus.")
            eventBus.register(this)
        }
    }

    /**
     * Guarded the same way, so it is harmless when the object was never registered.
     */
    private fun unregisterEventBus() {
        if (eventBus.isRegistered(this)) {
            KKDebug.d("${ProtocolUseCase::class.java.simpleName} unregisters to EventBus.")
            eventBus.unregister(this)
        }
    }

    /**
     * Reacts to any LoginDomainEvent, including null, without inspecting it. Unregistering first
     * lets execute register again if the user is still logged out.
     */
    fun onEvent(loginDomainEvent: LoginDomainEvent?) {
        unregisterEventBus()
        execute()
    }

    /**
     * Scan actions other than IDLE keep the subscription, so the request stays deferred until
     * scanning finishes.
     */
    fun onEvent(scanEvent: ScanEvent) {
        val action = scanEvent.action
        if (action == ScanEvent.IDLE) {
            unregisterEventBus()
            execute()
        }
    }

    fun setIntent(intent: Intent?) {
        this.intent = intent
    }
}
