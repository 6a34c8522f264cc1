package com.zalleto.karuta.common.network.cipher.implementation

import com.lanretix.android.UtaPass.common.crypto.Crypto
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.zalleto.karuta.common.network.cipher.ApiCipher
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

/**
 * KC.1 cipher implementation
 * Works with API that need KC.1 cipher. That will decrypt/encrypt responseBody/requestBody with KC.1 cipher algorithm.
 */

open class KC1ApiCipher : ApiCipher {

    /**
     * Decrypt the array of bytes with KC.1 cipher
     *  @param [source] byte array of responseBody
     */
    override fun decode(source: ByteArray): ByteArray =
        Crypto.getKC1Cipher()?.run {
            try {
                doFinal(source)
            } catch (e: IllegalBlockSizeException) {
                KKDebug.e(e)
                source
            } catch (e: BadPaddingException) {
                KKDebug.e(e)
                source
            }
        } ?: source // if we cannot get cipher, return the raw source

    /**
     * KC.1 do nothing with requestBody, so just return the raw data source
     * @param [source] byte array of encrypted data
     */
    override fun encode(source: ByteArray): ByteArray = source

    override fun isKC1RequestBody(): Boolean = false
}
