/*
 * Returns the auto-play playlist for a channel id and type. A GetPolicy value decides whether the
 * server is asked or a stored playlist is reused. getAutoPlayPlaylist passes its three values as
 * positional args to get, which saves any fetched playlist in the local store and returns that
 * store's data. add, remove and update throw UnsupportedOperationException, and reset clears the
 * local store.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.AutoPlayPlaylist
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.NewRepository
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore

import dagger.Lazy

class AutoPlayRepositoryIml(
    private val autoPlayServerDataStore: Lazy<ServerDataStore<AutoPlayPlaylist>>,
    private val autoPlayLocalDataStore: APIResultLocalDataStore<AutoPlayPlaylist, APIException>
) : AutoPlayRepository,
    NewRepository<AutoPlayPlaylist> {
    override fun reset() {
        autoPlayLocalDataStore.clear()
    }

    override fun add(t: AutoPlayPlaylist?, vararg args: Any?): AutoPlayPlaylist {
        throw UnsupportedOperationException("AutoPlayRepositoryIml does not support add")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any?): AutoPlayPlaylist {
        // The policy is checked only while the local store's last update time is zero. Otherwise
        // the stored playlist is returned, whatever the arguments.
        if (autoPlayLocalDataStore.lastUpdateTime == 0L) {
            // args must hold channel id, channel type and policy in that order; a value of the
            // wrong type fails its cast.
            val channelId = args[0] as String
            val channelType = args[1] as String
            val policy = args[2] as Int
            if (policy == GetPolicy.SOURCE.value) {
                val data = autoPlayServerDataStore.get().getData(channelId, channelType, policy)
                autoPlayLocalDataStore.data = data
            } else if (policy == GetPolicy.CACHE_FIRST.value) {
                if (autoPlayLocalDataStore.data == null) {
                    val data = autoPlayServerDataStore.get().getData(channelId, channelType, policy)
                    autoPlayLocalDataStore.data = data
                }
            }
        }
        return autoPlayLocalDataStore.data
    }

    override fun remove(t: AutoPlayPlaylist?, vararg args: Any?): AutoPlayPlaylist {
        throw UnsupportedOperationException("AutoPlayRepositoryIml does not support remove")
    }

    override fun update(t: AutoPlayPlaylist?, vararg args: Any?): AutoPlayPlaylist {
        throw UnsupportedOperationException("AutoPlayRepositoryIml does not support update")
    }

    override fun getAutoPlayPlaylist(sid: String, ids: String, policy: Int): AutoPlayPlaylist {
        return get(sid, ids, policy)
    }
}
