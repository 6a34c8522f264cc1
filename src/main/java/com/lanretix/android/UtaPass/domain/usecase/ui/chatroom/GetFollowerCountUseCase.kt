/*
 * Refreshes chat room state for the followed DJ and reports the DJ's follower count through the
 * success listener. Live playback skips everything, and playing a non-empty non-MyBox playlist
 * unfollows instead. Otherwise it syncs the DJ's playing status and fetches chat messages for the
 * session id. It then looks up the follower count by the DJ's msno.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.chatroom

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.follower.FollowerCountRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import dagger.Lazy
import javax.inject.Inject

class GetFollowerCountUseCase @Inject constructor(private var followRepositoryLazy: Lazy<FollowRepository>, private var followerCountRepository: Lazy<FollowerCountRepository>, private val loginRepository: Lazy<LoginRepository>, private val mediaManager: MediaManager, private var unfollowRepositoryLazy: Lazy<UnfollowRepository>, private val syncRepositoryLazy: Lazy<SyncRepository>, private val messageRepositoryLazy: Lazy<MessageRepository> ) : UseCase() {

    override fun execute() {
        if (mediaManager.isPlayingLive) {
            return
        }
        if (isPlayingNonMyBoxPlaylist) {
            unfollowRepositoryLazy.get().unfollow()
            return
        }
        // Only the follower-count lookup sits inside the try, so an APIException from the sync or
        // the chat fetch is not caught here.
        syncRepositoryLazy.get().syncDJPlayingStatus()
        messageRepositoryLazy.get().getChatMessage(loginRepository.get().sid)
        try {
            val myBoxUser = followRepositoryLazy.get().followedDJ
            if (myBoxUser != null) {
                val msno = myBoxUser.msno
                if (msno != null) {
                    val followerCount = followerCountRepository.get()
                            .getFollowerCountInfo(msno, loginRepository.get().sid).followerCount
                    // The listener is called only when a DJ is followed, has an msno and the count
                    // is non-null; otherwise execute ends without notifying.
                    if (followerCount != null) {
                        notifySuccessListener(followerCount.toInt())
                    }
                }
            }
        } catch (e: APIException) {
            e.printStackTrace()
        }

    }

    private val isPlayingNonMyBoxPlaylist: Boolean
        get() =  (!mediaManager.isPlayingMyBoxPlaylist
                && !mediaManager.isEmptyList)

}
