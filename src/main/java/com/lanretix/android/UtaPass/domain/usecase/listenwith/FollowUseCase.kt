/*
 * Switches the listener to following a DJ in the listen-with feature. While an ad is playing,
 * execute only posts an AdPlayingEvent. Otherwise it stops NORMAL or LOCAL playback and runs
 * follow for the DJ set through setFollowingMsno. follow drops any other followed DJ and clears
 * chat state. It then gets a signature token with the login sid, and a dispatch host and
 * transport, before asking the follow repository to connect. The Amplitude setters store the
 * module name and source, which are posted on the bus just before the connect call.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudePropertyData
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.dispatch.DispatchRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.signature.SignatureRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.ad.AdPlayingEvent
import dagger.Lazy
import de.greenrobot.event.EventBus
import javax.inject.Inject

class FollowUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val followRepository: Lazy<FollowRepository>,
    private val messageRepository: Lazy<MessageRepository>,
    private val signatureRepository: Lazy<SignatureRepository>,
    private val dispatchRepository: Lazy<DispatchRepository>,
    private val unfollowRepository: Lazy<UnfollowRepository>,
    playbackRepository: Lazy<PlaybackRepository>,
    ioStatusRepository: Lazy<ConnectStatusRepository>,
    private val loginRepository: LoginRepository,
    private val mediaManager: MediaManager
) : UseCase(), AmplitudeModuleUIData, AmplitudePropertyData {

    /**
     * Amplitude properties; each stays "na" until its setter is called.
     */
    private var moduleName = "na"

    private var source = "na"

    private var playlistNo = "na"

    /**
     * DJ to follow, set by setFollowingMsno; while it is null, execute follows no one and notifies
     * no listener.
     */
    private var followingDj: MyBoxUser? = null

    init {
        // Create the lazily injected repositories right away
        ioStatusRepository.get()
        playbackRepository.get()
        unfollowRepository.get()
    }

    /**
     * An already-followed DJ counts as success with true and ends here. Otherwise a null token,
     * host, transport or msno returns silently, after chat state has been reset and any other DJ
     * unfollowed.
     */
    private fun follow(followingDj: MyBoxUser) {
        val followedDj = followRepository.get().followedDJ
        if (followingDj.msno == followedDj?.msno) {
            KKDebug.i(TAG, ": already follow " + followedDj?.toString())
            notifySuccessListener(true)
            return
        }

        // A followed DJ with a non-empty msno is dropped before connecting to the new one.
        if (!followedDj?.msno.isNullOrEmpty() && followingDj.msno != followedDj?.msno) {
            unfollowRepository.get().unfollow()
        }
        messageRepository.get().resetChatMessage()
        messageRepository.get().resetUnreadMessageCount()
        val signatureInfo = signatureRepository.get().getSignatureInfo(loginRepository.sid)
        val token = signatureInfo.token ?: return
        val dispatchInfo = dispatchRepository.get().getDispatchInfo(token)
        val host = dispatchInfo.host ?: return
        val transport = dispatchInfo.transport ?: return
        val djMemberNo = followingDj.msno ?: return
        // Posts the values given to setAmplitudeModuleData and setAmplitudeExternalSourceProperty,
        // or "na" when they were not set.
        eventBus.post(MyBoxUpdateEvent.updateAmplitudeModuleName(moduleName, source))
        followRepository.get().follow(djMemberNo, token, host, arrayOf<String>(transport))
    }

    /**
     * Drops events once the use case is cancelled.
     */
    private fun post(event: Any) {
        if (isCancel) {
            return
        }
        eventBus.post(event)
    }

    override fun execute() {
        // During a local or stream ad nothing is followed and no success listener is notified.
        if (mediaManager.isPlayingLocalAd || mediaManager.isPlayingStreamAd) {
            post(AdPlayingEvent())
            return
        }

        if (stopIfIsPlaying()) {
            followingDj?.let {
                // This is checked before follow runs, since follow may unfollow and reconnect. If
                // the DJ is already followed, follow itself reports true; otherwise false is
                // reported here, even when follow returned early on a null value.
                val alreadyFollowed = it.msno == followRepository.get().followedDJ?.msno
                follow(it)
                if (!alreadyFollowed) notifySuccessListener(false)
            }
        } else {
            notifySuccessListener(true)
        }
    }

    /**
     * Stops playing or paused audio only in NORMAL and LOCAL modes. Other modes are left
     * running.
     */
    private fun stopIfIsPlaying(): Boolean {
        if (mediaManager.isPlaying || mediaManager.isPaused) {
            when (mediaManager.contentMode) {
                MediaContentMode.NORMAL, MediaContentMode.LOCAL -> {
                    post(AudioActionEvent.stop())
                }
                else -> {}
            }
        }
        // Returns true on every path, so execute always goes on to the follow branch.
        return true
    }

    fun setFollowingMsno(followingDj: MyBoxUser) {
        this.followingDj = followingDj
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    override fun setAmplitudePlaylistNoProperty(playlistNo: String) {
        this.playlistNo = playlistNo
    }

    override fun setAmplitudePlayEventProperty(
        source: String,
        fromSearch: String,
        categoryTitle: String
    ) {
    }

    override fun setAmplitudeExternalSourceProperty(source: String) {
        this.source = source
    }

    override fun setAmplitudeComplexModuleProperty(complex: String) {
    }
}
