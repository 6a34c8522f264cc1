/*
 * Stores the last-login record through LastLoginLocalDataStore and keeps a per-msno track
 * directory registered with StorageLocalDataStore. A LastLoginMsnoChangeEvent is posted on the
 * EventBus when the stored msno appears, changes or is cleared.
 */
package com.lanretix.android.UtaPass.data.repository.login.last

import android.content.Context

import com.lanretix.android.UtaPass.common.crypto.Crypto
import com.lanretix.android.UtaPass.data.common.constants.DirConstants
import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo
import com.lanretix.android.UtaPass.data.model.login.LastLoginMsnoChangeEvent
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore

import de.greenrobot.event.EventBus

import java.io.File

import javax.crypto.Cipher

class LastLoginRepositoryImpl(
        private val context: Context,
        private val eventBus:EventBus,
        private val storageLocalDataStore:StorageLocalDataStore,
        private val lastLoginLocalDataStore: LastLoginLocalDataStore):LastLoginRepository {

    override fun get(): LastLoginInfo? = lastLoginLocalDataStore.get()

    override fun put(lastLoginInfo: LastLoginInfo) {
        // The old record is read before writing so the msno comparison below sees the previous
        // value. Reading it after the put would always match.
        val previousLoginInfo = get()
        lastLoginLocalDataStore.put(lastLoginInfo)

        // The directory is created and registered on every put, even when the msno is unchanged.
        val myUtaTrackDir = DirConstants.getMyUtaTrackDir(context, lastLoginInfo.msno)
        File(myUtaTrackDir.mountPoint).mkdirs()
        storageLocalDataStore.addStorage(listOf(myUtaTrackDir))

        // The event fires on first login or an msno change. For example, "A" then "A" posts
        // nothing.
        if (previousLoginInfo == null || lastLoginInfo.msno != previousLoginInfo.msno) {
            eventBus.post(LastLoginMsnoChangeEvent(lastLoginInfo))
        }
    }

    override fun getMyUtaCipher(isDecrypt: Boolean): Cipher? {
        val lastLoginInfo = get() ?: return null
        // The key is the msno's bytes (UTF-8 by default in Kotlin), and the stored msno must be
        // non-null here.
        val key = lastLoginInfo.msno!!.toByteArray()
        return Crypto.getRc4Cipher(key, if (isDecrypt) Cipher.DECRYPT_MODE else Cipher.ENCRYPT_MODE)
    }

    override fun clear() {
        // With nothing stored this returns early, so no directory is removed and no event is
        // posted.
        val lastLoginInfo = get() ?: return

        lastLoginLocalDataStore.clear()
        // The record was read before clearing so its msno can still locate the directory to
        // unregister.
        storageLocalDataStore.removeStorage(DirConstants.getMyUtaTrackDir(context, lastLoginInfo.msno))
        eventBus.post(LastLoginMsnoChangeEvent(null))
    }

    override fun isLicenseExpired(): Boolean = lastLoginLocalDataStore.isLicenseExpired()
}
