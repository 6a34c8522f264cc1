/*
 * Repository contract for MyBox users, adding getFollowList, where a GetPolicy chooses how the
 * list for sid and msno is obtained before it is returned.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.followlist

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

interface FollowListRepository : NewRepository<List<MyBoxUser>> {
    @Throws(APIException::class)
    fun getFollowList(getPolicy: GetPolicy, sid: String?, msno: String?): List<MyBoxUser>
}
