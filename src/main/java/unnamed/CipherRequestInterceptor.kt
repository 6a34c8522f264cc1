/*
 * Encrypts outgoing OkHttp request bodies with the ByteCipher that the provider returns for the
 * request's cipher type. Requests with no body, no cipher, or an unavailable cipher go on
 * unchanged.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Passes the request body through the [ByteCipher] provided for the request, when one is available.
 */
class CipherRequestInterceptor(private val cipherProvider: Dependency2) : RequestInterceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val cipher: ByteCipher? = cipherProvider.getCipher(request.getCipherType())
        return chain.proceed(request.encryptRequest(cipher))
    }

    @Throws(IOException::class)
    fun Request.encryptRequest(cipher: ByteCipher?): Request {
        val body = this.body
        return if (body == null || cipher == null || !cipher.isAvailable) {
            this
        } else {
            this.newBuilder().method(this.method, body.encryptBody(cipher)).build()
        }
    }

    @Throws(IOException::class)
    fun RequestBody.encryptBody(cipher: ByteCipher): RequestBody {
        val buffer = Buffer2()
        // The whole body is copied into memory before encryption, so the new body's length is the
        // ciphertext's length, not the original's.
        this.writeTo(buffer)
        val data = buffer.readByteArray()
        return RequestBody.create(this.contentType(), cipher.encrypt(data))
    }
}
