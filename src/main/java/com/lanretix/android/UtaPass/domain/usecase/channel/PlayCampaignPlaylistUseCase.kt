/*
 * Starts playback of the on-demand campaign playlist for a logged-in user. Callers set playlistId,
 * the start and tracking fields, then run execute, which reads streamPlaylistWrapper: it fetches
 * the Channel, copies the tracking values and behavior type onto it, and builds a wrapper with the
 * stream repeat and play modes. execute then adjusts the seed song position, posts a
 * start-playlist event on the EventBus and passes isRepeating to the MediaManager. When no wrapper
 * can be built, it posts a stop event instead. Both posts are skipped once the use case is
 * cancelled.
 */
package com.lanretix.android.UtaPass.domain.usecase.channel

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData
import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.extension.getStreamPlayModeByUserAndBehavior
import com.lanretix.android.UtaPass.domain.usecase.extension.getStreamRepeatModeByUserAndBehavior
import com.lanretix.android.UtaPass.domain.usecase.extension.getIndexByTrackId
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType
import de.greenrobot.event.EventBus
import javax.inject.Inject

class PlayCampaignPlaylistUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val loginRepository: LoginRepository,
    private val campaignsOfSppOnDemandRepository: CampaignsOfSppOnDemandRepository,
    private val playlistWrapperBuilder: PlaylistWrapperBuilder,
    private val mediaManager: MediaManager,
    private val repeatModeRepository: RepeatModeRepository,
    private val playModeRepository: PlayModeRepository,
) : AdjustSeedSongIndexUseCase(), AmplitudeModuleUIData, AmplitudePropertyData {

    /**
     * Must be set before execute: every branch of streamPlaylistWrapper reads it, for the play
     * source or for a log message, and an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var playlistId: String

    /**
     * Handed to MediaManager.setIgnoreCheckPlayFirstSongInPlaylist, but only after a wrapper was
     * built.
     */
    var isRepeating: Boolean = false

    var startIndex: Int = 0

    private var moduleName: String = ""

    private var query: String = ""

    /**
     * This and the following tracking fields default to "na" and are copied onto the playlist when
     * the wrapper is built, so any left unset go out with their default.
     */
    private var external_source: String = "na"

    private var playlistNo: String = "na"

    private var complexModuleName: String = "na"

    private var source: String = "na"

    private var fromSearch: String = "na"

    private var categoryTitle: String = "na"

    var autoPlay: Boolean = true

    var queryFrom: String = ""

    /**
     * Written onto the playlist and also used to pick its play mode.
     */
    var playlistPlayBehaviorType: String = AmplitudePlaylistPlayBehaviorType.NA.value

    /**
     * Used twice: to find the start index within the playlist and as the start track's encrypted
     * id.
     */
    var  firstSongId: String = ""

    var repeatMode: Int = 3

    override fun config(): UseCaseConfig = UseCaseParamsBuilder()
            .addTag(PlayCampaignPlaylistUseCase::class.java.simpleName)
            .lock("ACCESS_PLAYER_LOCK")
            .priority(UseCasePriority.HIGH)
            .build()

    override fun execute() {
        // A null wrapper means the user is not logged in or the fetch failed; post returns Unit,
        // so this posts a stop event and ends execute.
        val playlistWrapper = streamPlaylistWrapper ?:
        return post(AudioActionEvent.stop())

        val playlist = playlistWrapper.playlist

        // The cast relies on the wrapper returning the Channel it was built from; repeat and play
        // mode are looked up again here rather than read from the wrapper.
        adjustSeedSongPosition(playlist as Channel, streamRepeatMode, getPlayMode(playlist))

        val playlistEvent = AudioActionEvent.startPlaylist(playlistWrapper)
        post(playlistEvent)

        // Reached only when a wrapper was built, even if post skipped the start event because of
        // cancellation.
        mediaManager.setIgnoreCheckPlayFirstSongInPlaylist(isRepeating)
    }

    private val streamPlaylistWrapper: PlaylistWrapper?
        private get() {
            try {
                if (loginRepository.isLogin()) {
                    // A null userInfo gives an empty sid, which is still sent to the repository.
                    val sid = loginRepository.userInfo?.sid ?: ""
                    val playlist = campaignsOfSppOnDemandRepository.getCampaignPlaylist(sid)
                    playlist.recentlyPlayInfoType = RecentlyPlayInfoType.Campaign
                    playlist.setAmplitudeModuleData(moduleName)
                    playlist.setAmplitudeExternalSourceProperty(external_source)
                    playlist.setAmplitudePlaylistNoProperty(playlistNo)
                    playlist.setAmplitudeComplexModuleProperty(complexModuleName)
                    playlist.setAmplitudePlayEventProperty(source, fromSearch, categoryTitle)
                    playlist.playlistPlayBehaviorType = playlistPlayBehaviorType
                    playlist.playlistType = PlaylistType.ON_DEMAND_CAMPAIGN
                    // Repeat and play modes are computed from the repositories at build time, and
                    // playFrom records playlistId as the source.
                    return playlistWrapperBuilder.playlist(playlist)
                        .startIndex(playlist.getIndexByTrackId(firstSongId))
                        .startPosition(0)
                        .autoPlay(autoPlay)
                        .contentMode(MediaContentMode.NORMAL)
                        .repeatMode(streamRepeatMode)
                        .playMode(getPlayMode(playlist))
                        .playFrom(PlayFrom.singleTrackByStreamPage(playlistId))
                        .startTrackEncryptedId(firstSongId)
                        .build()
                } else {
                    KKDebug.w(TAG, "cannot play campaigns playlist[" + playlistId + "] since user is not login")
                    return null
                }
            } catch (e: APIException) {
                // Only APIException is caught; any other exception from the repository or the
                // builder propagates out of execute.
                KKDebug.w(TAG, "failed to play the campaigns playlist[" + playlistId + "] by APIException")
                e.printStackTrace()
                return null
            }
        }

    private fun post(event: Any) {
        // Once cancelled, nothing is posted, and that includes the stop event.
        if (isCancel) return
        eventBus.post(event)
    }

    fun setQuery(query: String) {
        if (query.isEmpty()) {
            this.query = ""
        } else {
            this.query = query
        }
    }

    /**
     * Stored only; these values reach the playlist when streamPlaylistWrapper runs.
     */
    override fun setAmplitudePlayEventProperty(source: String, fromSearch: String, categoryTitle: String) {
        this.source = source
        this.fromSearch = fromSearch
        this.categoryTitle = categoryTitle
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    override fun setAmplitudeExternalSourceProperty(externalSource: String) {
        external_source = externalSource
    }

    override fun setAmplitudePlaylistNoProperty(playlistNo: String) {
        this.playlistNo = playlistNo
    }

    override fun setAmplitudeComplexModuleProperty(complexModuleName: String) {
        this.complexModuleName = complexModuleName
    }

    /**
     * Each read queries the repository again, so the builder and adjustSeedSongPosition may see
     * different values if the stored mode changes between the two reads.
     */
    private val streamRepeatMode: SeparateRepeatMode
        private get() = repeatModeRepository.getStreamRepeatModeByUserAndBehavior(loginRepository)
    /**
     * Builds a new PlaylistBehaviorUseCase on every call; called once while building the wrapper
     * and again in execute.
     */
    private fun getPlayMode(playlist: Playlist): SeparatePlayMode =
        playModeRepository.getStreamPlayModeByUserAndBehavior(loginRepository, playlist, playlistPlayBehaviorType, PlaylistBehaviorUseCase(loginRepository))
}
