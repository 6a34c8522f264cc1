/*
 * Hands out the podcast Room DAOs scoped to the logged-in user. Each property read asks RoomDb
 * again with a key derived from the current msno, so a login change takes effect on the next read.
 */
package com.lanretix.android.UtaPass.data.db.room

import android.content.Context

import com.lanretix.android.UtaPass.common.util.StringUtil
import com.lanretix.android.UtaPass.BuildConfig
import com.lanretix.android.UtaPass.data.db.room.dao.PodcastMeteringDao
import com.lanretix.android.UtaPass.data.db.room.dao.PodcastPlayedRecordDao
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository

import javax.inject.Inject

class RoomDbManager @Inject constructor(
    private val context: Context,
    private val loginRepository: LoginRepository
) {

    val podcastMeteringDao: PodcastMeteringDao
        get() = RoomDb.getPodcastMeteringDao(context, getUserKey())

    val podcastPlayedRecordDao: PodcastPlayedRecordDao
        get() = RoomDb.getPodcastPlayedRecordDao(context, getUserKey())

    /**
     * The key is the MD5 hash of msno, with "_testing" appended in test-server builds. Other
     * builds use "" when the hash is null.
     */
    private fun getUserKey(): String {
        val userKey = StringUtil.getMd5Hash(loginRepository.msno)
        return if (BuildConfig.USE_TEST_SERVER) "${userKey}_testing" else userKey ?: ""
    }

    companion object {
        const val TAG = "RoomDbManager"
    }
}
