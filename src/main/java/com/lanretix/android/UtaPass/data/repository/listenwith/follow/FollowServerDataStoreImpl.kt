/*
 * Connects to the socket server for following and relays the socket client's follow callbacks to
 * one FollowStatusInfoListener. The constructor registers this object with the socket client, so
 * callbacks can arrive before setFollowStatusInfoListener is called, and those callbacks are
 * dropped. onJoin adds the current sid from LoginRepository and maps the channel entity to
 * FollowInfo.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.follow

import com.lanretix.android.UtaPass.data.api.base.FollowStatusListener
import com.lanretix.android.UtaPass.data.api.base.SocketIoClient
import com.lanretix.android.UtaPass.data.api.entity.io.ChannelEntity
import com.lanretix.android.UtaPass.data.mapper.SocketIoMapper
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import dagger.Lazy
import java.net.URISyntaxException
import javax.inject.Inject

class FollowServerDataStoreImpl @Inject constructor(
    private val socketIOClient: Lazy<SocketIoClient>,
    private val socketIOMapper: SocketIoMapper,
    private val loginRepository: LoginRepository
) : FollowServerDataStore, FollowStatusListener {

    /**
     * Null until set, and a later call replaces the earlier listener.
     */
    private var followStatusInfoListener: FollowServerDataStore.FollowStatusInfoListener? = null

    init {
        // Calling get here creates the socket client at construction time rather than on the first
        // follow.
        socketIOClient.get().setFollowStatusListener(this)
    }

    @Throws(URISyntaxException::class)
    override fun follow(
        msno: String,
        accessToken: String,
        hostUrl: String,
        transports: Array<String>
    ) {
        // Only starts the connection; join and error results arrive through the callbacks below.
        socketIOClient.get().connect(msno, accessToken, hostUrl, transports)
    }

    override fun onConnectError() {
        followStatusInfoListener?.onConnectError()
    }

    override fun onJoin(channelEntity: ChannelEntity) {
        // The sid is read when the join arrives, not when follow was called.
        followStatusInfoListener?.onJoin(
            loginRepository.sid,
            socketIOMapper.toFollowInfo(channelEntity)
        )
    }

    override fun onTokenError() {
        followStatusInfoListener?.onTokenError()
    }

    override fun setFollowStatusInfoListener(followStatusInfoListener: FollowServerDataStore.FollowStatusInfoListener) {
        this.followStatusInfoListener = followStatusInfoListener
    }
}
