/*
 * Builds OkHttp clients whose connect, write, read and whole-call timeouts are given in seconds
 * and default to 30 each. createOkHttpClient only builds what createOkHttpClientBuilder returns,
 * so callers that need to add more settings take the builder instead. When
 * isAndroidVersionBelowOreo is true, the builder also gets the socket factory and trust manager
 * from UtaTrustCAUtil.handshakeCertificates; otherwise the platform defaults stay.
 */
package com.lanretix.android.UtaPass.common.util.network

import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionBelowOreo
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient

object OkHttpClientFactory {
    private const val API_TIMEOUT = 30L

    /**
     * JvmOverloads gives Java callers overloads that drop trailing arguments, so
     * createOkHttpClient(10) sets only the connect timeout and leaves the other three at 30.
     */
    @JvmStatic
    @JvmOverloads
    fun createOkHttpClient(
        connectTimeOut: Long = API_TIMEOUT,
        writeTimeOut: Long = API_TIMEOUT,
        readTimeOut: Long = API_TIMEOUT,
        callTimeoutValue: Long = API_TIMEOUT
    ): OkHttpClient {
        val builder =
            createOkHttpClientBuilder(connectTimeOut, writeTimeOut, readTimeOut, callTimeoutValue)
        return builder
            .build()
    }

    @JvmStatic
    @JvmOverloads
    fun createOkHttpClientBuilder(
        connectTimeOut: Long = API_TIMEOUT,
        writeTimeOut: Long = API_TIMEOUT,
        readTimeOut: Long = API_TIMEOUT,
        callTimeoutValue: Long = API_TIMEOUT
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
            .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
            .readTimeout(readTimeOut, TimeUnit.SECONDS)
            .callTimeout(callTimeoutValue, TimeUnit.SECONDS)
        // Returns early on Oreo and newer, so only older versions reach the custom TLS setup
        // below.
        if (isAndroidVersionBelowOreo().not()) return builder

        // Older Android versions need the app's own trusted CA set
        val handshakeCertificates = UtaTrustCAUtil.handshakeCertificates
        // The socket factory and trust manager both come from the same handshakeCertificates
        // object, so they share one trusted set.
        builder.sslSocketFactory(
            handshakeCertificates.sslSocketFactory(),
            handshakeCertificates.trustManager
        )
        return builder
    }
}
