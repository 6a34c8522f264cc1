/*
 * Encodes outgoing request bodies with a cipher chosen for each request before sending them on the
 * OkHttp chain. encode reads the whole body into memory, passes the bytes through the cipher, and
 * rebuilds the request with the same method and content type. A request goes out unchanged if no
 * cipher matches its type, if it has no body, or if the cipher is not of the KC1 request kind.
 */
package com.lanretix.android.UtaPass.common.network

import com.zalleto.karuta.common.network.api.extensions.cipherType
import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor
import com.zalleto.karuta.common.network.cipher.ApiCipherFactory
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class EncryptionInterceptor(private val cipherProvider: ApiCipherFactory) : HttpClientInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().encode()
        return chain.proceed(request)
    }

    private fun Request.encode(): Request {
        val cipher = cipherProvider.getCipher(cipherType()) ?: return this
        return body?.takeIf { cipher.isKC1RequestBody() }?.let { oldBody ->
            val buffer = Buffer()
            oldBody.writeTo(buffer)
            val newBinary = cipher.encode(buffer.readByteArray())
            val newBody = newBinary.toRequestBody(contentType = oldBody.contentType())
            newBuilder()
                .method(method, newBody)
                .build()
        } ?: this
    }
}
