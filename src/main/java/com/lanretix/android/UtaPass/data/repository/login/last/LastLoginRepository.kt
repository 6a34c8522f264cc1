/*
 * Declares access to a stored last-login record: read, replace, clear, a license-expiry check, and
 * a cipher keyed from that record.
 */
package com.lanretix.android.UtaPass.data.repository.login.last

import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo

import javax.crypto.Cipher

interface LastLoginRepository {
    fun get():LastLoginInfo?
    fun put(lastLoginInfo: LastLoginInfo)
    fun clear()
    fun isLicenseExpired():Boolean
    fun getMyUtaCipher(isDecrypt:Boolean):Cipher?
}
