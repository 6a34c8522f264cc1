/*
 * Turns a response body into an object of the target type. When a cipher type is set, the whole
 * body is read as bytes, decrypted with a Crypto cipher chosen by that type and decoded to a
 * string. Otherwise the body is read as text. The string is then trimmed and handed to the parser
 * with the stored type.
 */
package com.lanretix.android.UtaPass.data.api.util

import com.lanretix.android.UtaPass.common.crypto.Crypto
import com.lanretix.android.UtaPass.common.util.IOUtil
import com.lanretix.android.UtaPass.data.api.util.parser.JsonParser

import java.io.IOException
import java.lang.reflect.Type

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

import okhttp3.ResponseBody

import retrofit2.Converter

internal class UtaPassResponseConverter<T>(
    private val parser: JsonParser,
    private val type: Type?,
    private val cipherType: String?,
    private val ioUtil: IOUtil
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    fun decrypt(buffer: ByteArray?): String {
        var json = ""
        try {
            val cipher = getCipher(cipherType)
            // doFinal decrypts the whole buffer in one pass. Each of the three listed exceptions
            // is rethrown as an IOException that wraps its cause.
            val decryptedData = cipher.doFinal(buffer)
            // Decoded with the platform default charset.
            json = String(decryptedData)
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
            throw IOException(e.cause)
        } catch (e: BadPaddingException) {
            e.printStackTrace()
            throw IOException(e.cause)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            throw IOException(e.cause)
        }
        return json
    }

    fun decryptToJson(body: ResponseBody): String {
        val inputStream = body.byteStream()
        return try {
            decrypt(ioUtil.toByteArray(inputStream))
        } finally {
            // The stream is closed even when reading or decryption throws.
            ioUtil.closeSilently(inputStream)
        }
    }

    fun getCipher(cipherTypeKey: String?): Cipher {
        // Only the exact string kkt selects the KKT cipher; any other value, null included, gets
        // KC1.
        return if ("kkt" == cipherTypeKey) {
            Crypto.getKKTCipher()!!
        } else {
            Crypto.getKC1Cipher()!!
        }
    }

    override fun convert(value: ResponseBody): T {
        val stringValue: String
        // A null or empty cipher type means plain text. For example, create() passes null, so the
        // body is read with string().
        if (!cipherType.isNullOrEmpty()) {
            stringValue = decryptToJson(value)
        } else {
            stringValue = value.string()
        }

        // Trim leading and trailing characters at or below a space
        var start = 0
        // For empty input, end is -1, the loop never runs and the substring below is empty.
        var end = stringValue.length - 1
        var startFound = false
        // Scans forward to the first non-whitespace character, then backward from the end. For
        // example, "  {}\n" stops start at 2 and end at 3, giving "{}". All-whitespace input
        // leaves start past end, which yields an empty string.
        while (start <= end) {
            val c =
                if (!startFound) stringValue[start].code else stringValue[end].code
            // Any code at or below 0x20 counts as whitespace, including tab, newline and space, as
            // String.trim does.
            val whitespaceNow = c <= 0x20
            if (!startFound) {
                if (!whitespaceNow) {
                    startFound = true
                } else {
                    start++
                }
            } else {
                if (!whitespaceNow) {
                    break
                }
                end--
            }
        }

        val result: String = stringValue.subSequence(
            start,
            end + 1
        ).toString()

        // The parser produces T from the declared Retrofit type; the cast is unchecked here.
        return parser.fromJson(
            result,
            type
        )
    }

    companion object {
        private const val isLoggingEnabled = false
    }
}
