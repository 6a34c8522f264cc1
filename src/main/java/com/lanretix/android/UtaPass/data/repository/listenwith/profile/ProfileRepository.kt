/*
 * Serves the profile user. get reuses the cached user when it matches the requested msno, and
 * otherwise fetches from the server store. update sends nickname edits and caches the user the
 * server store returns. add and remove always throw, and reset empties the local cache.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.profile

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

import dagger.Lazy

class ProfileRepository(
    private val profileServerDataStoreLazy: Lazy<ProfileServerDataStore>,
    private val profileLocalDataStore: ProfileLocalDataStore,
) : NewRepository<MyBoxUser> {
    @Throws(APIException::class)
    override fun add(data: MyBoxUser, vararg args: Any?): MyBoxUser {
        throw UnsupportedOperationException("ProfileRepository does not support add")
    }

    override fun get(vararg args: Any?): MyBoxUser? {
        // args must hold the sid and then the msno as Strings; a missing or non-String entry fails
        // here.
        val sid = args[0] as String
        val msno = args[1] as String

        // The cached user is reused only when it belongs to the requested msno
        var user: MyBoxUser? = profileLocalDataStore.getData()
        // A null user or an empty msno never counts as a hit, so a request for an empty msno
        // always goes to the server.
        if (user?.msno.isNullOrEmpty().not() && user?.msno == msno) {
            return user
        }

        try {
            user =
                profileServerDataStoreLazy.get().getData(sid, msno)
        } catch (apiException: APIException) {
            // A server failure is swallowed and reported as a null user rather than thrown.
            apiException.printStackTrace()
            user = null
        }
        return user
    }


    @Throws(UnsupportedOperationException::class)
    override fun remove(data: MyBoxUser?, vararg args: Any?): MyBoxUser {
        throw UnsupportedOperationException("ProfileRepository does not support remove")
    }

    @Throws(APIException::class)
    override fun update(data: MyBoxUser, vararg args: Any?): MyBoxUser {
        val sid = args[0] as String

        // Without a nickname, nothing is sent or cached and the input comes back unchanged.
        if(data.nickname != null) {
            val updatedUser: MyBoxUser = profileServerDataStoreLazy.get().updateData(data, sid)
            profileLocalDataStore.setData(updatedUser)
            if(updatedUser != null) {
                return updatedUser
            }
        }

        return data
    }

    override fun reset() {
        profileLocalDataStore.clear()
    }
}
