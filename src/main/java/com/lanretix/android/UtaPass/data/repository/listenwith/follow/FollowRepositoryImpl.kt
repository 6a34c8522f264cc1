/*
 * Tracks whether the user is following, has followed or has not followed a DJ. follow opens a
 * socket connection through the server store and marks the state as following. The server store
 * later calls onJoin, which stores the joined FollowInfo and marks it followed, and it reports
 * errors as MyBoxErrorEvent on the EventBus. Status lives only in FollowLocalDataStore, which
 * every query reads.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.follow

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.FollowInfo
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxErrorEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileServerDataStore
import dagger.Lazy
import de.greenrobot.event.EventBus
import java.net.URISyntaxException

// Follow status: 1 = following, 2 = followed, 3 = unfollowed
class FollowRepositoryImpl(
    private val followServerDataStore: Lazy<FollowServerDataStore>,
    private val followLocalDataStore: FollowLocalDataStore,
    private val profileServerDataStoreLazy: Lazy<ProfileServerDataStore>,
    private val eventBus: EventBus
) : FollowRepository, NewRepository<FollowInfo>,
    FollowServerDataStore.FollowStatusInfoListener {

    init {
        // Creating the repository also creates the server store and registers this object as its
        // listener, so callbacks reach this class from construction on.
        followServerDataStore.get().setFollowStatusInfoListener(this)
    }

    private fun updateMyBoxStatus(newMyBoxStatus: Long) {
        // Edits the stored FollowInfo in place, which leaves the local store's last update time
        // unchanged. A status update is posted only when the value actually changes, so calling
        // with the current status does nothing.
        if (followLocalDataStore.data.followStatus != newMyBoxStatus) {
            followLocalDataStore.data.followStatus = newMyBoxStatus
            eventBus.post(MyBoxUpdateEvent.statusUpdate())
        }
    }

    @Throws(URISyntaxException::class)
    override fun follow(
        msno: String, accessToken: String,
        hostUrl: String,
        transports: Array<String>
    ) {
        followServerDataStore.get().follow(msno, accessToken, hostUrl, transports)
        // Status becomes 1 as soon as the connect call returns, before any join is reported. A
        // URISyntaxException from connect skips this step.
        updateMyBoxStatus(1L)
    }

    override fun onJoin(sid: String, followInfo: FollowInfo) {
        // A failed profile lookup is printed and ignored, so the DJ from the mapped FollowInfo
        // stays in place.
        val user: MyBoxUser? = try {
            profileServerDataStoreLazy.get().getData(sid, followInfo.djMsno)
        } catch (e: APIException) {
            e.printStackTrace()
            null
        }
        if (null != user) {
            followInfo.followedDJ = user
        }
        // The stored object is replaced before the status check, so the comparison is made against
        // the mapped value. If that value already carries status 2, no update event is posted.
        followLocalDataStore.setData(followInfo)
        updateMyBoxStatus(2L)
    }

    override fun onConnectError() {
        eventBus.post(MyBoxErrorEvent(MyBoxErrorEvent.ACTION_FOLLOW, MyBoxErrorEvent.ERROR_CONNECTION))
    }

    override fun onTokenError() {
        eventBus.post(MyBoxErrorEvent(MyBoxErrorEvent.ACTION_FOLLOW, MyBoxErrorEvent.ERROR_INVAILD_TOKEN))
    }

    @Throws(UnsupportedOperationException::class)
    override fun add(data: FollowInfo, vararg args: Any): FollowInfo {
        throw UnsupportedOperationException("FollowRepositoryImpl does not support add")
    }

    @Throws(UnsupportedOperationException::class)
    override fun remove(data: FollowInfo, vararg args: Any): FollowInfo {
        throw UnsupportedOperationException("FollowRepositoryImpl does not support remove")
    }

    @Throws(UnsupportedOperationException::class)
    override fun update(data: FollowInfo, vararg args: Any): FollowInfo {
        throw UnsupportedOperationException("FollowRepositoryImpl does not support update")
    }

    /**
     * Ignores its arguments and returns the stored object itself, so callers see later in-place
     * status changes.
     */
    override fun get(vararg args: Any?): FollowInfo {
        return followLocalDataStore.data
    }

    override val followedDJ: MyBoxUser? get() {
        return followLocalDataStore.data.followedDJ
    }

    override fun isFollowed(): Boolean {
        return followLocalDataStore.data.followStatus ==
                2L
    }

    override fun isFollowing(): Boolean {
        return followLocalDataStore.data.followStatus ==
                1L
    }

    override fun isUnfollowed(): Boolean {
        return followLocalDataStore.data.followStatus ==
                3L
    }

    override fun clear() {
        reset()
    }

    /**
     * Restores status 3 and an empty DJ without posting an update event.
     */
    override fun reset() {
        followLocalDataStore.clear()
    }
}
