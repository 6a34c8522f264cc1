/*
 * Fetches follower-count info from a lazily created server data store. When the result is for the
 * DJ that the local follow store holds, it also copies the count into that local record and posts
 * a MyBox update event. getFollowerCountInfo goes through the vararg get, which expects msno and
 * then sid. Only reading is supported, and reset cancels the server request.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.follower

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.FollowerCountInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowLocalDataStore
import dagger.Lazy
import de.greenrobot.event.EventBus

class FollowerCountRepositoryImpl(
        private val eventBus: EventBus,
        private val followerCountServerDataStoreLazy: Lazy<FollowerCountServerDataStore>,
        private val followLocalDataStore: FollowLocalDataStore
) : NewRepository<FollowerCountInfo>, FollowerCountRepository  {

    @Throws(APIException::class)
    override fun getFollowerCountInfo(msno: String, sid: String): FollowerCountInfo {
        val info = get(msno, sid)
        // A null followerCount skips the local update, but the info is still returned.
        info.followerCount?.run {
            val followerCountInt = toInt()
            // For any other msno the result is returned with no local change and no event.
            if (msno == followLocalDataStore.data.followedDJ.msno) {
                followLocalDataStore.data.followedDJ.followerCount = followerCountInt
                eventBus.post(MyBoxUpdateEvent.followerCountUpdate())
            }
        }
        return info
    }

    override fun add(data: FollowerCountInfo?, vararg args: Any): FollowerCountInfo =
            throw UnsupportedOperationException("FollowerCountRepositoryImpl does not support add")

    override fun update(data: FollowerCountInfo?, vararg args: Any): FollowerCountInfo =
            throw UnsupportedOperationException("FollowerCountRepositoryImpl does not support update")

    override fun remove(data: FollowerCountInfo?, vararg args: Any): FollowerCountInfo =
            throw UnsupportedOperationException("FollowerCountRepositoryImpl does not support remove")

    @Throws(APIException::class)
    override fun get(vararg args: Any?): FollowerCountInfo {
        // args must hold two Strings, msno then sid; fewer args or other types throw before any
        // request is made.
        val msno = args[0] as String
        val sid = args[1] as String
        return followerCountServerDataStoreLazy.get().getData(msno, sid)
    }

    override fun reset() {
        // Lazy.get creates the server store if it does not exist yet, so reset can build one only
        // to cancel it.
        followerCountServerDataStoreLazy.get().cancel()
    }
}
