/*
 * Turns a string into its MD5 digest as lowercase hexadecimal text, or null if the platform offers
 * no MD5.
 */
package com.lanretix.android.UtaPass.common.util

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object StringUtil {

    fun getMd5Hash(input: String): String? {
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val digest = md5.digest(input.toByteArray())
            val hashNumber = BigInteger(1, digest)
            var hashText = hashNumber.toString(16)
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0a yields 31 hex
            // digits and gets one "0" prepended.
            while (hashText.length < 32) {
                hashText = "0$hashText"
            }

            return hashText
        } catch (e: NoSuchAlgorithmException) {
            KKDebug.e(message = e.toString())
            return null
        }
    }
}
