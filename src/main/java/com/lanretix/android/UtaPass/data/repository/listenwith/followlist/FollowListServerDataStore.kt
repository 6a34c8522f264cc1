/*
 * Fetches a follow list for sid and msno from the MyBox API client and maps it to MyBoxUser
 * objects. It then keeps only followable users, one per msno. getting overrides the base store's
 * fetch step and is public, and it expects sid then msno as Strings.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.followlist

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.api.mybox.MyBoxAPIClient
import com.lanretix.android.UtaPass.data.mapper.listenwith.MyBoxMapper
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class FollowListServerDataStore(
        private val myBoxAPIClient: MyBoxAPIClient,
        private val mapper: MyBoxMapper
) : AbstractServerDataStore<List<MyBoxUser>>() {

    @Throws(APIException::class)
    public override fun getting(vararg args: Any): List<MyBoxUser> {
        val sid = args[0] as String
        val msno = args[1] as String
        val myBoxEntity = myBoxAPIClient.getFollowList(sid, msno)
        val result = mapper.toMyBoxUsers(myBoxEntity)
        // Keep followable users only, one entry per msno
        return result
                .asSequence()
                .filter {
                    it.followable
                }
                .distinctBy {
                    it.msno
                }.toList()
    }
}
